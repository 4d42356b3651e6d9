/*
 * Drives the app screen by screen and records what each one shows. The intents the app starts are
 * only recorded by Robolectric, so each one is read from the shadow and its activity is built by
 * hand. Each home entry is tapped on a fresh MainActivity, so every entry starts from the same
 * home screen with an empty list of started activities. show() lays the window out at 1080x1920,
 * gathers visible texts depth-first and draws the same view tree into a PNG. NATIVE graphics mode
 * makes that drawing produce real pixels rather than a blank bitmap.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.TestSupport;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import bank.BankServer;

/**
 * The start: runs the app on Robolectric (its host here) against the bank-server stand-in on 127.0.0.1.
 * Launches SplashActivity, signs in as the demo customer, then opens each entry of the home in turn,
 * printing the texts on each screen and saving a screenshot under target/screens/.
 * Run with: mvn -B test -Pstart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The relative path resolves against the working directory of the test run.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void run() throws Exception {
        BankServer bank = BankServer.start();
        System.out.println("Bank-server stand-in at " + bank.url());
        SCREENS.mkdirs();

        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent login = shadowOf(splash).getNextStartedActivity();
        // The login screen's class comes from the name in the intent that the splash screen
        // started, and is loaded at run time.
        show("1-login", Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup().get());
        System.out.println("Signing in as " + TestSupport.DEMO_MOBILE + " / MPIN " + TestSupport.DEMO_MPIN);
        TestSupport.signIn(TestSupport.DEMO_MOBILE, TestSupport.DEMO_MPIN);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        show("2-home", main);
        RecyclerView items = main.findViewById(R.id.mainItemsRV);
        // The loop bound is taken from the first home screen's adapter. Each pass rebuilds the
        // home screen.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            main = Robolectric.setupActivity(MainActivity.class);
            items = main.findViewById(R.id.mainItemsRV);
            // Layout is needed before view holders exist for findViewHolderForAdapterPosition.
            layout(main);
            TextView title = items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.titleName);
            // The index is offset by 3 because 1 and 2 are the login and home shots, and each run
            // of non-letters becomes one hyphen. A title "Fund Transfer" at index 0 gives
            // "3-Fund-Transfer".
            String name = (i + 3) + "-" + title.getText().toString().replaceAll("[^A-Za-z]+", "-");
            ((View) title.getParent()).performClick();
            TestSupport.waitUntil(() -> true);
            Intent next = shadowOf(main).getNextStartedActivity();
            // When no activity was started, the entry acted on the home screen itself, so the home
            // screen is captured under this entry's name.
            if (next == null) {
                show(name, main);
            } else {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                TestSupport.waitUntil(() -> true);
                show(name, activity);
            }
        }
        System.out.println("Screenshots in " + SCREENS.getAbsolutePath());
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void show(String name, Activity activity) throws Exception {
        layout(activity);
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Each screen prints one line: "== name (ClassName): text | text | …".
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + String.join(" | ", texts));
        // The bitmap matches the size used in layout(), so the whole laid-out window fits.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so Android ignores the quality argument here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextView subclasses, so their texts are gathered too. Empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
