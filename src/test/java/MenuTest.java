/*
 * Drives the menu world and the nine levels it opens through the host that ScenarioTest sets up,
 * and checks layout, colours, music, keys and world switches. Each test begins on the menu put up
 * by the @BeforeEach start(). Tests that visit several levels call start() again for each level,
 * which builds a fresh host on the menu, so one level's state does not carry into the next.
 * Screens are checked pixel by pixel on a copy painted by screen(), and sounds as the printed
 * lines that sounds() returns and clears. The three arrays are indexed by button number minus one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Actor;
import greenfoot.World;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

class MenuTest extends ScenarioTest
{
    private static final String[] LABELS = {"Kurze Zündschnur", "Countdown", "Der dritte Versuch",
        "Stinkbomben", "Straßensperre!", "Stinkfurzbakterien", "Supermutanten", "Aquarium-Attentat",
        "Showdown!"};
    private static final Class<?>[] LEVELS = {W01Sprengung.class, W02SprengungCountdown.class,
        W03SprengungEigenerCountdown.class, W04Stinkaschenbecher.class, W05Strassensperre.class,
        W06Stinkfurzbakterien.class, W07Superbakterien.class, W08Aquarium.class, W09ShowdownIntro.class};
    /**
     * The ninth entry is null because level 9 has no background file; the test expects white there
     * instead.
     */
    private static final String[] BACKGROUNDS = {"1-bg-vito-900x700.jpg", "1-bg-vito-900x700.jpg",
        "1-bg-vito-900x700.jpg", "4-bg-streetmap-1000x633.png", "4-bg-streetmap-1000x633.png",
        "vito-labor-2-990x600.jpg", "vito-labor-1-990x600.jpg", "8-bg-aquarium-fishes-900x600.jpg", null};
    /**
     * screen() paints into TYPE_INT_RGB, whose getRGB reports alpha 0xFF, so each constant carries
     * FF in its top byte.
     */
    private static final int RED = 0xFFFF0000, BLACK = 0xFF000000, GRAY = 0xFF808080, LIGHT_GRAY = 0xFFC0C0C0,
        YELLOW = 0xFFFFFF00, WHITE = 0xFFFFFFFF;

    @Test
    void startShowsNineYellowLabelledButtons()
    {
        World start = this.host.getWorld();
        assertTrue(start instanceof Start);
        assertEquals(900, start.getWidth());
        assertEquals(700, start.getHeight());
        assertEquals(9, start.getObjects(Button.class).size());
        for (int i = 0; i < 9; i++)
        {
            // at() needs the exact location, so this pins each button's centre at x 155 and y 340,
            // 373, … up to 604 for i = 8.
            assertNotNull(this.at(Button.class, 155, 340 + i * 33), "button " + (i + 1));
            // A second button with the same label goes 445 px further right, so the loops below
            // can demand that the menu's button paints exactly like a freshly made Button with
            // that text.
            start.addObject(new Button(LABELS[i]), 600, 340 + i * 33);
        }
        BufferedImage screen = this.screen();
        for (int i = 0; i < 9; i++)
        {
            // top is 15 above the centre. Columns from 55 (155 minus 100) are compared with
            // columns from 500 (600 minus 100), a 200 by 30 block around each pair of buttons.
            int top = 340 + i * 33 - 15;
            assertEquals(YELLOW, screen.getRGB(60, top + 15), "button " + (i + 1));
            for (int x = 0; x < 200; x++)
            {
                for (int y = 0; y < 30; y++)
                {
                    assertEquals(screen.getRGB(500 + x, top + y), screen.getRGB(55 + x, top + y), LABELS[i]);
                }
            }
        }
    }

    @Test
    void runLoopsMenuMusicAndPauseStopsIt()
    {
        // The @BeforeEach start() already pressed Run, so the world's started() has printed the
        // loop line; strip drops the trailing line break.
        assertEquals("Sound loop: shopping_menuing_loop.mp3", this.sounds().strip());
        // pause() calls the world's stopped(), which must stop the same file.
        this.host.pause();
        assertEquals("Sound stop: shopping_menuing_loop.mp3", this.sounds().strip());
    }

    @Test
    void eachButtonOpensItsLevelWithBackgroundAndTexts() throws Exception
    {
        for (int n = 1; n <= 9; n++)
        {
            // A fresh host on the menu for each level makes clickButton hit the menu, not the
            // level left open by the previous pass.
            this.start();
            this.clickButton(n);
            World level = this.host.getWorld();
            assertSame(LEVELS[n - 1], level.getClass());
            BufferedImage screen = this.screen();
            int w = level.getWidth(), h = level.getHeight();
            // colourOf reads an image's top-left pixel, so the background file must show that
            // colour at (1, h/2) on screen; level 9 has no file and is expected white.
            int background = BACKGROUNDS[n - 1] == null ? WHITE : colourOf(BACKGROUNDS[n - 1]);
            assertEquals(background, screen.getRGB(1, h / 2), "background of level " + n);
            // Each text field is found at its exact location, centred horizontally; shows() needs
            // only one pixel of the colour inside the field's image bounds.
            assertTrue(this.shows(screen, this.at(Textfeld.class, w / 2, 30), RED), "headline of level " + n);
            assertTrue(this.shows(screen, this.at(Textfeld.class, w / 2, 90), BLACK), "story of level " + n);
            assertTrue(this.shows(screen, this.at(Textfeld.class, w / 2, h - 40), GRAY), "footer of level " + n);
            // Light grey is wanted only from level 6 on: n = 5 expects false, n = 6 expects true.
            assertEquals(n >= 6, this.shows(screen, this.at(Textfeld.class, w / 2, h - 20), LIGHT_GRAY),
                "hint of level " + n);
        }
    }

    @Test
    void escapeReturnsToANewMenu()
    {
        World menu = this.host.getWorld();
        this.clickButton(5);
        // One act is enough: the level sees escape held during the cycle, and a world set then
        // takes over at the end of that cycle.
        this.host.press("escape");
        this.host.act();
        assertTrue(this.host.getWorld() instanceof Start);
        // Escape must build a new Start rather than bring back the menu object saved above.
        assertNotSame(menu, this.host.getWorld());
        assertEquals(9, this.host.getWorld().getObjects(Button.class).size());
    }

    @Test
    void spaceStartsShowdownFromIntroAndLeavesOtherLevelsAsTheyAre()
    {
        // Levels 1 to 8 get two act cycles with space held. They must neither switch world nor add
        // or remove actors, and the list comparison also checks their order.
        for (int n = 1; n <= 8; n++)
        {
            this.start();
            this.clickButton(n);
            World level = this.host.getWorld();
            List<Actor> actors = level.getObjects(Actor.class);
            this.hold("space", 2);
            assertSame(level, this.host.getWorld());
            assertEquals(actors, level.getObjects(Actor.class));
        }
        this.start();
        this.clickButton(9);
        // One held cycle suffices because the host swaps in a newly set world at the end of the
        // same cycle.
        this.hold("space", 1);
        assertTrue(this.host.getWorld() instanceof W09Showdown);
    }

    @Test
    void boooomShowsExplosionAndPlaysItsSound() throws Exception
    {
        for (int n = 1; n <= 3; n++)
        {
            this.start();
            this.clickButton(n);
            // Drains earlier output, such as the menu music line, so only the explosion line is
            // left to compare.
            this.sounds();
            World level = this.host.getWorld();
            // getMethod finds only public methods, so each of the first three level classes must
            // declare a public boooom without parameters.
            level.getClass().getMethod("boooom").invoke(level);
            // (1, 350) is the left edge at half of 700, the menu's height.
            assertEquals(colourOf("1-bg-BANG-900x700.jpg"), this.screen().getRGB(1, 350));
            assertEquals("Sound play: explosion.wav", this.sounds().strip());
        }
    }

    @Test
    void propsShowTheirClassImage() throws Exception
    {
        this.clickButton(4);
        // The click opened level 4, so the actor lands there. Its class image is set when it is
        // constructed, so its centre pixel must match the file's top-left colour.
        this.host.getWorld().addObject(new Aschenbecher(), 500, 300);
        assertEquals(colourOf("aschenbecher.png"), this.screen().getRGB(500, 300));
        this.start();
        this.clickButton(5);
        this.host.getWorld().addObject(new Strassensperre(), 500, 300);
        assertEquals(colourOf("strassensperre.png"), this.screen().getRGB(500, 300));
    }

    /** Whether the actor's part of the screen holds the colour. */
    private boolean shows(BufferedImage screen, Actor actor, int colour)
    {
        int width = actor.getImage().getWidth(), height = actor.getImage().getHeight();
        // Scans half the width and height either side of the centre; a 200 px wide image at x 300
        // covers x 200 to 299. Pixels off the screen are skipped.
        for (int x = actor.getX() - width / 2; x < actor.getX() + width / 2; x++)
        {
            for (int y = actor.getY() - height / 2; y < actor.getY() + height / 2; y++)
            {
                if (x >= 0 && y >= 0 && x < screen.getWidth() && y < screen.getHeight() && screen.getRGB(x, y) == colour)
                {
                    return true;
                }
            }
        }
        return false;
    }
}
