package com.zendevia.shopping.internal.shared;

public final class BackPressEvent implements ShoppingEvent2 {
    /**
     * Stateless singleton; receivers match it by type, since it has no fields.
     */
    public static final BackPressEvent INSTANCE = new BackPressEvent();
}
