/*
 * Singleton shared event emitted by SharedEventCollector on DefaultStatus.
 */
package com.zendevia.shopping.internal.shared;

public final class ShowAllProductsEvent implements SharedShoppingEvent {
    public static final ShowAllProductsEvent INSTANCE = new ShowAllProductsEvent();
}
