package com.nornerix.microbanking.traffic.pojo.provinceModel;

import java.io.Serializable;

/** A province of the traffic-fine payment, as the server lists it. */
public class TrafficProvinceListDetails implements Serializable {
    /**
     * This field is filled only by deserialization; the class has no constructor or setter for it.
     */
    private String name;

    public String getName() {
        return name;
    }
}
