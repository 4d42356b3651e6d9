package com.nornerix.microbanking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nornerix.microbanking.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared steps of the tests: waiting for the stand-in's answers, signing in as a user would, reading screens. */
public class TestSupport {
    public static final String DEMO_MOBILE = "9800000001";
    public static final String DEMO_MPIN = "1234";

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static LoginActivity typeSignIn(String mobileNumber, String mPin) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText(mobileNumber);
        ((EditText) activity.findViewById(R.id.etMpin)).setText(mPin);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    /** Signs in through the real LoginActivity; returns the Intent it starts (MainActivity). */
    public static Intent signIn(String mobileNumber, String mPin) {
        LoginActivity activity = typeSignIn(mobileNumber, mPin);
        waitUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** True when a text view showing exactly this text is in the view tree. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static boolean dialogShows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && showsText(dialog.getWindow().getDecorView(), text);
    }

    public static boolean activityShows(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** The first view in the tree showing exactly this text (e.g. a button without an id), or null. */
    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
