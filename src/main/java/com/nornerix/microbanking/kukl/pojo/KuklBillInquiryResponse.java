/*
 * Carries the answer to a KUKL bill inquiry as one nested Detail naming the customer, their number
 * and code, and the area. Both classes are Serializable and expose getters only, so a reader can
 * pass the answer on but not change it.
 */
package com.nornerix.microbanking.kukl.pojo;

import java.io.Serializable;

/** The KUKL (water) bill inquiry: the customer the bill is for. */
public class KuklBillInquiryResponse implements Serializable {
    /**
     * Stays null unless the answer carried a detail block, so callers should check it before
     * reading the customer fields.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail implements Serializable {
        private String customerName;
        private String customerNo;
        private String areaNumber;
        private String customerCode;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public String getAreaNumber() {
            return areaNumber;
        }

        public String getCustomerCode() {
            return customerCode;
        }
    }
}
