package com.nornerix.microbanking.model;

/** The error body the server sends with a refused request. */
public class ErrorResponse {
    private String message;
    /**
     * The nested detail can carry its own message; LoginActivity shows only the top-level one.
     */
    private Detail detail;

    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
