package greenfoot;

import java.util.Random;

/**
 * Stand-in for Greenfoot's Greenfoot class: world switching, random numbers, keyboard, mouse,
 * sound and stop, answered by the running Host.
 */
public class Greenfoot
{
    private static final Random random = new Random();

    /**
     * The world is shown and run from the next act cycle on.
     */
    public static void setWorld(World world)
    {
        Host.current().setWorld(world);
    }

    /**
     * A random number from 0 up to, not including, the limit.
     */
    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static boolean isKeyDown(String keyName)
    {
        return Host.current().isKeyDown(keyName);
    }

    /**
     * The last key typed since the last call, else null.
     */
    public static String getKey()
    {
        return Host.current().getKey();
    }

    /**
     * True during the act cycle after a click on the object, the topmost actor under the pointer.
     */
    public static boolean mouseClicked(Object object)
    {
        return Host.current().isClicked(object);
    }

    public static void playSound(String soundFile)
    {
        new GreenfootSound(soundFile).play();
    }

    /**
     * The current act cycle ends, then the simulation pauses and the world's stopped() is called.
     */
    public static void stop()
    {
        Host.current().requestStop();
    }
}
