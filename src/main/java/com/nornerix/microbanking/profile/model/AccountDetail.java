/*
 * Record of one account whose eleven values, balances and interest rate included, are all kept as
 * strings. It is both Serializable and a Parceler type, so it can be passed between screens either
 * way, and only the primary value has a setter.
 */
package com.nornerix.microbanking.profile.model;

import org.parceler.Parcel;

import java.io.Serializable;

/** One of the customer's accounts within {@link Details}. */
@Parcel
public class AccountDetail implements Serializable {
    /**
     * Fields are package-private and no constructor takes them, so each holds null until set from
     * outside this class.
     */
    String accountNumber;
    String mainCode;
    /**
     * Balances are text; callers must parse them before any arithmetic.
     */
    String actualBalance;
    String availableBalance;
    String primary;
    String accruedInterest;
    String clientCode;
    String interestRate;
    String accountType;
    String branchCode;
    String accountHolderName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMainCode() {
        return mainCode;
    }

    public String getActualBalance() {
        return actualBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getAccruedInterest() {
        return accruedInterest;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }
}
