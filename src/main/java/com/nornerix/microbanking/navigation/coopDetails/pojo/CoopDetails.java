package com.nornerix.microbanking.navigation.coopDetails.pojo;

import java.io.Serializable;

/** An item the cooperative publishes: an activity photo, the calender PDF, a notice. */
public class CoopDetails implements Serializable {
    /**
     * There are no setters, so these fields are filled only by deserialization and stay null for
     * any absent key.
     */
    private String title;
    private String url;
    private String coopDetailType;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCoopDetailType() {
        return coopDetailType;
    }
}
