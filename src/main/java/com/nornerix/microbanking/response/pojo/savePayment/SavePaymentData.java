/*
 * Holds the facts of a payment being saved, set once in the constructor. It has no getters or
 * setters, so the values leave the object only through reflection, for example when the request
 * body is serialized.
 */
package com.nornerix.microbanking.response.pojo.savePayment;

/** What a saved payment remembers of the payment made. */
public class SavePaymentData {
    private String serviceTo;
    private String savePaymentName;
    /**
     * The icon is a String here, while CommonResponseDetails holds it as a Uri, so it has to be
     * turned into text before being passed in.
     */
    private String serviceIcon;
    private String serviceName;
    private String amount;
    private String status;
    private String message;
    private String customerId;

    public SavePaymentData(String serviceTo, String savePaymentName, String serviceIcon, String serviceName, String amount,
                           String status, String message, String customerId) {
        this.serviceTo = serviceTo;
        this.savePaymentName = savePaymentName;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.amount = amount;
        this.status = status;
        this.message = message;
        this.customerId = customerId;
    }
}
