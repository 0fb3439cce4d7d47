import greenfoot.Actor;

/**
 * Oberklasse für alle Figuren im Showdown-Level.
 */
public class Showdown extends Actor
{
    /**
     * Act - do whatever the Showdown wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
