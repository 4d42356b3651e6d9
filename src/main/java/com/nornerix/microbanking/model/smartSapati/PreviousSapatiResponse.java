package com.nornerix.microbanking.model.smartSapati;

/** The server's answer about whether the customer has a Smart Sapati loan already; the screen reads none of its fields. */
public class PreviousSapatiResponse {
}
