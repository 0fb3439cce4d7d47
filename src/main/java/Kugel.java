import greenfoot.World;

import java.util.Random;

/**
 * Eine Kugel bewegt sich auf ihre Schussbahn.
 */
public class Kugel extends Showdown
{
    // Instanzvariablen
    private int schussgeschwindigkeit;   
    /**
     * Chosen once per bullet: it either aims at Vito or flies along the shooter's rotation.
     */
    private boolean zieltAufVito = new Random().nextBoolean();
    private int rotation;
    private Vito vito;
    
    // Konstruktor
    public Kugel(int pSchussgeschwindigkeit, int pRotation)
    {
        // Konfiguration des Schützen empfangen und in lokale Variablen schreiben
        this.rotation = pRotation;
        this.schussgeschwindigkeit = pSchussgeschwindigkeit;        
    }
    
    /*
     * Greenfoot-Event-Methode addedToWorld().
     * Wird automatisch aus Greenfoot heraus gerufen, NACHDEM der Actor in 
     * die World eingefügt wurde. So kann danach auf Eigenschaften der World zugegriffen 
     * werden. Hier: Referenz auf den Vito holen und die Kugel entweder auf ihn
     * oder in die Richtung des Schützen ausrichten.
     */
    public void addedToWorld(World w)
    {
        // Needs at least one Vito already in the world, otherwise get(0) throws. This runs here
        // and not in the constructor because getWorld() is only set after insertion.
        this.vito = this.getWorld().getObjects(Vito.class).get(0);
        if (this.zieltAufVito)
        {
            this.turnTowards(
                this.vito.getX(),
                this.vito.getY()
            );        
        }
        else {
            this.setRotation(this.rotation);
        }
    }
    
    /**
     * Act - hier bewegt sich die Kugel um eine bestimmte Anzahl
     * an Pixeln geradeaus bis sie den Bildschirmrand oder den unteren
     * Bereich des Spielfeldes erreicht.
     */
    public void act() 
    {
        this.move(this.schussgeschwindigkeit);
        // Removed at the edge or in the bottom 120 px, e.g. below y = 780 in a 900 px high world.
        if (this.isAtEdge() || getY() > getWorld().getHeight()-120)
        {
            this.getWorld().removeObject(this);
        }
    }    
}
