/*
 * Home menu that opens one of four screens when its card is tapped. The four cards share this
 * activity as their click listener, and onClick picks the target activity from the tapped view's
 * id. Each tap pushes a new activity on top of this one, so finishing that screen returns here.
 */
package in.nornemex.psychropaintcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public CardView cardViewPaint, cardViewTemp, cardViewVessel, cardViewAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar, as the calculator screens also do.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Forces the light theme app-wide before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);

        cardViewPaint = findViewById(R.id.cardViewPaint);
        cardViewTemp = findViewById(R.id.cardViewTemp);
        cardViewVessel = findViewById(R.id.cardViewVessel);
        cardViewAbout = findViewById(R.id.cardViewAbout);

        // All four cards route to the single onClick below, which tells them apart by view id.
        cardViewPaint.setOnClickListener(this);
        cardViewTemp.setOnClickListener(this);
        cardViewVessel.setOnClickListener(this);
        cardViewAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An id that matches none of the four cards falls through and does nothing.
        switch (view.getId()) {
            case R.id.cardViewPaint:
                startActivity(new Intent(this, PaintCalc.class));
                break;
            case R.id.cardViewTemp:
                startActivity(new Intent(this, Paint.class));
                break;
            case R.id.cardViewVessel:
                // Opens the area calculator; its home button finishes it and comes back here.
                startActivity(new Intent(this, Area.class));
                break;
            case R.id.cardViewAbout:
                startActivity(new Intent(this, About.class));
                break;
        }
    }
}
