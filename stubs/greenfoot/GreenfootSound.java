package greenfoot;

/**
 * Stand-in for Greenfoot's GreenfootSound. A sound file from sounds/ on the classpath; there is
 * no sound device here, so playing, looping and stopping each print one line naming the file.
 */
public class GreenfootSound
{
    private final String filename;

    public GreenfootSound(String filename)
    {
        if (GreenfootSound.class.getResource("/sounds/" + filename) == null)
        {
            throw new IllegalArgumentException("Could not open sound file: " + filename);
        }
        this.filename = filename;
    }

    void play()
    {
        System.out.println("Sound play: " + this.filename);
    }

    public void playLoop()
    {
        System.out.println("Sound loop: " + this.filename);
    }

    public void stop()
    {
        System.out.println("Sound stop: " + this.filename);
    }
}
