package com.nornerix.microbanking.model;

/** A saved transfer beneficiary. */
public class BeneficiaryDetail {
}
