/*
 * Read-only record of one loan's figures, all held as strings: amounts, interest rate, product,
 * and the issue and maturity dates.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo;

/** One of the customer's loans with its dues; accountNumber is the loan's main code, branchId its branch code. */
public class CustomerLoanInfoDetails {
    String interestRate;
    String branchId;
    String product;
    String balance;
    /**
     * Dues are split into installment, fine and interest with no total kept, so a caller wanting
     * the whole amount due must parse and add all three.
     */
    String dueInstallment;
    String dueFine;
    String accountNumber;
    String disbursedAmount;
    String dueInterest;
    String issuedOn;
    String maturesOn;

    /**
     * The no-argument constructor leaves every field null until something sets it.
     */
    public CustomerLoanInfoDetails() {
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getProduct() {
        return product;
    }

    public String getBalance() {
        return balance;
    }

    public String getDueInstallment() {
        return dueInstallment;
    }

    public String getDueFine() {
        return dueFine;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDisbursedAmount() {
        return disbursedAmount;
    }

    public String getDueInterest() {
        return dueInterest;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public String getMaturesOn() {
        return maturesOn;
    }
}
