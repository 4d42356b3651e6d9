/*
 * Carries a local-government tax payment answer, with the transaction identifier nested one level
 * down in Details; callers read getDetails() and then getTransactionIdentifier(), and must handle
 * a null Details.
 */
package com.nornerix.microbanking.localGorvernment.model;

import java.io.Serializable;

/** The answer to a local-government tax payment. */
public class LocalGovPaymentResponse implements Serializable {
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details implements Serializable {
        private String transactionIdentifier;

        public String getTransactionIdentifier() {
            return transactionIdentifier;
        }
    }
}
