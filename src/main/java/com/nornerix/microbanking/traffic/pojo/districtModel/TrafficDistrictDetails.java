package com.nornerix.microbanking.traffic.pojo.districtModel;

import java.io.Serializable;

/** A district of the traffic-fine payment, as the server lists it. */
public class TrafficDistrictDetails implements Serializable {
    /**
     * This field is filled only by deserialization; the class has no constructor or setter for it.
     */
    private String display;

    public String getDisplay() {
        return display;
    }
}
