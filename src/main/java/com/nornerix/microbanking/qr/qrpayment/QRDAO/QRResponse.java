package com.nornerix.microbanking.qr.qrpayment.QRDAO;

/** The server's answer to a QR payment (QrContract.View.onPaymentSuccess). */
public class QRResponse {
}
