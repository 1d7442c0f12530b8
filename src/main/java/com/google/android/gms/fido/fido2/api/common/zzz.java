/*
 * Parcelable holding one boolean, with value-based equality and hashing, serialized as SafeParcel
 * field 1.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import safeparcel.SafeParcelWriter;
import fido.BooleanOptionCreator;

public final class zzz extends AbstractSafeParcelable {

    private final boolean zza;

    public static final Creator<zzz> CREATOR = new BooleanOptionCreator();

    public zzz(boolean flag) {
        this.zza = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzz)) {
            return false;
        }
        zzz other = (zzz) obj;
        return this.zza == other.zza;
    }

    @Override
    public final int hashCode() {
        // Autoboxing wraps the flag in a Boolean, so equal flags always produce equal hashes.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned offset lets finishObjectHeader back-fill the object's size at the end.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Encodes true as 1 and false as 0, written as a 4-byte int matching the field header's
        // declared size.
        int value = this.zza ? 1 : 0;
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
