package greenfoot;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for Greenfoot's GreenfootImage: an image loaded from images/ on the classpath, a
 * blank one of a size, or one rendered from text, that can be drawn on, scaled and mirrored.
 */
public class GreenfootImage
{
    private BufferedImage image;
    private java.awt.Color color = java.awt.Color.BLACK;

    public GreenfootImage(String filename)
    {
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + filename))
        {
            BufferedImage read = in == null ? null : ImageIO.read(in);
            if (read == null)
            {
                throw new IllegalArgumentException("Could not load image from: " + filename);
            }
            this.image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
            this.image.createGraphics().drawImage(read, 0, 0, null);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not load image from: " + filename, e);
        }
    }

    public GreenfootImage(int width, int height)
    {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /**
     * Renders the text in the font size; lines split at \n are stacked and centred. A null
     * background leaves the image transparent.
     */
    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        String[] lines = text.split("\n", -1);
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)
            .createGraphics().getFontMetrics(font);
        int width = 1;
        for (String line : lines)
        {
            width = Math.max(width, metrics.stringWidth(line));
        }
        this.image = new BufferedImage(width, lines.length * metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = this.graphics();
        if (background != null)
        {
            g.setColor(background.toAwt());
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
        }
        g.setColor(foreground.toAwt());
        g.setFont(font);
        for (int i = 0; i < lines.length; i++)
        {
            g.drawString(lines[i], (width - metrics.stringWidth(lines[i])) / 2,
                i * metrics.getHeight() + metrics.getAscent());
        }
    }

    /**
     * Package-private here, while Greenfoot's copy constructor is public.
     */
    GreenfootImage(GreenfootImage original)
    {
        this.image = new BufferedImage(original.getWidth(), original.getHeight(), BufferedImage.TYPE_INT_ARGB);
        this.graphics().drawImage(original.image, 0, 0, null);
    }

    public void setColor(Color color)
    {
        this.color = color.toAwt();
    }

    public void fill()
    {
        Graphics2D g = this.graphics();
        g.setColor(this.color);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

    public void drawRect(int x, int y, int width, int height)
    {
        Graphics2D g = this.graphics();
        g.setColor(this.color);
        g.drawRect(x, y, width, height);
    }

    public void drawImage(GreenfootImage image, int x, int y)
    {
        this.graphics().drawImage(image.image, x, y, null);
    }

    public int getWidth()
    {
        return this.image.getWidth();
    }

    public int getHeight()
    {
        return this.image.getHeight();
    }

    public void scale(int width, int height)
    {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(this.image, 0, 0, width, height, null);
        this.image = scaled;
    }

    public void mirrorHorizontally()
    {
        BufferedImage mirrored = new BufferedImage(this.getWidth(), this.getHeight(), BufferedImage.TYPE_INT_ARGB);
        mirrored.createGraphics().drawImage(this.image, this.getWidth(), 0, -this.getWidth(), this.getHeight(), null);
        this.image = mirrored;
    }

    /**
     * Package-private here, while Greenfoot's getAwtImage is public.
     */
    BufferedImage getAwtImage()
    {
        return this.image;
    }

    private Graphics2D graphics()
    {
        Graphics2D g = this.image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        return g;
    }
}
