package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo;

import java.util.List;

/** The server's list of the customer's fixed deposits (getFixedDepositDetails). */
public class CustomerFixedDepositInfoResponse {
    /**
     * This is null, not empty, when the response lacks "details".
     */
    private List<CustomerFixedDepositDetails> details;

    public List<CustomerFixedDepositDetails> getDetails() {
        return details;
    }
}
