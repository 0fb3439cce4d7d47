import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

/*
 * Eine Level hat jeweils eine eigene Story, Anleitungen
 * usw. Insbesondere soll sie die Escape-Taste
 * abfangen und zurück in das Menü springen lassen. Daher ist
 * die Prozedur act() überschrieben.
 */
public class Level  extends World
{
    // Attribute
    protected String txtHeadline = "";
    protected String txtAnleitung = "";
    protected String txtFooter = "";
    protected String txtLoesungstipp = "";
    
    protected int w, h;

    // Konstruktor
    public Level(int breite, int hoehe, int zellgroesse)
    {
        super(breite, hoehe, zellgroesse);
        
        this.txtFooter = "Space: Action auslösen. "
            + "Escape: Zurück zum Hauptmenü.";
        // w and h are only valid after super() has fixed the world size; subclasses use them in
        // their constructors.
        this.w = getWidth();
        this.h = getHeight();
    }
    
    /**
     * Act - hier wird standardmäßig die Tastatur abgefragt, ob die
     * Escape-Taste gedrückt wurde. Sollte das der Fall sein, soll das offene Level
     * beendet und zurück in das Hauptmenü gesprungen werden.
     * Mit Space wird die Action des Levels ausgelöst.
     */
    public void act() 
    {
        // wenn escape gedrückt, dann raus
        if (Greenfoot.isKeyDown("escape"))
        {
            // Every escape press builds a new Start menu with fresh buttons.
            Greenfoot.setWorld(new Start());
        }
        // aktion leveltest
        String taste = Greenfoot.getKey();
        // getKey() returns null when no key was typed since the last call. Space therefore
        // triggers action() once per press, unlike the held-key check for escape.
        if(taste != null && taste.equals("space"))
            action();
    }
    
    
    
    
    
    /**
     * Prozedur für Untergebene Dinge, die sich mit Level-Infos beschäftigen.
     * das sind sinnvollerweise Textnachrichten.
     */
    public void texteAnzeigen()
    {
        // Each call adds four new Textfeld actors, so calling it again stacks duplicates. The
        // fields are read at call time, so set them first.
        textfeldAktivieren(this.txtHeadline, Color.RED, Color.WHITE, 28,
            getWidth()/2, 30);
        textfeldAktivieren(this.txtAnleitung, Color.BLACK, Color.WHITE, 18,
            getWidth()/2, 90);
        textfeldAktivieren(this.txtFooter, Color.GRAY, Color.WHITE, 16,
            getWidth()/2, getHeight()-40);
        textfeldAktivieren(this.txtLoesungstipp, Color.LIGHT_GRAY, Color.WHITE, 16,
            getWidth()/2, getHeight()-20);
    }
    /**
     * Erzeugt eine dynamische Textnachricht, erzeugt also ein Textfeld und
     * bitte den grafischen Zeichenservice, den Text mit gewünschter Formatierung
     * in das Feld zu schreiben.
     *      Parameter: Text, Vordergrundfarbe, Hintergrundfarbe, Schriftgröße, x-Pos, y-Pos
     */
    public void textfeldAktivieren(String txt, Color vordergrundfarbe,
        Color hintergrundfarbe, int groesse, int xpos, int ypos)
    {
        // Neue Textnachricht als Textfeld eingeben
        Textfeld t = new Textfeld();
        // The image size follows the text and font size. Lines split at \n are stacked, and the
        // actor's center lands on xpos/ypos.
        GreenfootImage g = new GreenfootImage(txt, groesse, vordergrundfarbe,
            hintergrundfarbe);
        t.setImage(g);
        addObject(t, xpos, ypos);        
    }
    
    
    // action() kann von unterklassen per überschreiben mit Inhalt gefüllt werden
    public void action() { }
}
