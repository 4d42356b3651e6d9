package com.nornerix.microbanking.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** The client code used for SMS banking (goodwill builds). */
@Entity
public class SmsTokenDetails {

    @Id(autoincrement = true)
    private Long id;
    private String client;

    @Generated
    public SmsTokenDetails(Long id, String client) {
        this.id = id;
        this.client = client;
    }

    @Generated
    public SmsTokenDetails() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClient() {
        return this.client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
