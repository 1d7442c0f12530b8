/*
 * Singleton shared event; ProductDetailsRefreshCollector answers it by scrolling.
 */
package com.zendevia.shopping.internal.shared;

public final class RefreshEvent implements SharedShoppingEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
