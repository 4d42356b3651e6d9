/*
 * Carries the server's answer to a fund transfer: a message, and a Detail holding the transaction
 * identifier. Both are read through getters and either may be null.
 */
package com.nornerix.microbanking.model;

/** The server's answer to a fund transfer. */
public class FundTransferResponse {
    private String message;
    private Detail detail;

    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String transactionIdentifier;

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }
    }
}
