/*
 * Single screen with four area calculators for a vessel. Each result button reads the shared text
 * fields, checks that the fields its formula needs are filled in, and then either shows a Toast
 * naming the required fields or writes the formatted area to its own output TextView. The fields
 * Lpp, B, d and Loa are shared, so one entry feeds every formula that uses it. Nothing is cached
 * between clicks: each press parses the current text again.
 */
package in.nornemex.psychropaintcalculator;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.util.Objects;

public class Area extends AppCompatActivity {

    /**
     * Shared by all four handlers, so results show at most two decimals and no trailing zeros,
     * e.g. 330.0 prints as "330" and 3060.456 as "3060.46".
     */
    private final static DecimalFormat df = new DecimalFormat("0.##");
    /**
     * Output views, one per formula, each written only by its own button's handler.
     */
    TextView bootTopOut, topSideOut, bottomOut, wdOut;
    /**
     * Input fields read fresh on every click; several are read by more than one formula.
     */
    TextInputEditText lppText, bText, dText, htText, loaText, hbText;
    Button homeButton, btButton, tsButton, botButton, wdButton;
    AutoCompleteTextView pDropdown;
    /**
     * Toggle group whose checked button's label text supplies n for the wetted-area formula.
     */
    MaterialButtonToggleGroup nButton;
    double n;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this screen before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sets the app-wide default night mode, so this screen always renders with the light theme
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_area);

        pDropdown = findViewById(R.id.p_dropdown_items);
        homeButton = findViewById(R.id.homeButton);
        btButton = findViewById(R.id.bootTopButton);
        tsButton = findViewById(R.id.topSideButton);
        botButton = findViewById(R.id.bottomButton);
        wdButton = findViewById(R.id.wdButton);
        nButton = findViewById(R.id.nButton);
        lppText = findViewById(R.id.lppText);
        bText = findViewById(R.id.bText);
        dText = findViewById(R.id.dText);
        htText = findViewById(R.id.htText);
        loaText = findViewById(R.id.loaText);
        hbText = findViewById(R.id.hbText);
        bootTopOut = findViewById(R.id.bootTopOut);
        topSideOut = findViewById(R.id.topSideOut);
        bottomOut = findViewById(R.id.bottomOut);
        wdOut = findViewById(R.id.wdOut);

        // The user picks P from these strings; the choice lands as text in pDropdown, and the
        // bottom handler parses it with Float.parseFloat.
        String[] dropDownItems = new String[] {"0.90", "0.85", "0.75", "0.74", "0.73", "0.72", "0.71", "0.70"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, dropDownItems);
        pDropdown.setAdapter(arrayAdapter);

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to whatever activity started it.
                finish();
            }
        });

        btButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field, the exact text "0" or a lone decimal point is rejected. Input
                // such as "0.0" passes and gives a zero area.
                if (lppText.getText().toString().isEmpty() || lppText.getText().toString().equals("0") ||
                        bText.getText().toString().isEmpty() || bText.getText().toString().equals("0") ||
                            hbText.getText().toString().isEmpty() || hbText.getText().toString().equals("0") ||
                            lppText.getText().toString().equals(".") || bText.getText().toString().equals(".") || hbText.getText().toString().equals(".")) {
                    // Shown in place of a result; the previous value in bootTopOut stays as it
                    // was.
                    Toast.makeText(Area.this, "Required fields: Lpp, B, Hb", Toast.LENGTH_SHORT).show();

                } else {

                    // Values are parsed as float and then widened to double, so they carry float
                    // precision only.
                    double lpp = Float.parseFloat(Objects.requireNonNull(lppText.getText()).toString());
                    double b = Float.parseFloat(Objects.requireNonNull(bText.getText()).toString());
                    double hb = Float.parseFloat(Objects.requireNonNull(hbText.getText()).toString());
                    // Example: Hb=1.5, Lpp=100, B=20 gives (1.5*2)*(100+20*0.5) = 3*110 = 330,
                    // shown as "330".
                    double bttAreaOut = (hb * 2) * (lpp + (b * 0.5));
                    bootTopOut.setText(df.format(bttAreaOut));
                }

            }
        });

        tsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same rejection rules as the boot top check, applied to B, Ht and Loa.
                if (bText.getText().toString().isEmpty() || bText.getText().toString().equals("0") ||
                        htText.getText().toString().isEmpty() || htText.getText().toString().equals("0") ||
                            loaText.getText().toString().isEmpty() || loaText.getText().toString().equals("0") ||
                            bText.getText().toString().equals(".") || htText.getText().toString().equals(".") || loaText.getText().toString().equals(".")) {
                    Toast.makeText(Area.this, "Required fields: Loa, B, Ht", Toast.LENGTH_SHORT).show();
                } else {
                    double b = Float.parseFloat(Objects.requireNonNull(bText.getText()).toString());
                    double ht = Float.parseFloat(Objects.requireNonNull(htText.getText()).toString());
                    double loa = Float.parseFloat(Objects.requireNonNull(loaText.getText()).toString());
                    // Example: Ht=2, Loa=110, B=20 gives (2*2)*(110+10) = 4*120 = 480.
                    double tsAreaOut = (ht * 2) * (loa + (b * 0.5));
                    topSideOut.setText(df.format(tsAreaOut));
                }

            }
        });

        botButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For p only emptiness and a lone decimal point are checked, so "0" is accepted.
                if (lppText.getText().toString().isEmpty() || lppText.getText().toString().equals("0") ||
                        dText.getText().toString().isEmpty() || dText.getText().toString().equals("0") ||
                            bText.getText().toString().isEmpty() || bText.getText().toString().equals("0") ||
                            pDropdown.getText().toString().isEmpty() ||
                            lppText.getText().toString().equals(".") || dText.getText().toString().equals(".") || bText.getText().toString().equals(".") ||
                            pDropdown.getText().toString().equals(".")) {
                    Toast.makeText(Area.this, "Required fields: Lpp, d, B, P", Toast.LENGTH_SHORT).show();

                } else {

                    double lpp = Float.parseFloat(Objects.requireNonNull(lppText.getText()).toString());
                    double b = Float.parseFloat(Objects.requireNonNull(bText.getText()).toString());
                    double d = Float.parseFloat(Objects.requireNonNull(dText.getText()).toString());
                    double p = Float.parseFloat(Objects.requireNonNull(pDropdown.getText()).toString());
                    // Example: Lpp=100, B=20, d=8, P=0.85 gives 100*(20+16)*0.85 = 3060.
                    double botAreaOut = (lpp) * (b + (2 * d)) * p;
                    bottomOut.setText(df.format(botAreaOut));

                }

            }
        });

        wdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns View.NO_ID when no button in the group is checked.
                int checkedButtonID = nButton.getCheckedButtonId();

                double n;
                if (checkedButtonID != View.NO_ID) {
                    // The button is looked up by id in the whole activity layout, and its label is
                    // parsed as n, so every label in the group must be numeric text.
                    MaterialButton materialButton = findViewById(checkedButtonID);
                    n = Float.parseFloat(Objects.requireNonNull(materialButton.getText()).toString());
                } else {
                    // Fallback n used when nothing in the toggle group is checked.
                    n = 0.91;
                }

                // Validation runs only after n has been chosen; a rejected input still leaves n
                // unused.
                if (loaText.getText().toString().isEmpty() || loaText.getText().toString().equals("0") ||
                        dText.getText().toString().isEmpty() || dText.getText().toString().equals("0") ||
                            bText.getText().toString().isEmpty() || bText.getText().toString().equals("0") ||
                            loaText.getText().toString().equals(".") || dText.getText().toString().equals(".") || bText.getText().toString().equals(".")) {
                    Toast.makeText(Area.this, "Required fields: Lpp, d, B, P", Toast.LENGTH_SHORT).show();
                } else {
                    double loa = Float.parseFloat(Objects.requireNonNull(loaText.getText()).toString());
                    double b = Float.parseFloat(Objects.requireNonNull(bText.getText()).toString());
                    // Example: Loa=110, B=20 with no toggle checked (n=0.91) gives 110*20*0.91 =
                    // 2002.
                    double wdAreaOut = loa * b * n;
                    wdOut.setText(df.format(wdAreaOut));
                }
            }
        });

    }
}
