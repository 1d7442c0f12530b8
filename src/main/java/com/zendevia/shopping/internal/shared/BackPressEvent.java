/*
 * Dataless singleton shared event; fresh instances would not equal INSTANCE.
 */
package com.zendevia.shopping.internal.shared;

public final class BackPressEvent implements SharedShoppingEvent {
    public static final BackPressEvent INSTANCE = new BackPressEvent();
}
