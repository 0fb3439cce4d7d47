/*
 * Third story level on the 900×700 Vito background. The constructor writes a headline and story
 * text and draws them through texteAnzeigen. boooom switches to the explosion background and plays
 * the explosion sound.
 */
import greenfoot.Greenfoot;

public class W03SprengungEigenerCountdown extends Level
{
    public W03SprengungEigenerCountdown()
    {    
        super(900, 700, 1);
        
        // setze das neue Hintergrundbild
        setBackground("1-bg-vito-900x700.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "3 - Probieren geht über studieren";
        // The story is built up across several += lines, and each \n starts a new line in the
        // drawn text.
        this.txtAnleitung = "»Wahrscheinlich ist 100 zu wenig. Oder zu viel? Es gibt nur eine Möglichkeit, das herauszufinden.\n";
        this.txtAnleitung += "Ich muss DEN COUNTDOWN SELBST EINSTELLEN. Dann zählt er runter bis 0 und BOOOOOM!!!!\nAhahaha!!« (diabolisches … etc.)";
        texteAnzeigen();
    }
    
    public void action()
    {
    }  
    
    public void boooom()
    {
        // Neuen Hintergrund setzen
        setBackground("1-bg-BANG-900x700.jpg");
        
        // und das Soundeffekt anstoßen
        Greenfoot.playSound("explosion.wav");
    }
}
