/*
 * Body of the account-check reply: a top-level message plus the ValidationDetail that
 * ValidationModel inspects.
 */
package com.nornerix.microbanking.validation;

public class ValidationResponse {
    private String message;
    private ValidationDetail detail;

    public String getMessage() {
        return message;
    }

    public ValidationDetail getDetail() {
        return detail;
    }
}
