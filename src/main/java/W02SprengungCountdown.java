/*
 * Second story level on the same 900×700 Vito background, with a new headline and story text.
 * boooom switches to the explosion background and plays a sound.
 */
import greenfoot.Greenfoot;

public class W02SprengungCountdown extends Level
{
    public W02SprengungCountdown()
    {    
        super(900, 700, 1);
        
        // setze das neue Hintergrundbild
        setBackground("1-bg-vito-900x700.jpg");
        
        // neue Story schreiben
        this.txtHeadline = "2 - Diesmal richtige Richtung, Cabrone!";
        this.txtAnleitung = "Damn it! Das ging ja wirklich schief, und ich habe mich selbst in die Luft gesprengt!\n";
        this.txtAnleitung += "Aber klar, ein Countdown muss ja auch RUNTERZÄHLEN und nicht RAUFzählen.\nAlso … Das Ganze nochmal …";
        // The text must be complete before this call, because it becomes fixed images when it is
        // drawn.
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
