package com.nornerix.microbanking.model.smartSapati;

/** The server's answer about a Smart Sapati application; the screen reads none of its fields. */
public class SmartSapatiApplyResponse {
}
