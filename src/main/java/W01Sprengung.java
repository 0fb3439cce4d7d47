/*
 * First story level: a 900×700 world with the Vito background, whose constructor fills in the
 * headline and the story text and draws them at once through texteAnzeigen. boooom switches to the
 * explosion background and plays a sound.
 */
import greenfoot.Greenfoot;

public class W01Sprengung extends Level
{
    public W01Sprengung()
    {    
        super(900, 700, 1);
        
        // setze das neue Hintergrundbild
        setBackground("1-bg-vito-900x700.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "1 - Kurze Zündschnur!";
        this.txtAnleitung = "»Ich bin Vito Vicious, einer der gefürchtesten Gangster New Yorks!\n";
        this.txtAnleitung += "Als Kind hatte ich nie Geld, um mit dem Karussell zu fahren. Aber jetzt …";
        this.txtAnleitung += "… jetzt RÄCHE ICH MICH!!!!\nDie Bombe ist platziert, nur noch ein Countdown …";
        this.txtAnleitung += "\n… und BOOOOM, hahaha (diabolisches Lachen)!\n\n";
        // This call must come after the text assignments, because texteAnzeigen turns the current
        // strings into images right away.
        texteAnzeigen();
    }
    
    public void action()
    {
    }  
    
    /**
     * The text fields are actors, so they stay drawn on top of the new background.
     */
    public void boooom()
    {
        // Neuen Hintergrund setzen
        setBackground("1-bg-BANG-900x700.jpg");
        
        // und das Soundeffekt anstoßen
        Greenfoot.playSound("explosion.wav");
    }
}
