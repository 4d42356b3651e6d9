package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.shareInfo;

/** One share holding of the customer; the date in the Nepali calendar. */
public class ShareInfoDetails {
    /**
     * The balance is kept as the server's text. Nothing in this class parses it as a number.
     */
    private String accountNumber;
    private String creationDateNP;
    private String balance;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCreationDateNP() {
        return creationDateNP;
    }

    public String getBalance() {
        return balance;
    }
}
