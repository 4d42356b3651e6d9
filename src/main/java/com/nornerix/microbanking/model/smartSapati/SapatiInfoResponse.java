package com.nornerix.microbanking.model.smartSapati;

/** The server's answer about the terms of the Smart Sapati loan; the screen reads none of its fields. */
public class SapatiInfoResponse {
}
