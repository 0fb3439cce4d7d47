/**
 * Eine Straßensperre ist ein Requisit.
 */
public class Strassensperre extends Requisit
{
    /**
     * Act - do whatever the Strassensperre wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act() 
    {
    }    
}
