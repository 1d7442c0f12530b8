/*
 * Offers one shared UiState value, INSTANCE, with no fields to compare.
 */
package app.qrcode;

import app.mvi.UiState;

/**
 * Stateless singleton state.
 */
public final class Dismissal implements UiState {
    public static final Dismissal INSTANCE = new Dismissal();
}
