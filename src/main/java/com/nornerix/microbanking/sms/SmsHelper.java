/*
 * Builds and sends SMS banking requests. composeFundTransferSms assembles a space-separated
 * fund-transfer text. sendSMS hands any text to the platform SmsManager, addressed to
 * BANK_SMS_NUMBER, and reports the result through SmsCallback.
 */
package com.nornerix.microbanking.sms;

import android.content.Context;
import android.telephony.SmsManager;

import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.utility.Constant;

/** SMS banking: composes a request in the bank's SMS format and sends it to the bank's SMS number. */
public class SmsHelper {
    /**
     * Every message sent through sendSMS goes to this one number.
     */
    public static final String BANK_SMS_NUMBER = "34001";

    private final DaoSession daoSession;
    private final Context context;

    public SmsHelper(DaoSession daoSession, Context context) {
        this.daoSession = daoSession;
        this.context = context;
    }

    /** "<client> FT <mPin> <from account> <to account> <branch> <amount>" */
    public String composeFundTransferSms(DaoSession daoSession, String fromAccount, String toAccount, long branchCode, String amount, String mPin) {
        // Values are joined with single spaces and no escaping, so a value containing a space
        // shifts every later field. For example, client C, mPin P, accounts A and B, branch 7 and
        // amount 500 give "C FT P A B 7 500".
        return (Constant.IS_GOODWILL ? daoSession.getSmsTokenDetailsDao().loadAll().get(0).getClient() : Constant.CLIENT_ID) + " FT " + mPin + " " + fromAccount + " " + toAccount + " " + branchCode + " " + amount;
    }

    public void sendSMS(String msg, SmsCallback callback) {
        try {
            // With null sent and delivery intents no status comes back, so onSmsSent means only
            // that the platform accepted the message, not that it was delivered.
            SmsManager.getDefault().sendTextMessage(BANK_SMS_NUMBER, null, msg, null, null);
            callback.onSmsSent(msg);
        } catch (Exception e) {
            // Exceptions from SmsManager, such as a SecurityException when the app lacks SMS
            // permission, are turned into a failure message.
            callback.onSmsFailed("Failed to send SMS: " + e.getMessage());
        }
    }

    public interface SmsCallback {
        void onSmsSent(String msg);

        void onSmsFailed(String errMsg);
    }
}
