/*
 * Parceler bean describing a finished payment. The receipt dialog reads the detail map, the
 * message and the transaction identifier, which are the only fields with setters. The other fields
 * are package-private with getters only, so they are filled by code in this package or by
 * Parceler's direct field access.
 */
package com.nornerix.microbanking.response.pojo;

import android.net.Uri;

import org.parceler.Parcel;

import java.util.LinkedHashMap;

/** What a finished payment shows: its detail rows, the server's message and the transaction identifier. */
@Parcel
public class CommonResponseDetails {
    // a LinkedHashMap, so the rows keep their order (and their type) through Parcels
    LinkedHashMap<String, String> detailMap;
    String message;
    String transactionIdentifier;
    String mCustomerId;
    String serviceInfoType;
    String associatedId;
    String serviceTo;
    /**
     * Uri is Parcelable, so Parceler can carry it alongside the string fields.
     */
    Uri serviceIcon;
    String serviceName;
    String mAmount;
    String status;
    String date;
    String airlinesPdfUrl;

    /**
     * Parceler uses this no-argument constructor to rebuild the object when unwrapping.
     */
    public CommonResponseDetails() {
    }

    /**
     * Returns the stored map itself rather than a copy, so any change the caller makes shows up in
     * this object.
     */
    public LinkedHashMap<String, String> getDetailMap() {
        return detailMap;
    }

    public void setDetailMap(LinkedHashMap<String, String> detailMap) {
        this.detailMap = detailMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public String getmCustomerId() {
        return mCustomerId;
    }

    public String getServiceInfoType() {
        return serviceInfoType;
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public String getServiceTo() {
        return serviceTo;
    }

    public Uri getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getmAmount() {
        return mAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getAirlinesPdfUrl() {
        return airlinesPdfUrl;
    }
}
