package com.nornerix.microbanking.response.pojo.savePayment;

/** A payment the customer saves to pay again; with a date it also sets a reminder called name. */
public class SavePaymentParam {
    private String name;
    private String serviceInfoType;
    private String associatedId;
    private String date;
    private SavePaymentData data;

    public SavePaymentParam(String name, String serviceInfoType, String associatedId, String date, SavePaymentData data) {
        this.name = name;
        this.serviceInfoType = serviceInfoType;
        this.associatedId = associatedId;
        this.date = date;
        this.data = data;
    }

    public SavePaymentParam(String name, String serviceInfoType, String associatedId, SavePaymentData data) {
        // Without a date, that field stays null and no reminder is set.
        this(name, serviceInfoType, associatedId, null, data);
    }
}
