package com.nornerix.microbanking.validation;

/** The result of a destination-account check: status ("valid"/"invalid"), message and name-match percentage. */
public class ValidationDetail {
    private String status;
    private String message;
    /**
     * This is 0 when the response does not carry the field.
     */
    private double matchPercentage;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getMatchPercentage() {
        return matchPercentage;
    }
}
