// Stand-in for me.devilsen.czxing.code.BarcodeFormat (czxing scanner library, not served by any registry).
// The formats a decoded code can have; the names are those of com.google.zxing.BarcodeFormat, which decodes here.
package me.devilsen.czxing.code;

public enum BarcodeFormat {
    AZTEC, CODABAR, CODE_39, CODE_93, CODE_128, DATA_MATRIX, EAN_8, EAN_13, ITF, MAXICODE, PDF_417, QR_CODE,
    RSS_14, RSS_EXPANDED, UPC_A, UPC_E, UPC_EAN_EXTENSION
}
