package com.nornerix.microbanking.validation.dataValidation;

/** The outcome of checking a form before it is sent: passed or not, and what to tell the customer. */
public class DataValidation {
    /**
     * The object is immutable once built; status() is true when the form passed.
     */
    private final boolean status;
    private final String message;

    public DataValidation(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public boolean status() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
