/*
 * Parceler bean that carries a QR payment's payload, amount, remarks and merchant details toward
 * confirmation. Fields are filled one by one through setters, and Parceler uses the public
 * no-argument constructor to rebuild the object when unwrapping.
 */
package com.nornerix.microbanking.qr.qrpayment;

import org.parceler.Parcel;

import java.util.List;

/** What Qr_Payment_Activity hands to the confirmation: the merchant, the amount and the remarks. */
@Parcel
public class QrPaymentDetails {
    private String payload;
    private List<String> imageUrl;
    private String remarks;
    private String amount;
    /**
     * qpay is a primitive, so it is false until set, while every other field stays null until set.
     */
    private boolean qpay;
    private String merchantName;
    private String merchantAddress;
    private String merchantEmail;
    private String merchantCode;

    public QrPaymentDetails() {
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setQpay(boolean qpay) {
        this.qpay = qpay;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public void setMerchantEmail(String merchantEmail) {
        this.merchantEmail = merchantEmail;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
