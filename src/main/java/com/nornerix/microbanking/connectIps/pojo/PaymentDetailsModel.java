/*
 * Holds one transfer's receipt values as read-only properties. Nothing in the class assigns them,
 * so each stays null (false for isCoop) unless set by code outside these getters.
 */
package com.nornerix.microbanking.connectIps.pojo;

/** A bank transfer as its receipt shows it; isCoop when the receiver is a cooperative, not a bank. */
public class PaymentDetailsModel {
    private String transactionId;
    private String date;
    private String customerName;
    private String customerBankName;
    private String customerAccountNumber;
    /**
     * The amount, like the date, is kept as text, so no parsing or formatting happens here.
     */
    private String amount;
    private String remarks;
    private boolean isCoop;

    public String getTransactionId() {
        return transactionId;
    }

    public String getDate() {
        return date;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerBankName() {
        return customerBankName;
    }

    public String getCustomerAccountNumber() {
        return customerAccountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public boolean isCoop() {
        return isCoop;
    }
}
