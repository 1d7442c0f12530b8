/*
 * Singleton shared event with no fields; always reuse INSTANCE.
 */
package com.zendevia.shopping.internal.shared;

public final class ExpandEvent implements SharedShoppingEvent {
    public static final ExpandEvent INSTANCE = new ExpandEvent();
}
