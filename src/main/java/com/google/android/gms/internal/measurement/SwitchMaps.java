/*
 * Builds a table, once at class load, that turns JavaType ordinals into small case numbers for
 * switch statements; types left out keep the value 0.
 */
package com.google.android.gms.internal.measurement;

public final class SwitchMaps {
    // Maps JavaType ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$JavaType = new int[JavaType.values().length];

    static {
        // Each entry has its own try block, so a NoSuchFieldError on one entry skips only that
        // entry and the rest of the table is still filled in.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$JavaType[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$JavaType[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            JavaType voidType = JavaType.VOID;
            $SwitchMap$com$google$android$gms$internal$measurement$JavaType[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
