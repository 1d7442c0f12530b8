/*
 * Dataless singleton shared event; compare against INSTANCE by identity.
 */
package com.zendevia.shopping.internal.shared;

public final class DismissEvent implements SharedShoppingEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
