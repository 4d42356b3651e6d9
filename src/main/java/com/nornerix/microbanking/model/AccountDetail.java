package com.nornerix.microbanking.model;

import org.parceler.Parcel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** A customer's account as the server lists it (getAccounts); the account pickers read these. */
@Parcel
@Entity
public class AccountDetail {

    @Id(autoincrement = true)
    private Long id;
    private String accountNumber;
    private String mainCode;
    private String accountMode;
    private String primary;
    private String branchCode;
    private String customer;
    private String accountType;

    @Generated
    public AccountDetail(Long id, String accountNumber, String mainCode, String accountMode, String primary, String branchCode, String customer, String accountType) {
        this.id = id;
        this.accountNumber = accountNumber;
        this.mainCode = mainCode;
        this.accountMode = accountMode;
        this.primary = primary;
        this.branchCode = branchCode;
        this.customer = customer;
        this.accountType = accountType;
    }

    @Generated
    public AccountDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getMainCode() {
        return this.mainCode;
    }

    public void setMainCode(String mainCode) {
        this.mainCode = mainCode;
    }

    public String getAccountMode() {
        return this.accountMode;
    }

    public void setAccountMode(String accountMode) {
        this.accountMode = accountMode;
    }

    public String getPrimary() {
        return this.primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCustomer() {
        return this.customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
