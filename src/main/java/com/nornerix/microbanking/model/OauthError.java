package com.nornerix.microbanking.model;

import com.google.gson.annotations.SerializedName;

/** The OAuth error body: a refused sign-in or an unknown or expired token. */
public class OauthError {
    private String error;
    /**
     * Maps the snake_case key; LoginActivity shows this text when sign-in is refused.
     */
    @SerializedName("error_description")
    private String errorDescription;

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
