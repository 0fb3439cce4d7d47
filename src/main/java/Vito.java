import greenfoot.Color;
import greenfoot.Greenfoot;

/**
 * Vito Vicious flieht im Showdown vor den Kugeln des SEK zum oberen
 * Rand des Spielfeldes.
 */
public class Vito extends Showdown
{
    /**
     * Vito ignores keys for the first 100 acts.
     */
    private int warteTimer = 100;
    private int speed = 3;
    /**
     * Konstruktor. Verkleinere das Image um die Hälfte.
     */
    public Vito()
    {
        // Halves the class image once at construction.
        this.getImage().scale(
            this.getImage().getWidth()/2, 
            this.getImage().getHeight()/2);
    }
    
    /*
     * Parameterlose Methode addedToWorld(); wird von Greenfoot nicht
     * aufgerufen. Hier: nichts ausführen.
     */
    public void addedToWorld()
    {
    }
    /**
     * Act - nach einer Wartezeit wird Vito mit den Tasten WASD gesteuert.
     * Erreicht er den oberen Rand, ist er entkommen; trifft ihn eine Kugel,
     * ist er gefasst.
     */
    public void act()
    {
        // Timerüberprüfung zum Win-/Loese-Spiel Start
        if (this.warteTimer==0)
        {
            // Keys are checked independently, so two keys combine into diagonal moves of 3 px each
            // per act.
            if (Greenfoot.isKeyDown("w")) { this.setLocation(getX(), getY()-this.speed); }
            if (Greenfoot.isKeyDown("s")) { this.setLocation(getX(), getY()+this.speed); }
            if (Greenfoot.isKeyDown("a")) { this.setLocation(getX()-this.speed, getY()); }
            if (Greenfoot.isKeyDown("d")) { this.setLocation(getX()+this.speed, getY()); }
    
            
            // Escaped once Vito's center is above y = 100.
            if (this.getY() < 100)
            {
                // The cast requires the world to be a W09Showdown.
                W09Showdown w = (W09Showdown)this.getWorld();
                w.textfeldAktivieren("ENTKOMMEN!", Color.WHITE, Color.BLACK, 70, w.getWidth()/2, w.getHeight()/2);
                w.textfeldAktivieren("Vito Vicious hat es geschafft!\nBald wird er neue Schurkereien begehen …", Color.WHITE, Color.BLACK, 20, w.getWidth()/2, w.getHeight()/2+80);
                Greenfoot.stop();
            }
            // Both checks run in the same act, so reaching the top while touching a bullet shows
            // both messages on top of each other.
            if (this.isTouching(Kugel.class))
            {
                W09Showdown w = (W09Showdown)this.getWorld();
                w.textfeldAktivieren("GEFASST :-(", Color.WHITE, Color.BLACK, 70, w.getWidth()/2, w.getHeight()/2);
                w.textfeldAktivieren("Vito Vicious wurde geschnappt!\nAb hinter Schloss und Riegel …", Color.WHITE, Color.BLACK, 20, w.getWidth()/2, w.getHeight()/2+80);
                Greenfoot.stop();
            }
        }
        else {
            // Counts down to 0 and stays there, after which the controls stay active.
            this.warteTimer--;
        }        
    }    
}
