package com.nornerix.microbanking.model;

import org.parceler.Parcel;

/** A service within a category, as the server lists it. */
@Parcel
public class ServiceDetail {
    /**
     * Category stores these as JSON in one column via its converter.
     */
    Long id;
    String name;
}
