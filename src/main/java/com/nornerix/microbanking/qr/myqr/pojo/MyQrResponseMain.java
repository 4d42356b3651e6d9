package com.nornerix.microbanking.qr.myqr.pojo;

/** The customer's own QR as the server issues it (QrContract.View.showPersonalQr). */
public class MyQrResponseMain {
}
