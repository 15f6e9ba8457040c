package in.nornemex.psychropaintcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher does and works its screens as a user taps and types. */
final class Screens {

    private Screens() {
    }

    /** MainActivity, started from the manifest's launcher intent. */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.nornemex.psychropaintcalculator");
        return start(intent);
    }

    /** Taps a start-screen card and starts the screen that the tap asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int cardId) throws ClassNotFoundException {
        Activity main = launch();
        main.findViewById(cardId).performClick();
        return (T) start(shadowOf(main).getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
