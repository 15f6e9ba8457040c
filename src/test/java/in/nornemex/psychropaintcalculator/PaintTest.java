/*
 * Robolectric tests for the psychrometric screen reached from the temperature card. The screen
 * shows results as soon as it opens, from a default dry bulb of 28 °C, wet bulb of 25 °C and
 * altitude of 10 m. The tests check the results and unit labels, the toast for each missing or
 * inconsistent input, switching the given moisture value between wet bulb, relative humidity and
 * dew point, and switching to British units and back.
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
public class PaintTest {

    private Paint screen;

    @Before
    public void openFromTempCard() throws Exception {
        screen = open(R.id.cardViewTemp);
    }

    /**
     * Pairs ids with expected strings by position; fewer expected strings than ids throws, and
     * extra ones are ignored.
     */
    private void assertTexts(int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(screen, ids[i]));
        }
    }

    /**
     * The order of these ids matches the order of the expected strings passed with them.
     */
    private static final int[] RESULTS = {R.id.rhOut, R.id.dewOut, R.id.apOut, R.id.svpOut, R.id.pvOut,
            R.id.hrOut, R.id.entOut, R.id.svOut};
    private static final int[] INPUTS = {R.id.dbText, R.id.wbText, R.id.altText};
    private static final int[] UNITS = {R.id.dryUnit, R.id.wetUnit, R.id.dewUnit, R.id.altUnit, R.id.apUnit,
            R.id.svpUnit, R.id.pvUnit, R.id.hrUnit, R.id.entUnit, R.id.svUnit};

    /** A wet bulb result first, so that the next result must overwrite it. */
    private void calculateWetBulb20() {
        type(screen, R.id.wbText, "20");
        click(screen, R.id.calculateButton);
        assertEquals("20", text(screen, R.id.wetOut));
    }

    @Test
    public void fromWetBulbOnOpen() {
        // The pressure at 10 m (32.8 ft) lies between the table's 0 ft and 500 ft rows.
        assertTexts(RESULTS, "78.63", "23.94", "1.01204", "37.82197", "29.73838", "0.01883", "76.19601", "0.87912");
        // With no button pressed yet, every label is metric.
        assertTexts(UNITS, "°C", "°C", "°C", "m", "bar", "mbar", "mbar", "kg/kg", "kJ/kg", "m³/kg");
    }

    @Test
    public void wetBulbRejectsMissingOrInconsistentInput() {
        type(screen, R.id.wbText, "29");
        click(screen, R.id.calculateButton);
        assertEquals("Wet Bulb is greater than Dry Bulb.", ShadowToast.getTextOfLatestToast());
        // The rejected wet bulb leaves the 25 from opening in place.
        assertEquals("25", text(screen, R.id.wetOut));
        type(screen, R.id.wbText, ".");
        click(screen, R.id.calculateButton);
        assertEquals("Please enter Wet Bulb Value.", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.dbText, "");
        // The unit switch still relabels dry bulb as °F while it warns that dry bulb is empty.
        click(screen, R.id.british_button);
        assertEquals("Please enter Dry Bulb Value.", ShadowToast.getTextOfLatestToast());
        assertEquals("°F", text(screen, R.id.dryUnit));
        click(screen, R.id.calculateButton);
        assertEquals("Please enter Dry Bulb Value.", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.altText, "");
        // With dry bulb and altitude both empty, the latest toast names altitude.
        click(screen, R.id.calculateButton);
        assertEquals("Please enter Altitude Value.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fromRelativeHumidity() {
        calculateWetBulb20();
        click(screen, R.id.rh_button);
        assertTrue(screen.findViewById(R.id.rhInputLayout).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.wetBulbInputLayout).getVisibility());
        // With no typing, the result gives back wet bulb 25 and dew point 23.94 from the opening
        // defaults, not the earlier 20.
        click(screen, R.id.calculateButton);
        assertTexts(new int[] {R.id.wetOut, R.id.dewOut}, "25", "23.94");
    }

    @Test
    public void fromDewPoint() {
        calculateWetBulb20();
        click(screen, R.id.dew_button);
        assertTrue(screen.findViewById(R.id.dpInputLayout).isShown());
        click(screen, R.id.calculateButton);
        // Starting from dew point, relative humidity differs in its last digit from the 78.63
        // shown on opening.
        assertTexts(new int[] {R.id.rhOut, R.id.wetOut}, "78.64", "25");
    }

    @Test
    public void britishAndBackToMetric() {
        click(screen, R.id.british_button);
        // 28 °C = 82.4 °F, 25 °C = 77 °F, and 10 m ≈ 32.8 ft.
        assertTexts(INPUTS, "82.4", "77", "32.8");
        assertTexts(UNITS, "°F", "°F", "°F", "Ft", "In.Hg", "In.Hg", "In.Hg", "lb/lb", "Btu/lb", "Ft³/lb");
        // Dew point 23.94 °C × 1.8 + 32 ≈ 75.1 °F, and 29.88551 In.Hg matches the 1.01204 bar of
        // the metric result.
        assertTexts(new int[] {R.id.rhOut, R.id.dewOut, R.id.apOut}, "78.63", "75.1", "29.88551");

        // Between the table's last two rows, 50000 and 60000 ft, and above them.
        type(screen, R.id.altText, "55000");
        click(screen, R.id.calculateButton);
        assertEquals("2.79", text(screen, R.id.apOut));
        type(screen, R.id.altText, "65000");
        click(screen, R.id.calculateButton);
        // Above the table's last row a lower pressure still comes out, 1.49 at 65000 ft.
        assertEquals("1.49", text(screen, R.id.apOut));
        // 32.81 ft × 0.3048 ≈ 10.0 m, so switching back restores the opening altitude.
        type(screen, R.id.altText, "32.81");

        click(screen, R.id.metric_button);
        assertTexts(INPUTS, "28", "25", "10");
        assertEquals("°C", text(screen, R.id.dryUnit));
        assertTexts(new int[] {R.id.rhOut, R.id.dewOut}, "78.63", "23.94");
    }

    @Test
    public void homeButtonClosesTheScreen() {
        click(screen, R.id.homeButton);
        // The home button finishes the activity.
        assertTrue(screen.isFinishing());
    }
}
