/*
 * Robolectric tests for the paint screen reached from the paint card. A radio button picks which
 * of DFT, WFT and volume solids is computed from the other two, and it also hides the input for
 * that value. The computed film then feeds the cost, spread, quantity and loss results. Each test
 * checks either the three film texts or the toast for the latest rejected input.
 */
package in.nornemex.psychropaintcalculator;

import static in.nornemex.psychropaintcalculator.Screens.click;
import static in.nornemex.psychropaintcalculator.Screens.open;
import static in.nornemex.psychropaintcalculator.Screens.text;
import static in.nornemex.psychropaintcalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintCalcTest {

    private PaintCalc screen;

    @Before
    public void openFromPaintCard() throws Exception {
        screen = open(R.id.cardViewPaint);
    }

    /**
     * Checks the three film outputs together, in the order DFT, WFT, volume solids.
     */
    private void assertFilms(String dft, String wft, String vs) {
        assertEquals(dft, text(screen, R.id.dryOut));
        assertEquals(wft, text(screen, R.id.wetOut));
        assertEquals(vs, text(screen, R.id.vsOut));
    }

    private boolean shown(int layoutId) {
        return screen.findViewById(layoutId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void filmThicknessInEachMode() {
        // In the default mode DFT is the result, so its input is hidden while WFT's is shown.
        assertTrue(!shown(R.id.dryFilmInputLayout) && shown(R.id.wetFilmInputLayout));
        type(screen, R.id.wftText, "150");
        type(screen, R.id.vsText, "60");
        click(screen, R.id.calculateButton);
        // DFT = 150 × 60 / 100 = 90.
        assertFilms("90", "150", "60");

        click(screen, R.id.wft_button);
        assertTrue(shown(R.id.dryFilmInputLayout) && !shown(R.id.wetFilmInputLayout));
        type(screen, R.id.dftText, "60");
        type(screen, R.id.vsText, "40");
        click(screen, R.id.calculateButton);
        // WFT = 60 × 100 / 40 = 150.
        assertFilms("60", "150", "40");

        click(screen, R.id.vs_button);
        assertTrue(shown(R.id.wetFilmInputLayout) && !shown(R.id.volumeSolidLayout));
        type(screen, R.id.dftText, "90");
        click(screen, R.id.calculateButton);
        // Volume solids = 90 / 150 × 100 = 60; the WFT field still holds the 150 typed in the
        // first mode.
        assertFilms("90", "150", "60");
    }

    @Test
    public void filmThicknessRejectsMissingInputAndDftAboveWft() {
        type(screen, R.id.wftText, "150");
        click(screen, R.id.calculateButton);
        assertEquals("Please enter WFT & Volume Solid.", ShadowToast.getTextOfLatestToast());
        // A lone dot is rejected the same way as an empty field.
        type(screen, R.id.vsText, ".");
        click(screen, R.id.calculateButton);
        assertEquals("Please enter WFT & Volume Solid.", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.wft_button);
        // A zero DFT is refused as if it were missing.
        type(screen, R.id.dftText, "0");
        type(screen, R.id.vsText, "60");
        click(screen, R.id.calculateButton);
        assertEquals("Please enter DFT & Volume Solid.", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.vs_button);
        click(screen, R.id.calculateButton);
        assertEquals("Please enter DFT & WFT.", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.dftText, "200");
        click(screen, R.id.calculateButton);
        // DFT 200 is above WFT 150; nothing has succeeded yet, so all three outputs stay empty.
        assertEquals("DFT <= WFT.", ShadowToast.getTextOfLatestToast());
        assertFilms("", "", "");
    }

    @Test
    public void costAndQuantityFromTheShownFilm() {
        type(screen, R.id.wftText, "150");
        type(screen, R.id.vsText, "60");
        click(screen, R.id.calculateButton);
        type(screen, R.id.priceText, "20");
        type(screen, R.id.areaText, "100");
        click(screen, R.id.calculateButton1);
        // The expected numbers fit spread = 60 × 10 / 90 ≈ 6.67, quantity = 100 × 90 / 600 = 15,
        // cost = 20 / 6.67 = 3 and loss = 15 / 0.8 = 18.75.
        assertEquals("3", text(screen, R.id.costOut));
        assertEquals("6.67", text(screen, R.id.spreadOut));
        assertEquals("15", text(screen, R.id.paintOut));
        assertEquals("18.75", text(screen, R.id.lossOut));

        click(screen, R.id.l10_button);
        click(screen, R.id.calculateButton1);
        // With the 10 percent option, loss = 15 / 0.9 ≈ 16.67.
        assertEquals("16.67", text(screen, R.id.lossOut));

        // A fractional film is read back from the text shown for it.
        type(screen, R.id.vsText, "55");
        click(screen, R.id.calculateButton);
        click(screen, R.id.calculateButton1);
        assertEquals("82.5", text(screen, R.id.dryOut));
        // DFT becomes 150 × 55 / 100 = 82.5. The loss is unchanged because DFT and volume solids
        // changed in proportion, 82.5 / 55 = 90 / 60.
        assertEquals("16.67", text(screen, R.id.lossOut));
    }

    @Test
    public void costNeedsAFilmResultThenPriceAndArea() {
        type(screen, R.id.priceText, "20");
        type(screen, R.id.areaText, "100");
        click(screen, R.id.calculateButton1);
        // Cost is refused before any film result exists, even with price and area filled.
        assertEquals("Please enter DFT & Volume Solid.", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.wftText, "150");
        type(screen, R.id.vsText, "60");
        click(screen, R.id.calculateButton);
        type(screen, R.id.areaText, ".");
        click(screen, R.id.calculateButton1);
        assertEquals("Please enter Price & Area.", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.areaText, "");
        click(screen, R.id.calculateButton1);
        assertEquals("Please enter Price & Area.", ShadowToast.getTextOfLatestToast());
        // Every cost attempt was rejected, so its output never received a value.
        assertEquals("", text(screen, R.id.costOut));
    }

    @Test
    public void homeButtonClosesTheScreen() {
        click(screen, R.id.homeButton);
        assertTrue(screen.isFinishing());
    }
}
