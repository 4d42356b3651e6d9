package com.nornerix.microbanking.notification.pojo;

/** A notification the bank sent to the customer. */
public class NotificationResponseDetail {
    /**
     * Filled only by deserialization, so a missing key leaves its field null.
     */
    private String title;
    private String message;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
