/*
 * Robolectric tests that reach the vessel-area screen by tapping the start screen's vessel card.
 * They type hull dimensions, press each calculate button, and check either the text each result
 * view shows or the toast naming the required fields.
 */
package in.nornemex.psychropaintcalculator;

import static in.nornemex.psychropaintcalculator.Screens.click;
import static in.nornemex.psychropaintcalculator.Screens.open;
import static in.nornemex.psychropaintcalculator.Screens.text;
import static in.nornemex.psychropaintcalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    private Area screen;

    /**
     * Runs before each test on a freshly launched screen, so every test starts from these same six
     * dimensions.
     */
    @Before
    public void openFromVesselCard() throws Exception {
        screen = open(R.id.cardViewVessel);
        type(screen, R.id.lppText, "100");
        type(screen, R.id.bText, "20");
        type(screen, R.id.dText, "5");
        type(screen, R.id.htText, "2");
        type(screen, R.id.loaText, "110");
        type(screen, R.id.hbText, "1");
    }

    @Test
    public void bootTop() {
        click(screen, R.id.bootTopButton);
        assertEquals("220", text(screen, R.id.bootTopOut));

        // Only Lpp is cleared, yet the toast lists every field this result needs.
        type(screen, R.id.lppText, "");
        type(screen, R.id.hbText, "2");
        click(screen, R.id.bootTopButton);
        assertEquals("Required fields: Lpp, B, Hb", ShadowToast.getTextOfLatestToast());
        // A rejected calculation leaves the earlier result in place rather than clearing it.
        assertEquals("220", text(screen, R.id.bootTopOut));
    }

    @Test
    public void topSide() {
        click(screen, R.id.topSideButton);
        assertEquals("480", text(screen, R.id.topSideOut));
    }

    @Test
    public void bottomWithPFromTheDropDown() {
        click(screen, R.id.bottomButton);
        // P has no value when the screen opens, so the bottom result is refused until one is
        // chosen.
        assertEquals("Required fields: Lpp, d, B, P", ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView p = screen.findViewById(R.id.p_dropdown_items);
        p.showDropDown();
        // Idling the main looper lets the popup list fill before an entry is selected; entry 2
        // completes to 0.75.
        shadowOf(Looper.getMainLooper()).idle();
        p.setListSelection(2);
        p.performCompletion();
        assertEquals("0.75", p.getText().toString());
        click(screen, R.id.bottomButton);
        assertEquals("2250", text(screen, R.id.bottomOut));

        // A lone dot counts as missing, the same as an empty field.
        type(screen, R.id.p_dropdown_items, ".");
        click(screen, R.id.bottomButton);
        assertEquals("Required fields: Lpp, d, B, P", ShadowToast.getTextOfLatestToast());
        assertEquals("2250", text(screen, R.id.bottomOut));
    }

    @Test
    public void weatherDeckWithDefaultOrCheckedN() {
        click(screen, R.id.bootTopButton);
        click(screen, R.id.wdButton);
        assertEquals("2002", text(screen, R.id.wdOut));

        // After n1 is checked and Hb is raised to 2, the button reads 0.85 and the result changes
        // from 2002 to 1870.
        click(screen, R.id.n1_button);
        type(screen, R.id.hbText, "2");
        click(screen, R.id.wdButton);
        assertEquals("0.85", text(screen, R.id.n1_button));
        assertEquals("1870", text(screen, R.id.wdOut));
        // The boot top result stays until its own button is pressed again.
        assertEquals("220", text(screen, R.id.bootTopOut));
    }

    @Test
    public void homeButtonClosesTheScreen() {
        click(screen, R.id.homeButton);
        // The home button finishes the activity rather than starting another one.
        assertTrue(screen.isFinishing());
    }
}
