package com.nornerix.microbanking.main.home.model;

/** A service the bank lists for the app (stored as JSON at sign-in); "qrIcon" entries are the QR partners' logos. */
public class BankingService {
    /**
     * No setters; the fields only hold what the stored JSON carried.
     */
    private String type;
    private String status;
    private String imageUrl;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
