/*
 * Compile-time constants: as static final strings, booleans and an int, their values are inlined
 * into each class that reads them, so changing one needs those classes recompiled.
 */
package com.nornerix.microbanking.utility;

public class Constant {
    public static final String BANK = "Nornerix Cooperative";
    public static final String CLIENT_ID = "NORNERIXCOOP";
    public static final String FCM_PROJECT = "microbanking";
    public static final boolean IS_GOODWILL = false;
    public static final boolean HAS_OTP_VERIFICATION_ON_BANK_TRANSFER = true;
    public static final boolean HAS_CUSTOMER_INFO = true;
    public static final int PAYMENT_AUTH_CODE = 707;
    public static final String isAuthenticated = "isAuthenticated";
    public static final String MPIN = "mPin";
}
