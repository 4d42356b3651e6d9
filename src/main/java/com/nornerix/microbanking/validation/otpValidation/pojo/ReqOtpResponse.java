package com.nornerix.microbanking.validation.otpValidation.pojo;

/** Whether a payment needs an OTP; when it does, the server has sent one by SMS. */
public class ReqOtpResponse {
    private String message;
    private Detail detail;

    public String getMessage() {
        return message;
    }

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private Boolean otpRequired;

        public Boolean getOtpRequired() {
            return otpRequired;
        }
    }
}
