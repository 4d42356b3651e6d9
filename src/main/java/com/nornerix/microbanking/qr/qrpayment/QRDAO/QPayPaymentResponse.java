package com.nornerix.microbanking.qr.qrpayment.QRDAO;

/** The server's answer to a QPay merchant payment (QrContract.View.onQpayPaymentSuccess). */
public class QPayPaymentResponse {
}
