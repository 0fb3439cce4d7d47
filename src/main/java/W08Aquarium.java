/**
 * Aquarium level in a 900×600 world with a fish background. The constructor builds a four-line
 * radio message and a solution tip and shows them through texteAnzeigen, so the footer ends up at
 * y = 560 and the tip at 580.
 */
public class W08Aquarium extends Level
{
    public W08Aquarium()
    {    
        super(900, 600, 1);
        
        // setze das neue Hintergrundbild
        setBackground("8-bg-aquarium-fishes-900x600.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "8 - Anschlag aufs Aquarium";
        this.txtAnleitung = "»Brrz …\u00a0Hier Officer Smith … Nein, wir konnten die Bakterienkulturen rechtzeitig zerstören …\n";
        this.txtAnleitung += "WAS? Er hat sich in die Software des Zoos gehackt?! Weil er als Kind nie Eintrittsgeld hatte??!\n";
        this.txtAnleitung += "Und jetzt lässt er das Wasser aus dem Aquarium ab? Damit die Fisc*frrz brrz*\n";
        this.txtAnleitung += "Ok. Ausrechnen, wie lange es dauert, bis nur noch 100.000 Liter drin sind. Alles klar!«";
        // This is set before texteAnzeigen because the tip is drawn only once.
        this.txtLoesungstipp = "Lösungstipp: 200.000 l/s -> 362 Sekunden und 83.680 Liter";
        texteAnzeigen();
    }
    
    public void action()
    {
        int anzahlLiterBeginn = 36483500;
    }  
}
