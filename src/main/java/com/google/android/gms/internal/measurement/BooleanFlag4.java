/*
 * Converts a raw flag value to a Boolean, accepting Boolean objects or strings matching one of two
 * patterns, and logging then returning null for anything else.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

import text.DateToStringHelper;

public final class BooleanFlag4 extends v2_2 {
    public BooleanFlag4(D2_2 factory, String name, Object defValue) {
        super(factory, name, defValue);
    }

    @Override
    public final Object c(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Y1_2.c is tried first, so a string matching both patterns reads as true.
            if (Y1_2.c.matcher(str).matches()) {
                return Boolean.TRUE;
            }
            if (Y1_2.d.matcher(str).matches()) {
                return Boolean.FALSE;
            }
        }
        // A null obj also lands here, and string concatenation logs it as "null".
        String prefix = this.a.c;
        String flagName = this.b;
        Log.e("PhenotypeFlag", "Invalid boolean value for " + (prefix == null || !prefix.isEmpty() ? DateToStringHelper.concat(prefix, flagName) : flagName) + ": " + obj);
        return null;
    }
}
