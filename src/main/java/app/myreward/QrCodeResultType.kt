package app.myreward

/**
 * How a collected reward's code is shown: as a barcode, as a QR code, or not at all.
 */
enum class QrCodeResultType {
    BARCODE,
    QRCODE,
    NONE,
}
