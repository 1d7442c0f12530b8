/*
 * Common type for the events on the shared shopping channel; it has no methods.
 */
package com.zendevia.shopping.internal.shared;

public interface SharedShoppingEvent {
}
