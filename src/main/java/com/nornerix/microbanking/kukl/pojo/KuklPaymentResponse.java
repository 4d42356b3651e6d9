package com.nornerix.microbanking.kukl.pojo;

import java.io.Serializable;

/** The answer to a KUKL bill payment. */
public class KuklPaymentResponse implements Serializable {
    /**
     * The payment's reference from the server; null if the reply omits it.
     */
    private String transactionIdentifier;

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }
}
