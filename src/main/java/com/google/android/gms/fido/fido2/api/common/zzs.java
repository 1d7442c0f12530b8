/*
 * Parcelable wrapper around a required list whose equality ignores order and duplicates. Instances
 * are equal when each list contains every element of the other. The hash comes from a HashSet
 * copy, so it agrees with that rule. The list is written as SafeParcel field 1.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import safeparcel.SafeParcelWriter;
import fido.RedeemStatus;

public final class zzs extends AbstractSafeParcelable {
    private final List zza;

    public static final Creator<zzs> CREATOR = new RedeemStatus();

    public zzs(List items) {
        Preconditions.checkNotNull(items);
        this.zza = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzs)) {
            return false;
        } else {
            zzs other = (zzs) obj;
            // Example: [a, b, b] equals [b, a], because containment is checked in both directions
            // rather than element by element.
            return this.zza.containsAll(other.zza) && other.zza.containsAll(this.zza);
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a set instead of the list makes [a, b, b] and [b, a] hash alike, as equals
        // requires.
        return Arrays.hashCode(new Object[]{new HashSet<Object>(this.zza)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeList(out, 1, this.zza, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
