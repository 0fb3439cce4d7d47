package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Greenfoot's World: a background of a fixed size that holds actors. Actors
 * added later are painted on top.
 */
public class World
{
    private final int width;
    private final int height;
    private GreenfootImage background;
    private final List<Actor> actors = new ArrayList<>();

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        this.width = worldWidth;
        this.height = worldHeight;
        this.background = new GreenfootImage(worldWidth, worldHeight);
        this.background.setColor(Color.WHITE);
        this.background.fill();
    }

    public int getWidth()
    {
        return this.width;
    }

    public int getHeight()
    {
        return this.height;
    }

    public void setBackground(String filename)
    {
        this.background = new GreenfootImage(filename);
    }

    /**
     * Adds the actor at the location, then calls its addedToWorld.
     */
    public void addObject(Actor object, int x, int y)
    {
        object.place(this, x, y);
        this.actors.add(object);
        object.addedToWorld(this);
    }

    public void removeObject(Actor object)
    {
        if (this.actors.remove(object))
        {
            object.place(null, 0, 0);
        }
    }

    /**
     * All actors of the class in the world, in the order they were added.
     */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : this.actors)
        {
            if (cls.isInstance(actor))
            {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }

    public void act()
    {
    }

    public void started()
    {
    }

    public void stopped()
    {
    }

    GreenfootImage getBackground()
    {
        return this.background;
    }
}
