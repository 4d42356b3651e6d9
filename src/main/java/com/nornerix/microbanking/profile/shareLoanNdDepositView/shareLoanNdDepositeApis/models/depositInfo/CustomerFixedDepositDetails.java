/*
 * Read-only record of one fixed deposit: its number, product, dates, rate, frequency and balances,
 * all as strings. Fields are private with getters only, so nothing in this class changes them
 * after creation.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.depositInfo;

/** One fixed deposit of the customer; dates in the Nepali calendar. */
public class CustomerFixedDepositDetails {
    private String accountNumber;
    private String creationDateNP;
    private String maturityDateNP;
    private String product;
    private String interestRate;
    private String instFrequency;
    private String interestInTransit;
    /**
     * Balance and interestInTransit are text; parse both before any arithmetic.
     */
    private String balance;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCreationDateNP() {
        return creationDateNP;
    }

    public String getMaturityDateNP() {
        return maturityDateNP;
    }

    public String getProduct() {
        return product;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInstFrequency() {
        return instFrequency;
    }

    public String getInterestInTransit() {
        return interestInTransit;
    }

    public String getBalance() {
        return balance;
    }
}
