/*
 * Checks the final showdown level reached through showdown(): where Vito and the six officers
 * stand, how the officers swing and shoot, the paths of their bullets, Vito's WASD control and the
 * two endings. Most checks run the world act by act for up to 5000 cycles and follow bullets by
 * object identity from one cycle to the next. A single run may end either way, so the two ending
 * tests retry up to 200 fresh runs until the outcome they need occurs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Color;
import greenfoot.GreenfootImage;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ShowdownTest extends ScenarioTest
{
    @Test
    void showdownPlacesVitoBottomCentreAndThreePairsOfOfficers() throws Exception
    {
        W09Showdown world = this.showdown();
        BufferedImage classImage = ImageIO.read(this.getClass().getResource("/images/vito.png"));
        Vito vito = world.getObjects(Vito.class).get(0);
        // Vito shows at half his class image's size, so his half height is a quarter of the
        // file's. y = 900 minus that minus 5 puts his lower edge 5 px above the bottom, and x =
        // 231 is 463 / 2.
        assertEquals(classImage.getWidth() / 2, vito.getImage().getWidth());
        assertEquals(classImage.getHeight() / 2, vito.getImage().getHeight());
        assertEquals(463 / 2, vito.getX());
        assertEquals(900 - classImage.getHeight() / 4 - 5, vito.getY());
        assertEquals(6, world.getObjects(SEK.class).size());
        // y runs 210, 410, 610. Right officers stand at x 433 (463 - 25 - 5) on those rows; left
        // ones stand at x 30, 65 px higher, at 145, 345 and 545.
        for (int y = 210; y <= 610; y += 200)
        {
            assertNotNull(this.at(SEK.class, 463 - 25 - 5, y), "right officer at " + y);
            assertNotNull(this.at(SEK.class, 25 + 5, y - 65), "left officer at " + (y - 65));
        }
    }

    @Test
    void officersSwingAndShootSingleShotsAndRedSalvosOfSeven()
    {
        W09Showdown world = this.showdown();
        this.sounds();
        // Per officer: starting y, then the lowest and the highest y seen so far.
        Map<SEK, int[]> swing = new HashMap<>();
        // One character per act: '.' for no shot, 'g' for a normal shot, 'r' for a red one.
        Map<SEK, StringBuilder> shots = new HashMap<>();
        for (SEK officer : world.getObjects(SEK.class))
        {
            swing.put(officer, new int[] {officer.getY(), officer.getY(), officer.getY()});
            shots.put(officer, new StringBuilder());
        }
        List<Kugel> seen = new ArrayList<>();
        // afterSalvo and from hold a normal shot fired right after seven red ones, and where it
        // appeared, so it can be measured one act later.
        Kugel afterSalvo = null;
        int[] from = null;
        boolean done = false, singleAfterSalvo = false;
        for (int act = 0; act < 5000 && !done; act++)
        {
            this.host.act();
            // The bullet has had one more act. It must be less than 6 px from where it appeared,
            // and finding such a shot sets singleAfterSalvo.
            if (afterSalvo != null && afterSalvo.getWorld() == world)
            {
                double step = Math.hypot(afterSalvo.getX() - from[0], afterSalvo.getY() - from[1]);
                assertTrue(step < 6, "the single shot after a salvo flies at the officer's own speed");
                singleAfterSalvo = true;
            }
            afterSalvo = null;
            // Appending first makes each history act + 1 long, so setCharAt(act, …) below writes
            // this act's slot.
            shots.values().forEach(history -> history.append('.'));
            List<Kugel> fresh = world.getObjects(Kugel.class);
            // New bullets are those not seen in any earlier act. Each must have printed exactly
            // one sound line, in the same order as the world's list.
            fresh.removeAll(seen);
            seen.addAll(fresh);
            List<String> sounds = this.sounds().lines().toList();
            assertEquals(fresh.size(), sounds.size());
            BufferedImage screen = fresh.isEmpty() ? null : this.screen();
            for (int i = 0; i < fresh.size(); i++)
            {
                Kugel bullet = fresh.get(i);
                // A bullet counts as red when the screen pixel at its centre is pure red; red ones
                // must play schuss2.wav, all others schuss1.wav.
                boolean red = screen.getRGB(bullet.getX(), bullet.getY()) == 0xFFFF0000;
                assertEquals(red ? "Sound play: schuss2.wav" : "Sound play: schuss1.wav", sounds.get(i));
                for (SEK officer : swing.keySet())
                {
                    // A bullet belongs to the officer in the same column at most 4 px above or
                    // below it.
                    if (officer.getX() == bullet.getX() && Math.abs(officer.getY() - bullet.getY()) <= 4)
                    {
                        // With the dots removed only shots remain, so seven trailing r's mean this
                        // officer has just completed a salvo.
                        if (!red && shots.get(officer).toString().replace(".", "").endsWith("rrrrrrr"))
                        {
                            afterSalvo = bullet;
                            from = new int[] {bullet.getX(), bullet.getY()};
                        }
                        shots.get(officer).setCharAt(act, red ? 'r' : 'g');
                    }
                }
            }
            // done needs the single shot after a salvo, and every officer having swung at least 20
            // px above and 20 px below his starting y.
            done = singleAfterSalvo;
            for (SEK officer : swing.keySet())
            {
                int[] y = swing.get(officer);
                // No officer may stray more than 91 px (84 + 7) from his starting y.
                assertTrue(Math.abs(officer.getY() - y[0]) <= 84 + 7, "swing too far");
                y[1] = Math.min(y[1], officer.getY());
                y[2] = Math.max(y[2], officer.getY());
                done &= y[1] <= y[0] - 20 && y[2] >= y[0] + 20;
            }
        }
        assertTrue(done, "every officer swung both ways and one fired a salvo, then a single shot");
        for (StringBuilder history : shots.values())
        {
            // Shots alone must be single normal shots or full runs of seven red ones; only the
            // last run may be cut short when the loop ends. For example, "ggrrrrrrrgrrr" passes.
            assertTrue(history.toString().replace(".", "").matches("(g|r{7})*r{0,6}"), "salvos of seven");
            int interval = 0;
            // Splitting at r leaves stretches holding only normal shots. Inside each stretch,
            // successive g's of one officer must all be the same number of acts apart, from 20 to
            // 219, and interval carries over between stretches; g's at acts 10 and 40 give 30.
            for (String singles : history.toString().split("r"))
            {
                for (int i = singles.indexOf('g'), next; (next = singles.indexOf('g', i + 1)) > 0; i = next)
                {
                    assertTrue(interval == 0 || interval == next - i, "single shots at one interval");
                    interval = next - i;
                    assertTrue(interval >= 20 && interval < 220);
                }
            }
        }
    }

    @Test
    void bulletsAimAtVitoOrFlyAlongRotationAndLeaveAtEdgeOrBottom()
    {
        W09Showdown world = this.showdown();
        Vito vito = world.getObjects(Vito.class).get(0);
        // Per bullet: last x, last y, last step dx and dy, and a state. The state is 0 when first
        // seen, 1 once it has moved, and 2 once its removal is counted.
        Map<Kugel, int[]> seen = new HashMap<>();
        int removed = 0;
        for (int act = 0; act < 5000 && removed < 30; act++)
        {
            this.host.act();
            List<Kugel> bullets = world.getObjects(Kugel.class);
            for (Kugel bullet : bullets)
            {
                int x = bullet.getX(), y = bullet.getY();
                // Live bullets must lie strictly inside x 0 to 462 and y 0, and no lower than y
                // 780.
                assertTrue(x > 0 && x < 462 && y > 0 && y <= 780, "bullet kept at the edge or bottom");
                int[] last = seen.get(bullet);
                if (last == null)
                {
                    // Uses the same formula as turnTowards: a newly seen bullet must have rotation
                    // 0 or point at Vito's current centre, rounded to whole degrees.
                    int aim = (int) Math.round(Math.toDegrees(Math.atan2(vito.getY() - y, vito.getX() - x)));
                    assertTrue(bullet.getRotation() == 0 || bullet.getRotation() == Math.floorMod(aim, 360));
                    seen.put(bullet, new int[] {x, y, 0, 0, 0});
                    continue;
                }
                int dx = x - last[0], dy = y - last[1];
                // From its second move on, a bullet's step must equal its first one.
                assertTrue(last[4] == 0 || dx == last[2] && dy == last[3], "speed changed");
                double r = Math.toRadians(bullet.getRotation());
                boolean along = false;
                // Any speed from 2 to 7 is accepted; rotation 90 at speed 5 gives a step of (0,
                // 5), since the tiny cosine rounds to 0.
                for (int speed = 2; speed <= 7; speed++)
                {
                    along |= dx == Math.round(Math.cos(r) * speed) && dy == Math.round(Math.sin(r) * speed);
                }
                assertTrue(along, "moves along its rotation");
                seen.put(bullet, new int[] {x, y, dx, dy, 1});
            }
            for (Map.Entry<Kugel, int[]> entry : seen.entrySet())
            {
                int[] last = entry.getValue();
                // A bullet that has moved and is now gone is counted once. Its next step, such as
                // y 778 + 5 = 783, must have left the field or passed y 780.
                if (last[4] == 1 && !bullets.contains(entry.getKey()))
                {
                    int x = last[0] + last[2], y = last[1] + last[3];
                    assertTrue(x <= 0 || x >= 462 || y <= 0 || y > 780, "bullet removed inside");
                    last[4] = 2;
                    removed++;
                }
            }
        }
        assertTrue(removed >= 30);
    }

    @Test
    void vitoWaitsHundredActsThenMovesWithWasdInsideTheWorld()
    {
        Vito vito = this.showdown().getObjects(Vito.class).get(0);
        int x = vito.getX(), y = vito.getY();
        // During the first 100 acts with w held Vito stays put; the 101st moves him up 3 px.
        this.hold("w", 100);
        assertEquals(y, vito.getY());
        this.hold("w", 1);
        assertEquals(y - 3, vito.getY());
        this.hold("d", 1);
        assertEquals(x + 3, vito.getX());
        // 200 acts of a and 30 of s must leave Vito at x 0 and y 899, the bottom-left corner of
        // the 463 by 900 field.
        this.hold("a", 200);
        this.hold("s", 30);
        assertEquals(0, vito.getX());
        assertEquals(899, vito.getY());
    }

    @Test
    void escapingAboveLine100ShowsEntkommenAndStops()
    {
        assertTrue(this.flee(true), "Vito escaped in one of 200 runs");
        assertTrue(this.shows("ENTKOMMEN!", 70));
        assertTrue(this.shows("Vito Vicious hat es geschafft!\nBald wird er neue Schurkereien begehen …", 20));
    }

    @Test
    void bulletTouchingVitoShowsGefasstAndStops()
    {
        assertTrue(this.flee(false), "Vito was caught in one of 200 runs");
        assertTrue(this.shows("GEFASST :-(", 70));
        assertTrue(this.shows("Vito Vicious wurde geschnappt!\nAb hinter Schloss und Riegel …", 20));
    }

    /** Runs Vito up the showdown until the simulation stops, until he escapes or is caught. */
    private boolean flee(boolean escape)
    {
        for (int run = 0; run < 200; run++)
        {
            this.start();
            Vito vito = this.showdown().getObjects(Vito.class).get(0);
            this.host.press("w");
            for (int act = 0; act < 1000 && this.host.isRunning(); act++)
            {
                this.host.act();
            }
            assertFalse(this.host.isRunning());
            assertTrue(vito.getY() >= 100 - 3, "stopped in the act he escaped");
            // y below 100 counts as an escape, anything else as caught; the first run that ends
            // the wanted way returns true.
            if (escape == vito.getY() < 100)
            {
                return true;
            }
        }
        return false;
    }

    /** Whether a white on black text of that size is shown where Vito's end texts go. */
    private boolean shows(String text, int size)
    {
        // Renders the text as a white on black image and compares only its width and height with a
        // text field's. The size 70 text is looked for at y 450, the size 20 text at y 530, both
        // at x 231.
        GreenfootImage expected = new GreenfootImage(text, size, Color.WHITE, Color.BLACK);
        int y = size == 70 ? 450 : 530;
        return this.host.getWorld().getObjects(Textfeld.class).stream().anyMatch(t -> t.getX() == 231
            && t.getY() == y && t.getImage().getWidth() == expected.getWidth()
            && t.getImage().getHeight() == expected.getHeight());
    }
}
