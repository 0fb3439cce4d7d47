import greenfoot.Actor;

/**
 * Textfelder erzeugen Textnachrichten auf der Spielfläche in
 * definierbaren Größen und Farben.
 */
public class Textfeld extends Actor
{
    /**
     * Act - hier tut das Textfeld nichts.
     */
    public void act() 
    {
    }    
}
