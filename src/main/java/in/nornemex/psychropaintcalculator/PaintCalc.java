/*
 * Works out paint film values and paint usage on one screen. Three mode buttons choose which of
 * DFT, WFT and volume solids is derived from the other two: each hides that value's input and sets
 * one of three flags. The first calculate button reads the two visible fields, computes the third
 * and writes all three to the output views. The second calculate button reads DFT and volume
 * solids back from those output views, not from the inputs, and combines them with price, area and
 * the loss factor from five loss buttons, so the first calculation must succeed before the second
 * can run.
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

public class PaintCalc extends AppCompatActivity {

    TextInputEditText dftText, wftText, vsText, priceText, areaText;
    TextInputLayout dryFilmInput, wetFilmInput, volumeSolidInput;
    /**
     * The output views are also the only hand-off to the cost calculation: dryOut and vsOut are
     * parsed again there, so they must hold plain numbers written by df.
     */
    TextView dryOut, wetOut, vsOut, costOut, spreadOut, paintOut, lossOut;
    Button dftButton, wftButton, vsButton, calcButton, calcButton1, homeButton;
    Button l10Button, l20Button, l30Button, l40Button, l50Button;

    /**
     * These hold the values from the last successful calculation; a rejected press leaves them and
     * the outputs unchanged.
     */
    float dft, wft, vs;

    /**
     * Exactly one flag is true at any time, because each mode button and onCreate assign all three
     * together, so a calculate press runs one branch only.
     */
    boolean dftBool, wftBool, vsBool;


    // The results are parsed again by the second calculation, so they are written with a decimal
    // point whatever the device locale.
    private static final DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    // Fraction of the paint that ends up on the surface (1 - loss).
    double loss_factor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This is an application-wide AppCompat setting, so it forces the light theme on other
        // activities as well as this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        setContentView(R.layout.activity_paint_calc);

        dftButton = findViewById(R.id.dft_button);
        wftButton = findViewById(R.id.wft_button);
        vsButton = findViewById(R.id.vs_button);
        calcButton = findViewById(R.id.calculateButton);
        calcButton1 = findViewById(R.id.calculateButton1);
        homeButton = findViewById(R.id.homeButton);
        l10Button = findViewById(R.id.l10_button);
        l20Button = findViewById(R.id.l20_button);
        l30Button = findViewById(R.id.l30_button);
        l40Button = findViewById(R.id.l40_button);
        l50Button = findViewById(R.id.l50_button);

        dftText = findViewById(R.id.dftText);
        wftText = findViewById(R.id.wftText);
        vsText = findViewById(R.id.vsText);
        priceText = findViewById(R.id.priceText);
        areaText = findViewById(R.id.areaText);

        dryOut = findViewById(R.id.dryOut);
        wetOut = findViewById(R.id.wetOut);
        vsOut = findViewById(R.id.vsOut);
        costOut = findViewById(R.id.costOut);
        spreadOut = findViewById(R.id.spreadOut);
        paintOut = findViewById(R.id.paintOut);
        lossOut = findViewById(R.id.lossOut);

        dryFilmInput = findViewById(R.id.dryFilmInputLayout);
        wetFilmInput = findViewById(R.id.wetFilmInputLayout);
        volumeSolidInput = findViewById(R.id.volumeSolidLayout);

        // The starting layout must match the flags set just below: DFT mode, with the DFT input
        // hidden because DFT is the value being derived.
        dryFilmInput.setVisibility(View.GONE);

        dftBool = true;
        wftBool = false;
        vsBool=false;


        // 0.8 is the same value the l20 button sets, so the screen opens as if 20% loss had been
        // chosen.
        loss_factor = 0.8;


        // Closes this activity, which returns to whatever screen started it.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each mode button hides the input of the value it derives and shows the other two; typed
        // text in hidden fields stays but is not read in that mode.
        dftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dryFilmInput.setVisibility(View.GONE);
                wetFilmInput.setVisibility(View.VISIBLE);
                volumeSolidInput.setVisibility(View.VISIBLE);
                dftBool = true;
                wftBool = false;
                vsBool=false;
            }
        });

        wftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dryFilmInput.setVisibility(View.VISIBLE);
                wetFilmInput.setVisibility(View.GONE);
                volumeSolidInput.setVisibility(View.VISIBLE);
                dftBool = false;
                wftBool = true;
                vsBool=false;
            }
        });

        vsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dryFilmInput.setVisibility(View.VISIBLE);
                wetFilmInput.setVisibility(View.VISIBLE);
                volumeSolidInput.setVisibility(View.GONE);
                dftBool = false;
                wftBool = false;
                vsBool=true;
            }
        });

        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dftBool)
                {
                    // An empty field, the exact text "0" or a lone decimal point is rejected; any
                    // other text goes straight to Float.parseFloat.
                    if(wftText.getText().toString().equals("") || vsText.getText().toString().equals("") || wftText.getText().toString().equals("0") || vsText.getText().toString().equals("0")
                            || wftText.getText().toString().equals(".") || vsText.getText().toString().equals("."))
                    {
                        Toast.makeText(PaintCalc.this, "Please enter WFT & Volume Solid.", Toast.LENGTH_SHORT).show();
                    } else {
                        wft = Float.parseFloat(Objects.requireNonNull(wftText.getText()).toString());
                        vs = Float.parseFloat(Objects.requireNonNull(vsText.getText()).toString());
                        // Example: WFT 200 and volume solids 50 give DFT 200 * 50 / 100 = 100.
                        dft = wft * vs / 100;
                        // All three outputs are written together, so dryOut and vsOut always come
                        // from the same calculation.
                        dryOut.setText(df.format(dft));
                        wetOut.setText(df.format(wft));
                        vsOut.setText(df.format(vs));
                    }

                }

                // Not an else-if; this relies on only one flag being true.
                if(wftBool){
                    if(dftText.getText().toString().equals("") || vsText.getText().toString().equals("") || dftText.getText().toString().equals("0") || vsText.getText().toString().equals("0")
                            || dftText.getText().toString().equals(".") || vsText.getText().toString().equals("."))
                    {
                        Toast.makeText(PaintCalc.this, "Please enter DFT & Volume Solid.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        dft = Float.parseFloat(Objects.requireNonNull(dftText.getText()).toString());
                        vs = Float.parseFloat(Objects.requireNonNull(vsText.getText()).toString());
                        // Example: DFT 100 and volume solids 40 give WFT 100 * 100 / 40 = 250.
                        wft = dft * 100 / vs;
                        dryOut.setText(df.format(dft));
                        wetOut.setText(df.format(wft));
                        vsOut.setText(df.format(vs));
                    }
                }

                if(vsBool){
                    if(wftText.getText().toString().equals("") || dftText.getText().toString().equals("")  || wftText.getText().toString().equals("0") || dftText.getText().toString().equals("0")
                            || wftText.getText().toString().equals(".") || dftText.getText().toString().equals("."))
                    {
                        Toast.makeText(PaintCalc.this, "Please enter DFT & WFT.", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        dft = Float.parseFloat(Objects.requireNonNull(dftText.getText()).toString());
                        wft = Float.parseFloat(Objects.requireNonNull(wftText.getText()).toString());
                        // DFT above WFT would give volume solids over 100, so the press is
                        // rejected and the outputs keep their previous values.
                        if(dft > wft){
                            Toast.makeText(PaintCalc.this, "DFT <= WFT.", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            // Example: DFT 80 and WFT 200 give volume solids 80 * 100 / 200 = 40.
                            vs = dft * 100 / wft;
                            dryOut.setText(df.format(dft));
                            wetOut.setText(df.format(wft));
                            vsOut.setText(df.format(vs));
                        }
                    }
                }
            }
        });


        // Each loss button sets loss_factor to one minus its loss share; nothing is recomputed, so
        // the shown loss figure changes only on the next press of calcButton1.
        l10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loss_factor = 0.9;
            }
        });

        l20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loss_factor = 0.8;
            }
        });

        l30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loss_factor = 0.7;
            }
        });

        l40Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loss_factor = 0.6;
            }
        });

        l50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loss_factor = 0.5;
            }
        });



        // Uses the output views rather than the inputs, so the cost figures always follow the last
        // successful film calculation. Before one has happened the views are not the plain numbers
        // df writes, and the press is turned away by the check below.
        calcButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dryOut.getText().toString().equals("") || vsOut.getText().toString().equals("") || dryOut.getText().toString().equals("0") || vsOut.getText().toString().equals("0"))
                {
                    Toast.makeText(PaintCalc.this, "Please enter DFT & Volume Solid.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // These locals shadow the fields, and the text parsed here was already rounded
                    // to two decimals by df, so the cost figures use the rounded DFT and volume
                    // solids.
                    double dft = Float.parseFloat(Objects.requireNonNull(dryOut.getText()).toString());
                    double vs = Float.parseFloat(Objects.requireNonNull(vsOut.getText()).toString());
                    if(priceText.getText().toString().equals("") || areaText.getText().toString().equals("") || priceText.getText().toString().equals("0") || areaText.getText().toString().equals("0")
                            || priceText.getText().toString().equals(".") || areaText.getText().toString().equals("."))
                    {
                        Toast.makeText(PaintCalc.this, "Please enter Price & Area.", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        double price = Float.parseFloat(Objects.requireNonNull(priceText.getText()).toString());
                        double area = Float.parseFloat(Objects.requireNonNull(areaText.getText()).toString());
                        // With DFT 100, volume solids 50, price 10, area 200 and loss factor 0.8:
                        // spread is 10 * 50 / 100 = 5, cost is 100 * 10 / 500 = 2 (price divided
                        // by spread), paint is 100 * 200 / 500 = 40 (area divided by spread).
                        costOut.setText(df.format(dft*price/(10*vs)));
                        spreadOut.setText(df.format((10*vs)/dft));
                        paintOut.setText(df.format(dft*area/(10*vs)));
                        // The paint amount divided by loss_factor; in the example above 40 / 0.8 =
                        // 50.
                        lossOut.setText(df.format(dft*area/(10*vs*loss_factor)));
                    }
                }

            }
        });

    }
}
