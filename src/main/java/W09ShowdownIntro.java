/*
 * Intro screen for the showdown: a 463×900 world, the same size as W09Showdown, that only shows
 * the story and the WASD hint.
 */
import greenfoot.Greenfoot;

public class W09ShowdownIntro extends Level
{
    public W09ShowdownIntro()
    {    
        super(463, 900, 1);
        
        // neue Story schreiben
        this.txtHeadline = "-- SHOWDOWN --";
        this.txtAnleitung = "»Damn! Das mit dem Aquarium hat nicht geklappt.\nIch muss schnell meinen Fluchthubschrauber\n";
        this.txtAnleitung += "erreichen, bevor sie mich mit ihren Kugeln durchsieben!\n";
        this.txtAnleitung += "\n";
        this.txtAnleitung += "MICH KRIEGT IHR NICHT, IHR @!\"# !!!!«";
        this.txtLoesungstipp = "Lösungstipp: Steuerung mit WASD";
        texteAnzeigen();
    }
    
    /**
     * Level.act calls this when Space is pressed; it replaces the intro with a new W09Showdown,
     * which places Vito and the SEK figures.
     */
    public void action()
    {
        // Showdown starten
        Greenfoot.setWorld(new W09Showdown());
    } 
}
