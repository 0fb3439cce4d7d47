/**
 * Story level set on a 1000×633 street-map background. The constructor fills in the headline and a
 * four-line story before texteAnzeigen draws them, with the footer from Level placed at y = 593.
 */
public class W04Stinkaschenbecher extends Level
{
    public W04Stinkaschenbecher()
    {    
        super(1000, 633, 1);
        
        // setze das neue Hintergrundbild
        setBackground("4-bg-streetmap-1000x633.png");
        
        // neue Story schreiben
        this.txtHeadline = "4 - Rache stinkt nach alten Kippen";
        this.txtAnleitung = "»Dieser Jahrmarkt scheint durch alte sizilianische Flüche geschützt! Aber ich habe schon eine neue Idee,\n";
        this.txtAnleitung += "wie ich mich rächen kann, hahahaha (diabolisches Gelächter).\n";
        this.txtAnleitung += "Seit drei Wochen sammle ich meine abgerauchten Kippenstummel, buah, wie die stinken …\u00a0*würg\n";
        this.txtAnleitung += "Die verteile ich zufällig in der ganzen Stadt - das überlebt KEINER, muaahaaahaa«\n";
        // The text is drawn only after the last += line, so the story appears complete.
        texteAnzeigen();
    }
    
    public void action()
    {
        
    }  
}
