package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo;

import java.util.List;

/** The server's list of the customer's loans with their dues (getCustomerLoanInfo). */
public class CustomerLoanInfoResponse {
    /**
     * This is null, not empty, when the response lacks "details".
     */
    private List<CustomerLoanInfoDetails> details;

    public List<CustomerLoanInfoDetails> getDetails() {
        return details;
    }
}
