/*
 * Raw List contract extended with single-item, item-list and clear-items accessors.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface ExtendedList extends List {
    Object getItem();

    List<?> getItems();

    void clearItems();
}
