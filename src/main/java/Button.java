/*
 * Turns a caption into a menu button and, when the button is clicked, opens the level chosen by
 * the number that Start passes in through setNr. The constructor draws the caption centred on a
 * 200×30 yellow field with a light-gray frame. act() maps nr 1 to 9 onto the level worlds and
 * hands the chosen one to Greenfoot.setWorld.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/*
    Button erzeugen
 */
public class Button extends Actor
{
    // Instanzvariablen
    protected int nr;
    
    // Konstruktor
    public Button(String pAufschrift)
    {
        // Textimage erzeugen
        GreenfootImage giText = new GreenfootImage(
            pAufschrift, 16, Color.GRAY, null);
        // erzeuge buttonimage
        GreenfootImage giButton = new GreenfootImage(200,30);
        // fill buttonimage yellow
        giButton.setColor(Color.YELLOW);
        giButton.fill();
        // draw lightgray margin
        giButton.setColor(Color.LIGHT_GRAY);
        // The frame is inset 3 pixels on each side, so on a 200×30 image it starts at (3,3) and is
        // 194×24.
        giButton.drawRect(3,3,giButton.getWidth()-6,
            giButton.getHeight()-6);
        // push text image into button image
        giButton.setColor(Color.BLACK);
        // To centre the caption, half its size is subtracted from half the button size. For
        // example, a caption 80 pixels wide is drawn at x = 100 − 40 = 60.
        giButton.drawImage(giText,
            giButton.getWidth()/2-giText.getWidth()/2,
            giButton.getHeight()/2-giText.getHeight()/2);
        // set it!
        this.setImage(giButton);
    }
    
    public void act()
    {
        if (Greenfoot.mouseClicked(this))
        {
            Level l = new Level(1,1,1); // Default: 1 Pixel ;-)
            // nr is 0 until setNr is called.
            switch(this.nr)
            {
                case 1: l = new W01Sprengung(); break;
                case 2: l = new W02SprengungCountdown(); break;
                case 3: l = new W03SprengungEigenerCountdown(); break;
                case 4: l = new W04Stinkaschenbecher(); break;
                case 5: l = new W05Strassensperre(); break;
                case 6: l = new W06Stinkfurzbakterien(); break;
                case 7: l = new W07Superbakterien(); break;
                case 8: l = new W08Aquarium(); break;
                case 9: l = new W09ShowdownIntro(); break;
            }
            Greenfoot.setWorld(l);
        }
    }
    public void setNr(int pNr)
    {
        this.nr = pNr;
    }
}
