package com.nornerix.microbanking.model.smartSapati;

/** The server's answer about whether the customer may take a Smart Sapati loan; the screen reads none of its fields. */
public class SapatiEligibilityResponse {
}
