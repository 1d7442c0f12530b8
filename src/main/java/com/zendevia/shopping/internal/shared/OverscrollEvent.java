/*
 * Singleton shared event sent by all three overscroll listeners.
 */
package com.zendevia.shopping.internal.shared;

public final class OverscrollEvent implements SharedShoppingEvent {
    public static final OverscrollEvent INSTANCE = new OverscrollEvent();
}
