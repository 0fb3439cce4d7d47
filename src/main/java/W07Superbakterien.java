/**
 * Level with a 990×557 lab world in which mutated bacteria must reach a target count. The
 * constructor sets the headline, story and solution tip, then draws all of them through
 * texteAnzeigen.
 */
public class W07Superbakterien extends Level
{
    public W07Superbakterien()
    {    
        super(990, 557, 1);
        
        // setze das neue Hintergrundbild
        setBackground("vito-labor-1-990x600.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "7 - Superbakterien";
        this.txtAnleitung = "»Inzwischen sind meine Bakterien zu SUPERStinkfurzbakterien mutiert! Schon wenige reichen aus,\n";
        this.txtAnleitung += "um die ganze Stadt zu verstinken, hihihihi! (teuflisches Kichern)\n";
        this.txtAnleitung += "Ich brauche also nur 500 …\u00a0oder vielleicht 1000? Stück. Einfach mal ausprobieren,\n";
        this.txtAnleitung += "wie lange das dauert … Fast könnten einem die Stadtbewohner leid tun …«\n";
        this.txtLoesungstipp = "Lösungstipp: 1000 Bakterien - 1.024 Bakt. in 10 Stunden";
        texteAnzeigen();
    }
    
    public void action()
    {
        // Konfiguration
        int anzahlStinkfurzBakterien = 1;
        // Starting at 1 and doubling every hour gives 2⁹ = 512 after 9 hours, still below 1000,
        // and 2¹⁰ = 1024 after 10 hours, which is the first count above 1000 and the figure in the
        // tip.
        int stuendlicheVermehrungsrate = 2;
    }  
}
