package com.nornerix.microbanking.government.SWC.model;

import java.io.Serializable;

/** The answer to an SWC payment. */
public class SwcPaymentResponse implements Serializable {
    /**
     * No setter; the value only arrives from the deserialized server reply.
     */
    private String transactionIdentifier;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }
}
