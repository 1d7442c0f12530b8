/*
 * Parcelable holding a single boolean, compared by value and written as SafeParcel field 1 inside
 * one object header.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import safeparcel.SafeParcelWriter;
import fido.FloorInfo;

public final class zzu extends AbstractSafeParcelable {
    private final boolean zza;

    public static final Parcelable.Creator<zzu> CREATOR = new FloorInfo();

    public zzu(boolean flag) {
        this.zza = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzu)) {
            return false;
        } else {
            zzu other = (zzu) obj;
            return this.zza == other.zza;
        }
    }

    @Override
    public final int hashCode() {
        // The boolean is boxed so the hash depends only on its value, matching equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.zza)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position is kept so finishObjectHeader can fill in the object's length after
        // the field is written.
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        // The boolean travels as an int, 1 for true and 0 for false, under a header declaring a
        // 4-byte payload.
        int value = this.zza ? 1 : 0;
        SafeParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }


}
