package com.nornerix.microbanking.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** A branch of the cooperative. */
@Entity
public class BranchDetail {

    @Id(autoincrement = true)
    private Long id;
    private String branchCode;
    private String name;

    @Generated
    public BranchDetail(Long id, String branchCode, String name) {
        this.id = id;
        this.branchCode = branchCode;
        this.name = name;
    }

    @Generated
    public BranchDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
