/*
 * Robolectric tests of the start screen. They check that the manifest's launcher intent opens
 * MainActivity with its four cards, that each card starts its own activity, and that the about
 * screen shows the app's name and version.
 */
package in.nornemex.psychropaintcalculator;

import static in.nornemex.psychropaintcalculator.Screens.launch;
import static in.nornemex.psychropaintcalculator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsMainActivityWithFourCards() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        // Each id must resolve to a CardView, not merely to some view.
        for (int card : new int[] {R.id.cardViewPaint, R.id.cardViewTemp, R.id.cardViewVessel, R.id.cardViewAbout}) {
            assertTrue(main.findViewById(card) instanceof CardView);
        }
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        // Each screen is started with its layout inflated; a missing view would stop its onCreate.
        assertEquals(PaintCalc.class, open(R.id.cardViewPaint).getClass());
        // The temperature card opens Paint, and the vessel card opens Area.
        assertEquals(Paint.class, open(R.id.cardViewTemp).getClass());
        assertEquals(Area.class, open(R.id.cardViewVessel).getClass());
        assertEquals(About.class, open(R.id.cardViewAbout).getClass());
    }

    @Test
    public void aboutShowsNameAndVersion() throws Exception {
        Activity about = open(R.id.cardViewAbout);
        // Both searches add to this one list, so the count checked below is the total over both
        // strings.
        ArrayList<View> found = new ArrayList<>();
        // The version string comes from the build's VERSION_NAME, so the test keeps passing when
        // the version changes.
        for (String text : new String[] {"Psychro Paint Calculator", "Version " + BuildConfig.VERSION_NAME}) {
            about.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(2, found.size());
    }
}
