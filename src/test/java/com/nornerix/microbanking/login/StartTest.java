/*
 * Tests the app's entry flow against the local bank server. It covers splash routing, sign-in and
 * everything sign-in stores, field validation, the home calculator entries, lock screen and
 * log-out, and how error bodies are parsed. The server handle is kept per test so that a request
 * count taken before some input can be compared after it. signIn and typeSignIn come from the
 * shared test support and drive the sign-in screen with the given mobile number and MPIN.
 */
package com.nornerix.microbanking.login;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.microbanking.MoboScanApplication;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.model.ErrorResponse;
import com.nornerix.microbanking.model.OauthError;
import com.nornerix.microbanking.more.EmiCalculatorvView.EmiCalculatorActivity;
import com.nornerix.microbanking.more.interestRateView.InterestRateActivity;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.splash.SplashActivity;
import com.nornerix.microbanking.utility.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bank.BankServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept so that the request count can prove that invalid input never reached the server.
     */
    private BankServer bank;

    @Before
    public void startBank() throws Exception {
        bank = BankServer.start();
    }

    @Test
    public void splashOpensSignIn() {
        // No sign-in happens in this test, so the splash must send the user to LoginActivity and
        // finish itself.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInStoresTheCustomerAndOpensHome() {
        // signIn returns the intent started after a successful sign-in, and it must lead to the
        // home screen.
        Intent next = signIn(DEMO_MOBILE, DEMO_MPIN);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        DaoSession daoSession = MoboScanApplication.get().getDaoSession();
        TmkSharedPreferences preferences = new TmkSharedPreferences(MoboScanApplication.get());
        // Sign-in must leave exactly one token row, the MPIN, and the user details JSON with the
        // customer's full name. It must also store branch data that resolves code "001", four
        // categories with two services in the second, and banking services JSON containing a
        // qrIcon key.
        assertEquals(1, daoSession.getTokenResponseDao().loadAll().size());
        assertEquals(DEMO_MPIN, preferences.getMpin());
        assertTrue(preferences.getUserDetails().contains("\"fullName\":\"Sita Sharma\""));
        assertEquals("Kathmandu", Utility.getBranchByCode(daoSession, "001"));
        assertEquals(4, daoSession.getCategoryDao().loadAll().size());
        assertEquals(2, daoSession.getCategoryDao().loadAll().get(1).getServiceDetailArrayList().size());
        assertTrue(preferences.getBankingServices().contains("qrIcon"));
    }

    @Test
    public void wrongMpinShowsTheServersErrorAndEmptyFieldsSendNothing() {
        LoginActivity activity = typeSignIn(DEMO_MOBILE, "9999");
        // The wrong-MPIN message comes from the server, so the test waits for the dialog instead
        // of asserting at once, and sign-in stays open.
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Invalid mobile number or MPIN"));
        assertFalse(activity.isFinishing());

        // The count is taken before the empty-field attempts. If it is unchanged afterwards, the
        // field errors stopped both requests from being sent.
        int requests = bank.requestCount();
        LoginActivity empty = typeSignIn("", "");
        assertEquals("Mobile number required", ((TextInputLayout) empty.findViewById(R.id.tilMobileNumber)).getError());
        LoginActivity noMpin = typeSignIn(DEMO_MOBILE, "");
        assertEquals("MPIN required", ((TextInputLayout) noMpin.findViewById(R.id.tilMpin)).getError());
        assertEquals(requests, bank.requestCount());
    }

    @Test
    public void homeEntriesOpenTheCalculators() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView items = main.findViewById(R.id.mainItemsRV);
        // The home list is laid out by hand so that holders exist for positions 0 and 1.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);

        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(EmiCalculatorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(InterestRateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockScreenAndLogOutReturnToSignIn() {
        signIn(DEMO_MOBILE, DEMO_MPIN);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Locking from the home screen starts sign-in and finishes the home screen, so back cannot
        // return to it.
        main.showLockScreen("MainActivity");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        Application application = RuntimeEnvironment.getApplication();
        // Log-out is called on the application context. It must clear the stored tokens and user
        // details and start sign-in from that context, which is why the application's shadow is
        // checked.
        Utility.logOutUser(application);
        assertEquals(0, MoboScanApplication.get().getDaoSession().getTokenResponseDao().loadAll().size());
        assertNull(new TmkSharedPreferences(application).getUserDetails());
        assertEquals(LoginActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorBodiesAreReadAsOauthErrorOrErrorResponse() {
        MediaType json = MediaType.get("application/json");
        // Each case pairs a status with a body. The OAuth-style body yields an OauthError, the
        // message body yields an ErrorResponse, and a JSON array yields null.
        Object oauth = Utility.getErrorObjectFromResponse(Response.error(401,
                ResponseBody.create(json, "{\"error\":\"invalid_token\",\"error_description\":\"Access token expired\"}")), null);
        assertTrue(oauth instanceof OauthError);
        assertEquals("Access token expired", ((OauthError) oauth).getErrorDescription());

        Object error = Utility.getErrorObjectFromResponse(Response.error(400,
                ResponseBody.create(json, "{\"message\":\"Insufficient balance\"}")), null);
        assertEquals("Insufficient balance", ((ErrorResponse) error).getMessage());

        assertNull(Utility.getErrorObjectFromResponse(Response.error(500, ResponseBody.create(json, "[]")), null));
    }
}
