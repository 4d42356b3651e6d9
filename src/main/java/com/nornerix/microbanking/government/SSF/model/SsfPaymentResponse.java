package com.nornerix.microbanking.government.SSF.model;

import java.io.Serializable;

/** The answer to an SSF (social security fund) payment; the detail is absent when the fund sent none. */
public class SsfPaymentResponse implements Serializable {
    /**
     * There are no setters, so both fields keep the values the object was built with, and either
     * may be null.
     */
    private String transactionIdentifier;
    private Detail detail;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * Static, so a Detail is created and serialized without any outer instance.
     */
    public static class Detail implements Serializable {
        private String requestId;
        private String vendorTransId;

        public String getRequestId() {
            return requestId;
        }

        public String getVendorTransId() {
            return vendorTransId;
        }
    }
}
