/*
 * Computes moist-air properties from dry bulb, altitude and one humidity input: wet bulb, relative
 * humidity or dew point. The outputs are pressure, saturation and partial vapor pressure, humidity
 * ratio, enthalpy, specific volume, dew point and wet bulb. The unit buttons rewrite the labels
 * and convert the entered values in place. The mode buttons choose which humidity input is shown
 * and used. calculate() converts metric inputs to °F, feet and In.Hg, runs the psychro_ helpers,
 * which all work in those British units, and converts results back for display. Handlers share
 * state only through the unit flags and the mode flags, and exactly one flag in each group is set.
 */
package in.nornemex.psychropaintcalculator;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class Paint extends AppCompatActivity {
    /**
     * "0.#####" gives up to five decimals and drops trailing zeros, e.g. 1.01200 shows as "1.012".
     * A unit switch parses the inputs that these wrote, so they write a decimal point whatever the
     * device locale.
     */
    private static final DecimalFormat df2 = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Two decimals, used for dew point and relative humidity; e.g. 75.092 shows as "75.09".
     */
    private static final DecimalFormat df1 = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One decimal, used for dry bulb, wet bulb and altitude; e.g. 32.8084 shows as "32.8".
     */
    private static final DecimalFormat df = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * The layouts carry the hints and the edit texts carry the values. Only one of the wet bulb,
     * RH and dew point layouts is visible at a time.
     */
    TextInputLayout dryInput, wetInput, rhInput, altInput, dpInput;
    TextInputEditText dryText, wetText, rhText, altText, dpText;
    /**
     * Unit labels beside the outputs, rewritten by metric() and british().
     */
    TextView dryUnit, wetUnit, rhUnit, dewUnit, altUnit, apUnit, svpUnit, pvUnit, hrUnit, entUnit, svUnit;
    /**
     * Result views. A complete run of any calculate() branch writes all eleven; an early return
     * leaves them as they were.
     */
    TextView dryOut, wetOut, rhOut, dewOut, altOut, apOut, svpOut, pvOut, hrOut, entOut, svOut;
    Button metricButton, britishButton, wetButton, rhButton, dewButton, calcButton, homeButton;
    /**
     * metricBool and britishBool are always opposite, and exactly one of wetBool, rhBool and
     * dewBool is true, so calculate() runs a single branch.
     */
    boolean metricBool, britishBool, wetBool, rhBool, dewBool;
    /**
     * Scratch values for the unit switch only; calculate() parses the fields again into its own
     * doubles.
     */
    float wet, alt, dew, dry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setDefaultNightMode applies process-wide, so the light theme holds beyond this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_paint);

        metricButton = findViewById(R.id.metric_button);
        britishButton = findViewById(R.id.british_button);
        wetButton = findViewById(R.id.wet_button);
        rhButton = findViewById(R.id.rh_button);
        dewButton = findViewById(R.id.dew_button);
        calcButton = findViewById(R.id.calculateButton);
        homeButton = findViewById(R.id.homeButton);

        dryText = findViewById(R.id.dbText);
        altText = findViewById(R.id.altText);
        wetText = findViewById(R.id.wbText);
        rhText = findViewById(R.id.rhText);
        dpText = findViewById(R.id.dpText);

        dryInput = findViewById(R.id.dryBulbInputLayout);
        wetInput = findViewById(R.id.wetBulbInputLayout);
        rhInput = findViewById(R.id.rhInputLayout);
        altInput = findViewById(R.id.altInputLayout);
        dpInput = findViewById(R.id.dpInputLayout);

        // Wet-bulb mode is the starting mode, matching wetBool below.
        rhInput.setVisibility(View.GONE);
        dpInput.setVisibility(View.GONE);

        metricBool = true;
        britishBool = false;
        wetBool = true;
        rhBool = false;
        dewBool = false;

        dryUnit = findViewById(R.id.dryUnit);
        wetUnit = findViewById(R.id.wetUnit);
        rhUnit = findViewById(R.id.rhUnit);
        altUnit = findViewById(R.id.altUnit);
        dewUnit = findViewById(R.id.dewUnit);
        apUnit = findViewById(R.id.apUnit);
        svpUnit = findViewById(R.id.svpUnit);
        hrUnit = findViewById(R.id.hrUnit);
        pvUnit = findViewById(R.id.pvUnit);
        entUnit = findViewById(R.id.entUnit);
        svUnit = findViewById(R.id.svUnit);

        dryOut = findViewById(R.id.dryOut);
        wetOut = findViewById(R.id.wetOut);
        rhOut = findViewById(R.id.rhOut);
        dewOut = findViewById(R.id.dewOut);
        altOut = findViewById(R.id.altOut);
        apOut = findViewById(R.id.apOut);
        svpOut = findViewById(R.id.svpOut);
        hrOut = findViewById(R.id.hrOut);
        pvOut = findViewById(R.id.pvOut);
        entOut = findViewById(R.id.entOut);
        svOut = findViewById(R.id.svOut);

        dryInput.setHint("Dry Bulb °c");
        wetInput.setHint("Wet Bulb °c");
        dpInput.setHint("Dew Point °c");
        altInput.setHint("Altitude (m)");

        // reset() reads metricBool, so the flags must be set first. It fills the metric defaults,
        // and calculate() then shows their results at once.
        reset();
        calculate();

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The guard stops a second tap from treating values already in °F as °C and converting
        // them again.
        britishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!britishBool) {
                    british();
                    calculate();
                }
            }
        });

        metricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!metricBool) {
                    metric();
                    calculate();
                }
            }
        });

        // Mode buttons only swap the visible input and the flags. Outputs keep the previous result
        // until Calculate is pressed, and hidden fields keep their text.
        wetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wetInput.setVisibility(View.VISIBLE);
                rhInput.setVisibility(View.GONE);
                dpInput.setVisibility(View.GONE);
                wetBool = true;
                rhBool = false;
                dewBool = false;
            }
        });

        rhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wetInput.setVisibility(View.GONE);
                rhInput.setVisibility(View.VISIBLE);
                dpInput.setVisibility(View.GONE);
                wetBool = false;
                rhBool = true;
                dewBool = false;
            }
        });

        dewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wetInput.setVisibility(View.GONE);
                rhInput.setVisibility(View.GONE);
                dpInput.setVisibility(View.VISIBLE);
                wetBool = false;
                rhBool = false;
                dewBool = true;
            }
        });

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
    }

    private void reset() {

        // Both blocks describe the same air: 28 °C is 82.4 °F, 25 °C is 77 °F and 10 m is about
        // 32.81 ft. Only the block matching the current unit flag runs.
        if (metricBool) {
            dryText.setText("28");
            wetText.setText("25");
            rhText.setText("78.63");
            dpText.setText("23.94");
            altText.setText("10");
        }
        if (britishBool) {
            dryText.setText("82.4");
            wetText.setText("77");
            rhText.setText("78.63");
            dpText.setText("75.1");
            altText.setText("32.81");
        }
    }

    /**
     * These labels match what calculate() prints in metric mode: bar for pressure and mbar for
     * both vapor pressures.
     */
    private void metric() {
        dryInput.setHint("Dry Bulb °c");
        wetInput.setHint("Wet Bulb °c");
        dpInput.setHint("Dew Point °c");
        altInput.setHint("Altitude (m)");

        dryUnit.setText("°C");
        wetUnit.setText("°C");
        rhUnit.setText("%");
        dewUnit.setText("°C");
        altUnit.setText("m");
        apUnit.setText("bar");
        svpUnit.setText("mbar");
        pvUnit.setText("mbar");
        hrUnit.setText("kg/kg");
        entUnit.setText("kJ/kg");
        svUnit.setText("m³/kg");

        // Values are rewritten in place, so the next calculate() reads them as metric.
        convertToMetric();

        britishBool = false;
        metricBool = true;
    }

    private void convertToMetric() {
        // Hidden humidity inputs are converted too. An empty field or a lone decimal point is left
        // as it is, for calculate() to report.
        if (!dryText.getText().toString().equals("") && !dryText.getText().toString().equals(".")) {
            dry = Float.parseFloat(Objects.requireNonNull(dryText.getText()).toString());
            // e.g. 82.4 °F becomes (82.4 − 32) × 5 / 9 = 28, shown as "28".
            dryText.setText(df.format(farenheitToCelcius(dry)));
        }
        if (!wetText.getText().toString().equals("") && !wetText.getText().toString().equals(".")) {
            wet = Float.parseFloat(Objects.requireNonNull(wetText.getText()).toString());
            wetText.setText(df.format(farenheitToCelcius(wet)));
        }
        if (!dpText.getText().toString().equals("") && !dpText.getText().toString().equals(".")) {
            dew = Float.parseFloat(Objects.requireNonNull(dpText.getText()).toString());
            // Dew point keeps two decimals: 75.09 °F becomes 23.9389 °C, shown as "23.94".
            dpText.setText(df1.format(farenheitToCelcius(dew)));
        }
        if (!altText.getText().toString().equals("") && !altText.getText().toString().equals(".")) {
            alt = Float.parseFloat(Objects.requireNonNull(altText.getText()).toString());
            // Feet to metres: 32.8 × 0.3048 = 9.99744, shown as "10".
            altText.setText(df.format((float) (alt * 0.3048)));
        }
    }

    /**
     * These labels match the British units, which calculate() prints unconverted: In.Hg, Btu/lb
     * and ft³/lb.
     */
    private void british() {
        dryInput.setHint("Dry Bulb °F");
        wetInput.setHint("Wet Bulb °F");
        dpInput.setHint("Dew Point °F");
        altInput.setHint("Altitude (Ft)");

        dryUnit.setText("°F");
        wetUnit.setText("°F");
        rhUnit.setText("%");
        dewUnit.setText("°F");
        altUnit.setText("Ft");
        apUnit.setText("In.Hg");
        svpUnit.setText("In.Hg");
        pvUnit.setText("In.Hg");
        hrUnit.setText("lb/lb");
        entUnit.setText("Btu/lb");
        svUnit.setText("Ft³/lb");

        convertToBritish();

        britishBool = true;
        metricBool = false;
    }

    /**
     * Same steps as convertToMetric() in the other direction. Relative humidity needs no
     * conversion and is left alone, and empty fields or a lone point are skipped.
     */
    private void convertToBritish() {

        if (!dryText.getText().toString().equals("") && !dryText.getText().toString().equals(".")) {
            dry = Float.parseFloat(Objects.requireNonNull(dryText.getText()).toString());
            // e.g. 28 °C becomes 82.4 °F, and a wet bulb of 25 °C becomes 77.
            dryText.setText(df.format(celciusToFarenheit(dry)));
        }
        if (!wetText.getText().toString().equals("") && !wetText.getText().toString().equals(".")) {
            wet = Float.parseFloat(Objects.requireNonNull(wetText.getText()).toString());
            wetText.setText(df.format(celciusToFarenheit(wet)));
        }
        if (!dpText.getText().toString().equals("") && !dpText.getText().toString().equals(".")) {
            dew = Float.parseFloat(Objects.requireNonNull(dpText.getText()).toString());
            dpText.setText(df1.format(celciusToFarenheit(dew)));
        }
        if (!altText.getText().toString().equals("") && !altText.getText().toString().equals(".")) {
            alt = Float.parseFloat(Objects.requireNonNull(altText.getText()).toString());
            // Metres to feet: 10 / 0.3048 = 32.8084, shown as "32.8".
            altText.setText(df.format((float) (alt / 0.3048)));
        }
    }

    /**
     * Returns atmospheric pressure in In.Hg for an altitude in feet, interpolating linearly
     * between table rows. alt is expected within -1000..60000 ft; beyond it the end rows are
     * extended.
     */
    private double psychro_atm(double alt) {
        // pairs of altitude (ft) and atmospheric pressure (In.Hg)
        final double[] data = {
                -1000, 31.02,
                -500, 30.47,
                0, 29.921,
                500, 29.38,
                1000, 28.86,
                2000, 27.82,
                3000, 26.82,
                4000, 25.82,
                5000, 24.9,
                6000, 23.98,
                7000, 23.09,
                8000, 22.22,
                9000, 21.39,
                10000, 20.48,
                15000, 16.89,
                20000, 13.76,
                30000, 8.9,
                40000, 5.56,
                50000, 3.44,
                60000, 2.14
        };
        // index moves in steps of 2 over the pairs. The loop stops on the lower row of the first
        // segment whose upper altitude is at least alt, or on the last segment at index 36. For
        // 32.81 ft it passes the -500 and 0 rows and stops at index 4, the 0 ft row.
        int index = 0;
        double x;

        while (index + 4 < data.length && alt > data[index + 2]) index += 2;

        // Equality can occur only at index 0, for alt of -1000; after any advance alt is strictly
        // above data[index]. For 32.81 ft the interpolation gives 29.921 + (29.38 − 29.921) / 500
        // × 32.81 ≈ 29.8855 In.Hg.
        if (alt == data[index]) {
            x = data[index + 1];
        } else {
            x = data[index + 1] + (data[index + 3] - data[index + 1]) / (data[index + 2] - data[index]) *
                    (alt - data[index]);
        }
        return x;
    }

    /**
     * Saturation vapor pressure, using the fit over ice below 32 °F and the fit over water from 32
     * °F up, with temp in °F. Callers show the result as In.Hg, or multiply it by 33.8638 for
     * mbar.
     */
    private double psychro_pvs(double temp) {

        double catr;

        // Rankine temperature, e.g. 77 °F gives 536.67. Both fits take it, and 2.036021, the In.Hg
        // per psi factor, scales the exponential.
        catr = 459.67 + temp;

        if (temp < 32.0)
            return Math.exp(-1.021416462E+04 / catr + -4.89350301E+00 + -5.37657944E-03 * catr +
                    1.9202376900E-07 * Math.pow(catr, 2.0) + 3.557583160E-10 * Math.pow(catr, 3.0) +
                    -9.034468860E-14 * Math.pow(catr, 4.0) + 4.163501900E+00 * Math.log(catr))
                    * 2.036021;

        else
            return 1.0 * Math.exp(-1.044039708E+04 / catr + -1.129464960E+01 + -2.702235500E-02 * catr +
                    1.289036000E-05 * Math.pow(catr, 2.0) + -2.478068000E-09 * Math.pow(catr, 3.0) +
                    6.545967300E+00 * Math.log(catr))
                    * 2.036021;
    }

    /**
     * Partial vapor pressure from dry and wet bulb in °F and total pressure in In.Hg. It takes the
     * saturation humidity ratio at the wet bulb and turns it into the actual humidity ratio W with
     * the wet-bulb energy balance. It then returns ap × W / (0.62198 + W).
     */
    private double psychro_pv1(double db, double wb, double ap) {

        double pvs, pv1, pv1t;

        pvs = psychro_pvs(wb);
        pv1t = 0.62198 * pvs / (ap - pvs);

        // A wet bulb at or below 32 °F takes the ice constants; any higher value takes the water
        // constants.
        if (wb <= 32.0)

            pv1 = ap * (pv1t * (1219.98 + 0.44 * db - 0.49 * wb) -
                    0.24 * (db - wb)) / (1219.98 + 0.44 * db - 0.49 * wb) /
                    (0.62198 + (pv1t * (1219.98 + 0.44 * db - 0.49 * wb) - 0.24 *
                            (db - wb)) / (1219.98 + 0.44 * db - 0.49 * wb));

        else

            pv1 = ap * ((pv1t * (1093.0 - 0.556 * wb) - 0.24 * (db - wb))
                    / (1093.0 + 0.444 * db - wb) /
                    (0.62198 + (pv1t * (1093.0 - 0.556 * wb) - 0.24 * (db - wb)) /
                            (1093.0 + 0.444 * db - wb)));

        return pv1;
    }

    private double psychro_w_humid_ratio(double db, double wb, double ap) {
        double pv1;

        pv1 = psychro_pv1(db, wb, ap);
        // W = 0.622 × pv / (ap − pv), the same form as psychro_w_pvp with ap − pv as the dry air
        // pressure.
        return (0.622 * pv1 / (ap - pv1));
    }

    private double psychro_rh(double db, double wb, double ap) {
        double pv1;

        // Equal bulbs mean saturated air, so 100 is returned without using the fits. Otherwise the
        // result is the partial pressure over saturation at the dry bulb, in percent.
        if (db != wb) {
            pv1 = psychro_pv1(db, wb, ap);
            return (100 * pv1 / psychro_pvs(db));
        } else {
            return 100;
        }
    }

    /**
     * Dew point in °F from a vapor pressure in In.Hg.
     */
    private double psychro_dp(double pv) {
        double dp;

        // 0.491154 is psi per In.Hg, so both fits work on psi.
        double term = 0.491154 * pv;
        double logTerm = Math.log(term);

        // Below 0.18036 In.Hg the shorter fit applies. A pv of zero makes logTerm negative
        // infinity and the result NaN.
        if (pv < 0.18036)
            dp = 90.12 + 26.142 * logTerm + 0.8927 * logTerm * logTerm;
        else
            dp = 100.45 + 33.193 * logTerm + 2.319 * logTerm * logTerm
                    + 0.17074 * Math.pow(logTerm, 3.0) + 1.2063 * Math.pow(term, 0.1984);

        return dp;
    }

    private double psychro_h(double db, double wb, double ap) {
        double ws;

        ws = psychro_w_humid_ratio(db, wb, ap);
        // Btu per lb of dry air, with db in °F.
        return (0.24 * db + ws * (1061.0 + 0.444 * db));
    }

    /**
     * Specific volume in ft³/lb for db in °F and ap in In.Hg. W is rebuilt from the wet bulb, not
     * passed in.
     */
    double psychro_v(double db, double wb, double ap) {
        double ws, v;

        ws = psychro_w_humid_ratio(db, wb, ap);
        v = 0.754 * (459.7 + db) * (1 + ws * 7000 / 4360) / ap;
        return v;
    }

    // bisection between the lower estimate and the dry bulb on the enthalpy
    private double wet_bulb(double db, double wb, double h, double ap) {

        double step, mid, pvs, hg;
        int i;

        // step starts as the whole gap to the dry bulb. Each pass halves it and tests mid = wb +
        // step, so wb only moves up and stays below db.
        step = db - wb;

        for (i = 1; i < 40; i++) {
            step *= 0.5;
            mid = wb + step;
            pvs = psychro_pvs(mid);
            // Saturated enthalpy at mid: the saturation pressure, then W with ap − pvs as the dry
            // air pressure.
            hg = psychro_h_w(mid, psychro_w_pvp(ap - pvs, pvs));
            // Saturated enthalpy rises with temperature, so h above hg puts the answer above mid,
            // and the lower bound moves there.
            if (h - hg > 0) {
                wb = mid;
            }
            // Stops once step falls under 0.0001 °F, or after 39 passes. A 10 °F gap stops on the
            // 17th pass, where step is 10 / 2^17 ≈ 0.000076. Equal db and wb give a step of 0 and
            // return wb at once.
            if (Math.abs(step) < 0.0001) break;
        }
        return wb;

    }

    private double psychro_h_w(double db, double w) {
        // Enthalpy in Btu/lb for any W; psychro_h is this formula with W taken from the wet bulb.
        return (0.24 * db + (1061.0 + 0.444 * db) * w);
    }

    private double psychro_w_pvp(double dryPressure, double vaporPressure) {
        // Humidity ratio from the dry air and vapor partial pressures, both in the same unit.
        return (0.622 * vaporPressure / dryPressure);
    }

    /**
     * Each branch first checks for an empty field or a lone decimal point and returns with a Toast
     * before parsing, leaving earlier outputs on screen.
     */
    void calculate() {
        double db, wb, pressure, altitude, pv, dp, rh, h, w, wb1, v;
        // Altitude and dry bulb are required in every mode, so they are checked before the branch.
        if (altText.getText().toString().equals("") || altText.getText().toString().equals(".")) {
            Toast.makeText(this, "Please enter Altitude Value.", Toast.LENGTH_SHORT).show();
            return;
        }
        altitude = Double.parseDouble(Objects.requireNonNull(altText.getText()).toString());

        if (dryText.getText().toString().equals("") || dryText.getText().toString().equals(".")) {
            Toast.makeText(this, "Please enter Dry Bulb Value.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Double.parseDouble expects a decimal point in any locale, which matches what the
        // formatters write.
        db = Double.parseDouble(Objects.requireNonNull(dryText.getText()).toString());
        // Echoed as entered, before any unit conversion below.
        dryOut.setText(df.format(db));
        altOut.setText(df.format(altitude));

        if (wetBool) {

            if (wetText.getText().toString().equals("") || wetText.getText().toString().equals(".")) {
                Toast.makeText(this, "Please enter Wet Bulb Value.", Toast.LENGTH_SHORT).show();
                return;
            }
            wb = Double.parseDouble(Objects.requireNonNull(wetText.getText()).toString());
            // Both values are still in the entered unit. The conversion is increasing, so the
            // comparison holds in either unit.
            if (wb > db) {
                Toast.makeText(this, "Wet Bulb is greater than Dry Bulb.", Toast.LENGTH_SHORT).show();
                return;
            }
            wetOut.setText(df.format(wb));

            // The helpers work in °F, ft and In.Hg, so metric inputs are converted in local
            // variables only, and the fields keep their metric text. e.g. 28 °C → 82.4, 25 °C →
            // 77, 10 m → 32.808 ft.
            if (metricBool) {
                db = (9.0 / 5.0 * db + 32);
                wb = (9.0 / 5.0 * wb + 32);
                altitude = altitude / 0.3048;
            }

            pressure = psychro_atm(altitude);
            double pt = pressure;
            if ((metricBool)) {
                // In.Hg to bar, using 3386.38 Pa per In.Hg and 100000 Pa per bar; 29.8855 gives
                // about 1.01204.
                pt = pressure * 3386.38 / 100000;
            }
            apOut.setText(df2.format(pt));

            pv = psychro_pvs(db);
            double tpv = pv;
            if ((metricBool)) {
                // In.Hg to mbar.
                tpv = pv * 33.8638;
            }
            svpOut.setText(df2.format(tpv));

            // psychro_atm(altitude) here and below returns the same value as pressure.
            w = psychro_w_humid_ratio(db, wb, psychro_atm(altitude));
            hrOut.setText(df2.format(w));

            rh = psychro_rh(db, wb, psychro_atm(altitude));
            rhOut.setText(df1.format(rh));

            // pv now holds the partial vapor pressure, not the saturation value shown above. The
            // dew point fit needs it in In.Hg, so the mbar copy goes to pvt.
            pv = psychro_pv1(db, wb, psychro_atm(altitude));
            double pvt = pv;
            if (metricBool) {
                pvt = pv * 3386.38 / 100;
            }
            pvOut.setText(df2.format(pvt));

            dp = psychro_dp(pv);
            double dpt = dp;
            if ((metricBool)) {
                dpt = (dp - 32) * 5 / 9;
            }
            dewOut.setText(df1.format(dpt));

            h = psychro_h(db, wb, psychro_atm(altitude));
            double ht = h;
            if ((metricBool)) {
                // Btu/lb to kJ/kg as a linear map with an offset, e.g. 40 Btu/lb gives 2.3244 × 40
                // − 17.8125 = 75.1635.
                ht = (2.3244 * h - 17.8125);
            }
            entOut.setText(df2.format(ht));

            v = psychro_v(db, wb, psychro_atm(altitude));
            double vt = v;
            if ((metricBool)) {
                // Scales ft³/lb for the m³/kg label.
                vt = v * 0.062391;
            }
            svOut.setText(df2.format(vt));
        }

        // RH mode derives the vapor pressure from saturation at the dry bulb, then finds the wet
        // bulb by search.
        if (rhBool) {
            if (rhText.getText().toString().equals("") || rhText.getText().toString().equals(".")) {
                Toast.makeText(this, "Please enter Relative Humidity Value.", Toast.LENGTH_SHORT).show();
                return;
            }
            rh = Double.parseDouble(Objects.requireNonNull(rhText.getText()).toString());
            rhOut.setText(df2.format(rh));
            // From here rh is a fraction, e.g. 78.63 becomes 0.7863.
            rh = rh / 100.0;

            if (metricBool) {
                db = (9.0 / 5.0 * db + 32);
                altitude = altitude / 0.3048;
            }

            // Unlike the wet-bulb branch, this branch reuses pressure below instead of calling
            // psychro_atm again.
            pressure = psychro_atm(altitude);
            if (metricBool) {
                apOut.setText(df2.format(pressure * 3386.38 / 100000));
            } else {
                apOut.setText(df2.format(pressure));
            }

            pv = psychro_pvs(db);

            double tpv = pv;
            if ((metricBool)) {
                tpv = pv * 33.8638;
            }
            svpOut.setText(df2.format(tpv));

            // Actual vapor pressure is rh times the saturation pressure at the dry bulb.
            pv = psychro_pvs(db) * rh;
            double pvt = pv;
            if (metricBool) {
                pvt = pv * 3386.38 / 100;
            }
            pvOut.setText(df2.format(pvt));

            // Dry air pressure is total pressure minus vapor pressure.
            w = psychro_w_pvp(pressure - pv, pv);
            hrOut.setText(df2.format(w));

            h = psychro_h_w(db, w);
            double ht = h;
            if (metricBool) {
                ht = 2.3244 * h - 17.8125;
            }
            entOut.setText(df2.format(ht));

            // pv is still in In.Hg, as the fit requires.
            dp = psychro_dp(pv);
            double dpt = dp;
            if (metricBool) {
                dpt = (dp - 32) * 5 / 9;
                dewOut.setText(df1.format(dpt));
            } else {
                dewOut.setText(df1.format(dpt));
            }

            // An rh of exactly 1 (100 %) means saturated air, so the wet bulb equals the dry bulb
            // and the search is skipped.
            if (rh != 1) {
                // The wet bulb lies between dew point and dry bulb, so dp is the lower bound and h
                // is the enthalpy the saturated air must match.
                wb1 = wet_bulb(db, dp, h, pressure);
            } else {
                wb1 = db;
            }

            if (metricBool) {
                wetOut.setText(df.format((wb1 - 32) * 5 / 9));
            } else {
                wetOut.setText(df.format(wb1));
            }

            // psychro_v recomputes W from db and the wet bulb found here, so the volume depends on
            // the search result.
            v = psychro_v(db, wb1, pressure);
            double vt = v;
            if ((metricBool)) {
                vt = v * 0.062391;
            }
            svOut.setText(df2.format(vt));
        }

        // Dew point mode: the vapor pressure is the saturation pressure at the dew point.
        if (dewBool) {
            if (dpText.getText().toString().equals("") || dpText.getText().toString().equals(".")) {
                Toast.makeText(this, "Please enter Dew Point Value.", Toast.LENGTH_SHORT).show();
                return;
            }
            dp = Double.parseDouble(Objects.requireNonNull(dpText.getText()).toString());
            // Dew point cannot exceed dry bulb. Equal values are allowed and read as saturated.
            if (dp > db) {
                Toast.makeText(this, "Dew Point is greater than Dry Bulb.", Toast.LENGTH_SHORT).show();
                return;
            }
            dewOut.setText(df1.format(dp));
            // Converted only after the check, which compares values in the entered unit.
            if (metricBool) {
                db = (9.0 / 5.0 * db + 32);
                dp = (9.0 / 5.0 * dp + 32);
                altitude = altitude / 0.3048;
            }
            pressure = psychro_atm(altitude);
            if (metricBool) {
                apOut.setText(df2.format(pressure * 3386.38 / 100000));
            } else {
                apOut.setText(df2.format(pressure));
            }
            pv = psychro_pvs(db);

            double pvt = pv;
            if ((metricBool)) {
                pvt = pv * 33.8638;
            }
            svpOut.setText(df2.format(pvt));

            pv = psychro_pvs(dp);
            pvt = pv;
            if ((metricBool)) {
                pvt = 3386.38 * pv / 100;
            }
            pvOut.setText(df2.format(pvt));

            w = psychro_w_pvp(pressure - pv, pv);
            hrOut.setText(df2.format(w));

            // rh is in percent here, while the RH branch holds it as a fraction.
            rh = pv / psychro_pvs(db) * 100;
            rhOut.setText(df1.format(rh));

            h = psychro_h_w(db, w);
            if (metricBool) {
                entOut.setText(df2.format(2.3244 * h - 17.8125));
            } else {
                entOut.setText(df2.format(h));
            }

            if (rh != 1) {
                wb1 = wet_bulb(db, dp, h, pressure);
            } else {
                wb1 = db;
            }

            if (metricBool) {
                wetOut.setText(df.format((wb1 - 32) * 5 / 9));
            } else {
                wetOut.setText(df.format(wb1));
            }

            // As in RH mode, the volume comes from the wet bulb found by the search.
            v = psychro_v(db, wb1, pressure);
            double vt = v;
            if ((metricBool)) vt = v * 0.062391;
            svOut.setText(df2.format(vt));
        }

    }

    /**
     * e.g. 25 gives 25 × 9 / 5 + 32 = 77. Float arithmetic can leave tiny errors, such as in 82.4,
     * which the one-decimal format hides.
     */
    private float celciusToFarenheit(float c) {
        return c * 9 / 5 + 32;
    }

    /**
     * e.g. 77 gives (77 − 32) × 5 / 9 = 25.
     */
    private float farenheitToCelcius(float f) {
        return (f - 32) * 5 / 9;
    }
}
