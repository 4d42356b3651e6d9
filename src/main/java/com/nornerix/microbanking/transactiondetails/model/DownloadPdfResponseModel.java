package com.nornerix.microbanking.transactiondetails.model;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a receipt request: where the receipt PDF is, relative to the server. */
public class DownloadPdfResponseModel {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        /**
         * The server's key is the upper-case "URL", so this annotation must stay if the field is
         * renamed.
         */
        @SerializedName("URL")
        private String url;

        public String getURL() {
            return url;
        }
    }
}
