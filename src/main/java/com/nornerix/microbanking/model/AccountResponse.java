package com.nornerix.microbanking.model;

import java.util.ArrayList;

/** The server's list of the customer's accounts (getAccounts). */
public class AccountResponse {
    private String message;
    /**
     * Null when the reply omits details; the list may also be empty.
     */
    private ArrayList<AccountDetail> details;

    public String getMessage() {
        return message;
    }

    public ArrayList<AccountDetail> getDetails() {
        return details;
    }
}
