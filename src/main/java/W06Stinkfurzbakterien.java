/**
 * Bacteria level in a 990×557 world with a lab background. Besides the headline and story, it sets
 * a solution tip, which texteAnzeigen draws at y = 537, below the footer at 517.
 */
public class W06Stinkfurzbakterien extends Level
{
    public W06Stinkfurzbakterien()
    {    
        super(990, 557, 1);
        
        // setze das neue Hintergrundbild
        setBackground("vito-labor-2-990x600.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "6 - Totale Verpestung";
        this.txtAnleitung = "»Ha! Diese lächerlichen Straßensperren konnten mich nicht aufhalten!\n";
        this.txtAnleitung += "Jetzt werde ich mich durch den Einsatz spezieller STINKFURZ-BAKTERIEN rächen!\n";
        this.txtAnleitung += "Die Stinkfurz-Bakterien vermehren sich exponentiell und werden die Stadt überfluten.\n";
        this.txtAnleitung += "Fast könnten mir die Stadtbewohner leid tun …«\n";
        // The tip must be set before texteAnzeigen runs, or it would not be drawn.
        this.txtLoesungstipp = "Lösungstipp: 8 Stunden = 256 Bakterien";
        texteAnzeigen();
    }
    
    public void action()
    {
        // Konfiguration
        long anzahlStinkfurzBakterien = 1;
        // Starting at 1 and doubling every hour gives 2⁸ = 256 after 8 hours, which matches the
        // tip.
        int stuendlicheVermehrungsrate = 2;
        int anzahlStunden = 0;
    }  
}
