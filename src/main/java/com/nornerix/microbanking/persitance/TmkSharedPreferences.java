/*
 * Reads and writes the app's small settings in one private SharedPreferences file, each value
 * under a fixed key constant. Getters return null for a missing string and false for a missing
 * boolean, so callers must handle those defaults on a fresh install. Each setter opens its own
 * editor and calls apply, which updates the in-memory copy at once and writes to disk in the
 * background, so a read right after a set sees the new value. Some values have only a setter here,
 * and BANK_NAME has only a getter.
 */
package com.nornerix.microbanking.persitance;

import android.content.Context;
import android.content.SharedPreferences;

public class TmkSharedPreferences {
    /**
     * Changing this file name starts from an empty file; values saved under the old name are no
     * longer read.
     */
    private static final String PREF_NAME = "tmk_preferences";
    /**
     * Each key string is what is stored on disk; changing one makes values already saved under it
     * unreachable.
     */
    private static final String DEVICE_TOKEN = "deviceToken";
    private static final String USER_DETAILS = "userDetails";
    private static final String MASK_ACCOUNT_DETAIL = "maskAccountDetail";
    private static final String TOKEN_EXPIRED = "tokenExpired";
    private static final String BANK_NAME = "bankName";
    private static final String MPIN = "mpin";
    private static final String ACCOUNTS_FIRST_CALL = "accountsFirstCall";
    private static final String HIDE_SHOW_USER_VIEW = "hideShowUserView";
    private static final String ACCOUNTS_VISIBLE = "accountsVisible";
    private static final String SMS_MODE_ACTIVE = "smsModeActive";
    private static final String BANKING_SERVICES = "bankingServices";
    private static final String MERCHANT_CODE = "merchantCode";

    private final SharedPreferences sharedPreferences;

    public TmkSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getDeviceToken() {
        return sharedPreferences.getString(DEVICE_TOKEN, null);
    }

    public void setDeviceToken(String deviceToken) {
        sharedPreferences.edit().putString(DEVICE_TOKEN, deviceToken).apply();
    }

    /**
     * Stored and returned as a plain string; parsing it is left to the caller.
     */
    public String getUserDetails() {
        return sharedPreferences.getString(USER_DETAILS, null);
    }

    public void setUserDetails(String userDetails) {
        sharedPreferences.edit().putString(USER_DETAILS, userDetails).apply();
    }

    public boolean isMaskAccountDetail() {
        return sharedPreferences.getBoolean(MASK_ACCOUNT_DETAIL, false);
    }

    public void setMaskAccountDetail(boolean maskAccountDetail) {
        sharedPreferences.edit().putBoolean(MASK_ACCOUNT_DETAIL, maskAccountDetail).apply();
    }

    /**
     * False until set, so a fresh install counts as not expired.
     */
    public boolean isTokenExpired() {
        return sharedPreferences.getBoolean(TOKEN_EXPIRED, false);
    }

    public void setTokenExpired(boolean tokenExpired) {
        sharedPreferences.edit().putBoolean(TOKEN_EXPIRED, tokenExpired).apply();
    }

    public String getBankName() {
        return sharedPreferences.getString(BANK_NAME, null);
    }

    public String getMpin() {
        return sharedPreferences.getString(MPIN, null);
    }

    public void setMpin(String mpin) {
        sharedPreferences.edit().putString(MPIN, mpin).apply();
    }

    public void setAccountsFirstCall(boolean accountsFirstCall) {
        sharedPreferences.edit().putBoolean(ACCOUNTS_FIRST_CALL, accountsFirstCall).apply();
    }

    public boolean getIshideShowUserView() {
        return sharedPreferences.getBoolean(HIDE_SHOW_USER_VIEW, false);
    }

    public void setIshideShowUserView(boolean ishideShowUserView) {
        sharedPreferences.edit().putBoolean(HIDE_SHOW_USER_VIEW, ishideShowUserView).apply();
    }

    public void setAreAccountsVisible(boolean areAccountsVisible) {
        sharedPreferences.edit().putBoolean(ACCOUNTS_VISIBLE, areAccountsVisible).apply();
    }

    public void setSMSModeActive(boolean smsModeActive) {
        sharedPreferences.edit().putBoolean(SMS_MODE_ACTIVE, smsModeActive).apply();
    }

    public String getBankingServices() {
        return sharedPreferences.getString(BANKING_SERVICES, null);
    }

    public void setBankingServices(String bankingServices) {
        sharedPreferences.edit().putString(BANKING_SERVICES, bankingServices).apply();
    }

    public void setMerchantCode(String merchantCode) {
        sharedPreferences.edit().putString(MERCHANT_CODE, merchantCode).apply();
    }
}
