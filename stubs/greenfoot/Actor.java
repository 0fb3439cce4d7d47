package greenfoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Greenfoot's Actor: an object with a location, a rotation and an image in a
 * World. It starts with its own copy of its class image, named in project.greenfoot as
 * class.NAME.image and looked up through the superclasses.
 */
public class Actor
{
    private static final Map<String, GreenfootImage> classImages = new HashMap<>();

    private World world;
    private int x;
    private int y;
    private int rotation;
    private GreenfootImage image;

    public Actor()
    {
        for (Class<?> c = this.getClass(); c != Actor.class; c = c.getSuperclass())
        {
            String file = Host.project().getProperty("class." + c.getName() + ".image");
            if (file != null)
            {
                this.image = new GreenfootImage(classImages.computeIfAbsent(file, GreenfootImage::new));
                return;
            }
        }
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return this.world;
    }

    public int getX()
    {
        return this.x;
    }

    public int getY()
    {
        return this.y;
    }

    /**
     * Moves to the location, kept inside the world.
     */
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(this.world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(this.world.getHeight() - 1, y));
    }

    public int getRotation()
    {
        return this.rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = Math.floorMod(rotation, 360);
    }

    /**
     * Moves the distance in the direction of the rotation.
     */
    public void move(int distance)
    {
        double radians = Math.toRadians(this.rotation);
        this.setLocation((int) Math.round(this.x + Math.cos(radians) * distance),
            (int) Math.round(this.y + Math.sin(radians) * distance));
    }

    public void turnTowards(int x, int y)
    {
        this.setRotation((int) Math.round(Math.toDegrees(Math.atan2(y - this.y, x - this.x))));
    }

    protected boolean isAtEdge()
    {
        return this.x <= 0 || this.y <= 0
            || this.x >= this.world.getWidth() - 1 || this.y >= this.world.getHeight() - 1;
    }

    /**
     * True when the image bounds overlap those of another actor of the class in the world.
     */
    protected boolean isTouching(Class<?> cls)
    {
        for (Actor other : this.world.getObjects(Actor.class))
        {
            if (other != this && cls.isInstance(other) && this.image != null && other.image != null
                && Math.abs(this.x - other.x) * 2 < this.image.getWidth() + other.image.getWidth()
                && Math.abs(this.y - other.y) * 2 < this.image.getHeight() + other.image.getHeight())
            {
                return true;
            }
        }
        return false;
    }

    public GreenfootImage getImage()
    {
        return this.image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public void setImage(String filename)
    {
        this.image = new GreenfootImage(filename);
    }

    void place(World world, int x, int y)
    {
        this.world = world;
        if (world != null)
        {
            this.setLocation(x, y);
        }
    }

    boolean contains(int px, int py)
    {
        return this.image != null
            && Math.abs(px - this.x) * 2 < this.image.getWidth()
            && Math.abs(py - this.y) * 2 < this.image.getHeight();
    }
}
