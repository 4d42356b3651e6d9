package com.nornerix.microbanking.balanceLimit;

/** The balance limit of a payment, as the server reports it. */
public class LimitDetails {
}
