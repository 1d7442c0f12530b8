/*
 * Comparable description of a field: its enum map, its wire type, and whether it repeats.
 */
package com.google.android.gms.internal.measurement;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    EnumLiteMap getEnumType();

    WireType getLiteType();

    boolean isRepeated();
}
