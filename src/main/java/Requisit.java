import greenfoot.Actor;

/**
 * Ein Requisit ist ein unbewegliches Teil im Level.
 */
public class Requisit extends Actor
{
    /**
     * Act - do whatever the Requisit wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
