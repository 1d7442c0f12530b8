/*
 * Dataless singleton shared event; fresh instances would not equal INSTANCE.
 */
package com.zendevia.shopping.internal.shared;

public final class RetryEvent implements SharedShoppingEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
