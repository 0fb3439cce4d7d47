/**
 * Spiel 9: Der Showdown! Steuere mit WASD
 * Als da sind: Vito Vicious und die SEK-Figuren.
 */
public class W09Showdown extends Level
{
    public W09Showdown()
    {    
        // Same 463x900 size as the intro.
        super(463, 900, 1);
        
        // vorbereiten ...
        this.aufbauen();
    }
    
    private void aufbauen()
    {
        // Vito setzen
        Vito v = new Vito();
        // Vito is added before the SEK figures so that every bullet finds a Vito in addedToWorld.
        // He sits bottom center, 5 px above the edge.
        addObject(v, w/2, h-v.getImage().getHeight()/2-5);
        
        // SEK-Figuren paarweise am rechten und linken Rand des Spielfeldes setzen
        for (int i=210; i<=780; i+=200)
        {
            SEK s = new SEK();
            addObject(s, w-s.getImage().getWidth()/2-5, i);
            
            // gespiegelte Figur am linken Rand, etwas höher versetzt
            SEK sl = new SEK();
            sl.getImage().mirrorHorizontally();
            addObject(sl, s.getImage().getWidth()/2+5, i-65);
        }
    }
}
