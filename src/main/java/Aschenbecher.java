/**
 * Ein Aschenbecher ist ein Requisit.
 */
public class Aschenbecher extends Requisit
{
    /**
     * Act - do whatever the Aschenbecher wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act () 
    {
        
    }    
}
