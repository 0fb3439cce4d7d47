import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.Random;

/**
 * Ein SEK-Beamter bewegt sich auf und ab und schießt Kugeln ab.
 */
public class SEK extends Showdown
{
    // Instanzvariablen
    private int bewegungsradius = Greenfoot.getRandomNumber(65) + 20;
    /**
     * Random per figure: radius 20 to 84 px, step 1 to 4 px, shot interval 20 to 219 acts, bullet
     * speed 2 to 5.
     */
    private int bewegungsGeschwindigkeit = Greenfoot.getRandomNumber(4) + 1;
    private boolean richtungN = new Random().nextBoolean();
    
    private int schusshaeufigkeit = Greenfoot.getRandomNumber(200) + 20;
    private int schusstimer = 0;
    private int schussgeschwindigkeit = Greenfoot.getRandomNumber(4) + 2;
    private int schussgeschwindigkeitOriginal;
    
    private int startY;
    
    private boolean mpSalveAktiv = false;
    private int countSalve = 0;
    private String soundGun = "schuss1.wav";
    private String soundMG = "schuss2.wav";
    private String schussgeraeusch = soundGun;
    
    /**
     * Konstruktor.
     */
    public SEK()
    {
        // Keeps the random speed so it can be restored after a salvo has set it to 7.
        this.schussgeschwindigkeitOriginal = this.schussgeschwindigkeit;
    }
    
    /*
     * Greenfoot-Event-Methode addedToWorld().
     * Wird automatisch aus Greenfoot heraus gerufen, NACHDEM der Actor in die World eingefügt wurde.
     * So kann danach auf Eigenschaften der World zugegriffen werden.
     * Hier: Die Y-Position des Actors wird in der Variable "startY" gemerkt.
     */
    public void addedToWorld(World w)
    {
        // startY is the center of the vertical swing. getY() needs a world, hence this callback.
        this.startY = getY();
    }
    
    /**
     * Act - schießen und bewegen.
     */
    public void act()
    {
        this.schusstimer++;
        
        // Maschinengewehrsalve als Zufallsereignis
        if (Greenfoot.getRandomNumber(500) > 498)
        {
            this.mpSalveAktiv = true;
            this.schussgeschwindigkeit = 7;
            this.schussgeraeusch = this.soundMG;
            this.schusstimer = 0;
        }
        
        // Abhängig davon, ob die MP-Salve aktiv ist (siehe oben) schießen!
        if (!this.mpSalveAktiv) {
            if (this.schusstimer==this.schusshaeufigkeit)
            {
                this.schussAusloesen();
                this.schusstimer = 0;
                this.schussgeschwindigkeit = this.schussgeschwindigkeitOriginal;
            }
        }
        else {
            // One shot every 7 acts while countSalve is 0 to 6, so 7 shots over 49 acts. A new
            // trigger mid-salvo resets the timer but not the count.
            if (this.schusstimer==7 && this.countSalve <=6)
            {
                this.schussAusloesen();
                this.countSalve++;
                this.schusstimer = 0;
            }
            if (this.countSalve > 6)
            {
                this.countSalve = 0;
                this.mpSalveAktiv = false;
                this.schussgeraeusch = this.soundGun;
                this.schussgeschwindigkeit = this.schussgeschwindigkeitOriginal;
            }
        }
        this.bewegen();
    }
    
    /*
     * Methode bewegen(). Die ursprüngliche Y-Position wird in der
     * addedToWorld-Methode gespeichert. Dann muss nur noch geguckt werden, ob
     * der SEK-Beamte sich entsprechend weit vom Ursprungswert weg bewegt hat, und
     * er dreht dann wieder um. So pendelt er senkrecht auf und ab.
     */
    public void bewegen()
    {
        if (this.richtungN)
        {
            // The direction decides the sign; abs keeps the magnitude. Both blocks can run in one
            // call, so a turn at the top already moves down in the same act.
            this.bewegungsGeschwindigkeit = Math.abs(this.bewegungsGeschwindigkeit)*(-1);
            if (this.getY() <= this.startY-this.bewegungsradius)
            {
                this.richtungN = false;
            }
        }
        if (!this.richtungN)
        {
            this.bewegungsGeschwindigkeit = Math.abs(this.bewegungsGeschwindigkeit);
            if (this.getY() >= this.startY+this.bewegungsradius)
            {
                this.richtungN = true;
                
            }
        }
        // Steps of up to 4 px can overshoot the radius limit: by up to 3 px at the top, and by up
        // to 7 px at the bottom, where the turn only takes effect in the next act.
        this.setLocation(getX(), getY()+this.bewegungsGeschwindigkeit);
    }   
        
    /**
     * Löse einen Schuss aus; während einer MP-Salve mit roter Kugel.
     */
    public void schussAusloesen()
    {
        Kugel k = new Kugel(this.schussgeschwindigkeit, this.getRotation());
        if (this.mpSalveAktiv) { k.setImage("kugel_rot.png"); }
        this.getWorld().addObject(k, getX(), getY());
        Greenfoot.playSound(this.schussgeraeusch);
    }
}
