/*
 * Wraps one QR code string, given to the only constructor; setQrCode can later replace it.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class QrCodeInput implements Serializable {
    private String qrCode;

    public QrCodeInput(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
