package com.nornerix.microbanking.profile.model;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.ArrayList;

/** The signed-in customer as the server describes it; stored as JSON (TmkSharedPreferences.getUserDetails). */
@Parcel
public class Details implements Serializable {
    String fullName;
    String imageUrl;
    /**
     * This is null when the JSON has no accountDetail key, so check it before iterating.
     */
    ArrayList<AccountDetail> accountDetail;

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<AccountDetail> getAccountDetail() {
        return accountDetail;
    }
}
