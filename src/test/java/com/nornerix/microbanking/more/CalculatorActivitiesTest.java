/*
 * Drives the EMI and interest calculator screens with Robolectric. Each test types values straight
 * into the input fields, clicks calculate, and reads either the result views or the snackbar that
 * names the first missing or invalid field. snackbarAfterCalculate advances the main looper until
 * a new snackbar text appears, because a message left by an earlier click can still be on screen.
 */
package com.nornerix.microbanking.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.more.EmiCalculatorvView.EmiCalculatorActivity;
import com.nornerix.microbanking.more.interestRateView.InterestRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivitiesTest {

    /**
     * setText writes the value directly, with no key events, so only what calculate reads from the
     * field matters.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null while no snackbar text view exists in the activity's hierarchy.
     */
    private static String snackbar(Activity activity) {
        TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return shown == null ? null : shown.getText().toString();
    }

    private static String snackbarAfterCalculate(Activity activity) {
        // The text before the click is kept so the loop can tell a new message from the old one
        // still on screen.
        String before = snackbar(activity);
        activity.findViewById(R.id.calculateBtn).performClick();
        // the previous snackbar, of this screen or of an earlier test, leaves before the next one shows
        String shown = snackbar(activity);
        // The loop advances the main looper in 100 ms steps, at most 50 times or 5 s of looper
        // time. If no new text appears, it returns whatever is shown and the caller's assertion
        // fails.
        for (int i = 0; i < 50 && (shown == null || shown.equals(before)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = snackbar(activity);
        }
        return shown;
    }

    @Test
    public void emiCalculatorShowsMonthlyInstallmentAndUpArrowCloses() {
        EmiCalculatorActivity activity = Robolectric.setupActivity(EmiCalculatorActivity.class);
        // With 100000 at 12% over 12, the result matches the reducing-balance EMI at 1% a month:
        // 1000 × 1.01^12 / (1.01^12 − 1) = 1000 × 1.126825 / 0.126825 ≈ 8884.88.
        type(activity, R.id.loanAmountEV, "100000");
        type(activity, R.id.interestRateEV, "12");
        type(activity, R.id.timePeriod, "12");
        activity.findViewById(R.id.calculateBtn).performClick();

        assertEquals("NPR 8884.88", text(activity, R.id.emiTV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.totalCalculateLayout).getVisibility());
        assertEquals("EMI Calculator", activity.getSupportActionBar().getTitle());

        // The toolbar's Up arrow is its ImageButton child, and clicking it must finish the
        // activity.
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emiCalculatorNamesTheMissingField() {
        EmiCalculatorActivity activity = Robolectric.setupActivity(EmiCalculatorActivity.class);
        // The fields are checked in screen order, so each call reports the first field still
        // empty.
        assertEquals("Loan amount price required", snackbarAfterCalculate(activity));
        type(activity, R.id.loanAmountEV, "100000");
        assertEquals("Interest rate required", snackbarAfterCalculate(activity));
        type(activity, R.id.interestRateEV, "12");
        assertEquals("Time Period required", snackbarAfterCalculate(activity));
        // "." passes the empty check but is not a number, and the result layout stays hidden.
        type(activity, R.id.timePeriod, ".");
        assertEquals("Please enter a valid number", snackbarAfterCalculate(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.totalCalculateLayout).getVisibility());
    }

    @Test
    public void interestCalculatorShowsInterestPrincipalAndTotal() {
        InterestRateActivity activity = Robolectric.setupActivity(InterestRateActivity.class);
        // 10000 at 10% for 6 gives 10000 × 0.10 × 6 / 12 = 500, so the period is read in months.
        // The total is 10500, and amounts are shown without decimals.
        type(activity, R.id.princpalAmountEV, "10000");
        type(activity, R.id.interestRateEV, "10");
        type(activity, R.id.timePeriod, "6");
        activity.findViewById(R.id.calculateBtn).performClick();

        assertEquals("NPR 500", text(activity, R.id.interstAmountTV));
        assertEquals("NPR 10000", text(activity, R.id.principalAMountTV));
        assertEquals("NPR 10500", text(activity, R.id.totalAmountTV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailLayout).getVisibility());
    }

    @Test
    public void interestCalculatorNamesTheMissingField() {
        InterestRateActivity activity = Robolectric.setupActivity(InterestRateActivity.class);
        assertEquals("Principal amount is required", snackbarAfterCalculate(activity));
        type(activity, R.id.princpalAmountEV, "10000");
        assertEquals("Interest rate is required", snackbarAfterCalculate(activity));
        type(activity, R.id.interestRateEV, "10");
        assertEquals("Time period is required", snackbarAfterCalculate(activity));
        type(activity, R.id.timePeriod, ".");
        assertEquals("Please enter a valid number", snackbarAfterCalculate(activity));
    }
}
