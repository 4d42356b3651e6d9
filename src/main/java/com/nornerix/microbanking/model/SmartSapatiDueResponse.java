package com.nornerix.microbanking.model;

/** What is due on a loan now: the installment's principal, the interest and the fine. */
public class SmartSapatiDueResponse {
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {
        /**
         * The amounts arrive as strings and must be parsed before any arithmetic.
         */
        private String principal;
        private String interest;
        private String fine;

        public String getPrincipal() {
            return principal;
        }

        public String getInterest() {
            return interest;
        }

        public String getFine() {
            return fine;
        }
    }
}
