import greenfoot.Actor;
import greenfoot.Host;
import greenfoot.World;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the scenario as the start command does, headless, and drives it through the host's
 * input and act cycle. Sound lines printed meanwhile are collected.
 */
abstract class ScenarioTest
{
    protected Host host;
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeEach
    void start()
    {
        System.setOut(new PrintStream(this.printed, true));
        this.host = new Host();
        this.host.run();
    }

    @AfterEach
    void restore()
    {
        System.setOut(this.console);
    }

    /** Clicks menu button n (1 to 9) and runs the act cycle that sees the click, then the next. */
    protected void clickButton(int n)
    {
        this.host.click(155, 340 + (n - 1) * 33);
        this.host.act();
        this.host.act();
    }

    /** Presses and holds the key for the given act cycles, then releases it. */
    protected void hold(String key, int cycles)
    {
        this.host.press(key);
        for (int i = 0; i < cycles; i++)
        {
            this.host.act();
        }
        this.host.release(key);
    }

    /** From the menu through the Showdown intro into the showdown. */
    protected W09Showdown showdown()
    {
        this.clickButton(9);
        this.hold("space", 1);
        return (W09Showdown) this.host.getWorld();
    }

    /** The sound lines printed since the last call, as one string. */
    protected String sounds()
    {
        String text = this.printed.toString();
        this.printed.reset();
        return text;
    }

    /** The current world as the window paints it. */
    protected BufferedImage screen()
    {
        World world = this.host.getWorld();
        BufferedImage image = new BufferedImage(world.getWidth(), world.getHeight(), BufferedImage.TYPE_INT_RGB);
        this.host.paint(image.createGraphics());
        return image;
    }

    /** The colour of a placeholder image file. */
    protected static int colourOf(String file) throws IOException
    {
        return ImageIO.read(ScenarioTest.class.getResource("/images/" + file)).getRGB(0, 0);
    }

    /** The actor of the class at the location, or null. */
    protected <A extends Actor> A at(Class<A> cls, int x, int y)
    {
        for (A actor : this.host.getWorld().getObjects(cls))
        {
            if (actor.getX() == x && actor.getY() == y)
            {
                return actor;
            }
        }
        return null;
    }
}
