package com.nornerix.microbanking.response.pojo;

import org.parceler.Parcel;

import java.util.LinkedHashMap;

/** What a finished payment shows: its detail rows, the server's message and the transaction identifier. */
@Parcel
public class CommonResponseDetails {
    // a LinkedHashMap, so the rows keep their order (and their type) through Parcels
    LinkedHashMap<String, String> detailMap;
    String message;
    String transactionIdentifier;

    public CommonResponseDetails() {
    }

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
}
