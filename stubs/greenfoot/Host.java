package greenfoot;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the Greenfoot host program. It creates the world named by world.lastInstantiated
 * in project.greenfoot, runs its act cycles (the world's act first, then each actor's that is
 * still in the world) and takes mouse clicks and keys. main shows it in a window with a
 * Run/Pause button; without a window the same cycle and input are driven by the methods below.
 */
public class Host
{
    private static Properties project;
    private static Host current;

    private World world;
    private World nextWorld;
    private boolean running;
    private boolean stopRequested;
    private final Set<String> keysDown = new HashSet<>();
    private String lastKey;
    private int[] click;
    private Actor clicked;

    /**
     * Hosts the start world named in project.greenfoot.
     */
    public Host()
    {
        current = this;
        String name = project().getProperty("world.lastInstantiated");
        try
        {
            this.world = (World) Class.forName(name).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Could not create the world " + name, e);
        }
    }

    public static void main(String[] args)
    {
        Host host = new Host();
        SwingUtilities.invokeLater(host::show);
    }

    public World getWorld()
    {
        return this.world;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    /**
     * The Run button: calls the world's started().
     */
    public void run()
    {
        if (!this.running)
        {
            this.running = true;
            this.world.started();
        }
    }

    /**
     * The Pause button: calls the world's stopped().
     */
    public void pause()
    {
        if (this.running)
        {
            this.running = false;
            this.world.stopped();
        }
    }

    /**
     * One act cycle.
     */
    public void act()
    {
        if (this.click != null)
        {
            List<Actor> actors = this.world.getObjects(Actor.class);
            for (int i = actors.size() - 1; i >= 0 && this.clicked == null; i--)
            {
                if (actors.get(i).contains(this.click[0], this.click[1]))
                {
                    this.clicked = actors.get(i);
                }
            }
            this.click = null;
        }
        this.world.act();
        for (Actor actor : this.world.getObjects(Actor.class))
        {
            if (actor.getWorld() == this.world)
            {
                actor.act();
            }
        }
        this.clicked = null;
        if (this.stopRequested)
        {
            this.stopRequested = false;
            this.pause();
        }
        if (this.nextWorld != null)
        {
            this.world = this.nextWorld;
            this.nextWorld = null;
        }
    }

    /**
     * A mouse click at the location, seen by mouseClicked during the next act cycle.
     */
    public void click(int x, int y)
    {
        this.click = new int[] {x, y};
    }

    /**
     * A key pressed, by Greenfoot's key name ("space", "escape", "w", ...).
     */
    public void press(String key)
    {
        this.keysDown.add(key);
        this.lastKey = key;
    }

    public void release(String key)
    {
        this.keysDown.remove(key);
    }

    /**
     * Paints the background and the actors' images centred on their locations.
     */
    public void paint(Graphics2D g)
    {
        g.drawImage(this.world.getBackground().getAwtImage(), 0, 0, null);
        for (Actor actor : this.world.getObjects(Actor.class))
        {
            if (actor.getImage() != null)
            {
                BufferedImage image = actor.getImage().getAwtImage();
                Graphics2D ag = (Graphics2D) g.create();
                ag.rotate(Math.toRadians(actor.getRotation()), actor.getX(), actor.getY());
                ag.drawImage(image, actor.getX() - image.getWidth() / 2, actor.getY() - image.getHeight() / 2, null);
                ag.dispose();
            }
        }
    }

    static Host current()
    {
        return current;
    }

    static Properties project()
    {
        if (project == null)
        {
            project = new Properties();
            try (InputStream in = Host.class.getResourceAsStream("/project.greenfoot"))
            {
                project.load(in);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return project;
    }

    void setWorld(World world)
    {
        this.nextWorld = world;
    }

    boolean isKeyDown(String key)
    {
        return this.keysDown.contains(key);
    }

    String getKey()
    {
        String key = this.lastKey;
        this.lastKey = null;
        return key;
    }

    boolean isClicked(Object object)
    {
        // Only a clicked actor counts here. Greenfoot's mouseClicked is also true for a world
        // whose background was clicked, and for any click when passed null.
        return object != null && object == this.clicked;
    }

    void requestStop()
    {
        this.stopRequested = true;
    }

    private void show()
    {
        JFrame frame = new JFrame();
        JPanel canvas = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                Host.this.paint((Graphics2D) g);
            }

            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension(Host.this.world.getWidth(), Host.this.world.getHeight());
            }
        };
        JButton button = new JButton("Run");
        button.setFocusable(false);
        button.addActionListener(e ->
        {
            if (this.running)
            {
                this.pause();
            }
            else
            {
                this.run();
            }
        });
        canvas.setFocusable(true);
        canvas.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                Host.this.click(e.getX(), e.getY());
                canvas.requestFocusInWindow();
            }
        });
        canvas.addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                Host.this.press(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
            }

            @Override
            public void keyReleased(KeyEvent e)
            {
                Host.this.release(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase());
            }
        });
        frame.add(canvas, BorderLayout.CENTER);
        frame.add(button, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        new Timer(20, e ->
        {
            World shown = this.world;
            if (this.running)
            {
                this.act();
            }
            button.setText(this.running ? "Pause" : "Run");
            if (this.world != shown)
            {
                frame.setTitle(this.world.getClass().getName());
                canvas.invalidate();
                frame.pack();
            }
            canvas.repaint();
        }).start();
        frame.setTitle(this.world.getClass().getName());
        frame.pack();
        frame.setVisible(true);
        canvas.requestFocusInWindow();
    }
}
