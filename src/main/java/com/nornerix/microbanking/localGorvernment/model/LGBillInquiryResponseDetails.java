/*
 * Carries the tax payer a local-government tax inquiry returned: payer type, name, district, vdc
 * and ward number, all as strings. It has getters only and is Serializable, so it can travel
 * inside an Intent or Bundle.
 */
package com.nornerix.microbanking.localGorvernment.model;

import java.io.Serializable;

/** The tax payer a local-government tax inquiry found. */
public class LGBillInquiryResponseDetails implements Serializable {
    private String taxPayerType;
    private String taxPayerName;
    private String district;
    private String vdc;
    private String wardNumber;

    public String getTaxPayerType() {
        return taxPayerType;
    }

    public String getTaxPayerName() {
        return taxPayerName;
    }

    public String getDistrict() {
        return district;
    }

    public String getVdc() {
        return vdc;
    }

    public String getWardNumber() {
        return wardNumber;
    }
}
