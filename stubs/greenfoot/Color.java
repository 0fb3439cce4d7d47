package greenfoot;

/**
 * Stand-in for Greenfoot's Color: the colours that the scenario names, and no more.
 */
public class Color
{
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color GRAY = new Color(128, 128, 128);
    public static final Color LIGHT_GRAY = new Color(192, 192, 192);
    public static final Color YELLOW = new Color(255, 255, 0);
    public static final Color RED = new Color(255, 0, 0);

    private final java.awt.Color awtColor;

    /**
     * Private in this stub; Greenfoot's Color has a public RGB constructor.
     */
    private Color(int r, int g, int b)
    {
        this.awtColor = new java.awt.Color(r, g, b);
    }

    java.awt.Color toAwt()
    {
        return this.awtColor;
    }
}
