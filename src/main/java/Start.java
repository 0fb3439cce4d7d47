import greenfoot.GreenfootSound;
import greenfoot.World;

/**
 * Das Startmenü mit den Level-Buttons und der Hintergrundmusik.
 */
public class Start extends World
{
    // Klasseneigenschaften
    // Der Hintergrundsound
    private GreenfootSound backtrack = new GreenfootSound("shopping_menuing_loop.mp3");    
    
    public Start()
    {    
        super(900, 700, 1);
        this.buttonsInitialisieren();
    }    
    
    /*
     * Pflicht/Spaß -Methoden! -------------------------------------------------------
     */
    public void started()
    {
        // started/stopped are Greenfoot callbacks on Run and Pause; without stop() the loop would
        // keep playing while paused.
        this.backtrack.playLoop();
    }
    public void stopped()
    {
        // Auch für die Endlossschleife (Stop spendieren!!!)
        this.backtrack.stop();
    }
    public void act() 
    {
        
    }
    /*
     * Engine Ende ------------------------------------------------------------------
     */

    // Menübuttons erzeugen, auf das Spielfeld setzen und numerieren
    public void buttonsInitialisieren()
    {
        Button bt1 = new Button("Kurze Zündschnur");
        Button bt2 = new Button("Countdown");
        Button bt3 = new Button("Der dritte Versuch");
        Button bt4 = new Button("Stinkbomben");
        Button bt5 = new Button("Straßensperre!");
        Button bt6 = new Button("Stinkfurzbakterien");
        Button bt7 = new Button("Supermutanten");
        Button bt8 = new Button("Aquarium-Attentat");
        Button bt9 = new Button("Showdown!");
        
        Button[] buttonListe = {bt1,bt2,bt3,bt4,bt5,bt6,bt7,bt8,bt9};
        
        // Schleife, um durch die Liste zu durchlaufen ;-)
        for(int i=0; i<buttonListe.length; i++)
        {
            Button einButton = buttonListe[i];
            // Buttons are 30 px high, spaced 33 px apart: the ninth sits at 340 + 8*33 = 604.
            addObject(einButton, 155, 340+i*33);
            // i+1 must match the case order in Button.act.
            einButton.setNr(i+1);
        }
    }

}
