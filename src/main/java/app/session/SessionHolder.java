/*
 * Wraps a BarcodeDetection; the constructor calls getBounds and getPoints once and discards both
 * results.
 */
package app.session;

import app.vision.BarcodeDetection;

public final class SessionHolder {
    public final BarcodeDetection source;

    public SessionHolder(BarcodeDetection source) {
        super();
        this.source = source;
        source.getBounds();
        source.getPoints();
    }
}
