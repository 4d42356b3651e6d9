package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo;

import java.util.List;

/** The server's list of the customer's share holdings (getCustomerShareInfo). */
public class ShareInfoResponse {
    private List<ShareInfoDetails> details;

    /**
     * Returns the held list itself, so any change made through it shows here too.
     */
    public List<ShareInfoDetails> getDetails() {
        return details;
    }
}
