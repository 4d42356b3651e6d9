/*
 * Response model for a scanned payment QR, read through getters. Neither class has setters or
 * constructor arguments, so its fields are filled by reflection or stay null.
 */
package com.nornerix.microbanking.qr.qrpayment.QRDAO;

import org.parceler.Parcel;

import java.io.Serializable;
import java.util.List;

/** The server's reading of a scanned payment QR: whose it is and how it is paid ("success"), or why not ("failure"). */
public class QPayResponse implements Serializable {
    private String status;
    private String message;
    private Details details;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Details is both a Parceler bean and Serializable, so it can be put into an Intent or Bundle
     * either way.
     */
    @Parcel
    public static class Details implements Serializable {
        /**
         * These two flags are boxed Booleans and are null when the source omits them. Unboxing a
         * null into a boolean throws NullPointerException.
         */
        private Boolean internalFundTransfer;
        private Boolean bankTransfer;
        private String merchant_name;
        private String merchant_city;
        private List<String> imageUrl;
        private String amount;

        public Boolean getInternalFundTransfer() {
            return internalFundTransfer;
        }

        public Boolean getBankTransfer() {
            return bankTransfer;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getMerchant_city() {
            return merchant_city;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public String getAmount() {
            return amount;
        }
    }
}
