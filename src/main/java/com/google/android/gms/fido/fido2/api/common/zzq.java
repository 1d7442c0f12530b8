/*
 * Immutable parcelable value holding a long and three byte arrays that must not be null. Equality
 * and hashing compare array contents rather than references. writeToParcel writes the four values
 * as SafeParcel fields 1 to 4, in constructor order, inside one object header.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

import safeparcel.SafeParcelWriter;
import fido.TimestampedByteBundleCreator;

public final class zzq extends AbstractSafeParcelable {

    private final long zza;

    private final byte[] zzb;

    private final byte[] zzc;

    private final byte[] zzd;

    public static final Creator<zzq> CREATOR = new TimestampedByteBundleCreator();

    public zzq(
            long timestamp,
            byte[] firstBytes,
            byte[] secondBytes,
            byte[] thirdBytes
    ) {
        this.zza = timestamp;
        // Fails fast on a null array, so equals, hashCode and writeToParcel never have to handle
        // one.
        Preconditions.checkNotNull(firstBytes);
        this.zzb = firstBytes;
        Preconditions.checkNotNull(secondBytes);
        this.zzc = secondBytes;
        Preconditions.checkNotNull(thirdBytes);
        this.zzd = thirdBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzq)) {
            return false;
        }
        zzq other = (zzq) obj;
        // Arrays.equals compares contents, so two instances built from distinct but identical
        // arrays are equal, which == on the arrays would not give.
        return this.zza == other.zza &&
                Arrays.equals(this.zzb, other.zzb) &&
                Arrays.equals(this.zzc, other.zzc) &&
                Arrays.equals(this.zzd, other.zzd);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes each array by its elements, which keeps hashCode consistent with the
        // content-based equals.
        return Arrays.deepHashCode(new Object[]{
                this.zza,
                this.zzb,
                this.zzc,
                this.zzd
        });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Keeps the header's start position so finishObjectHeader can fill in the total length
        // once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        long value = this.zza;
        // Field 1 gets a header declaring an 8-byte payload, matching the single long written
        // next.
        SafeParcelWriter.writeHeader(out, 1, 8);
        out.writeLong(value);
        // The constructor guarantees these arrays are non-null, so the false null-handling flag
        // never comes into play.
        SafeParcelWriter.writeByteArray(out, 2, this.zzb, false);
        SafeParcelWriter.writeByteArray(out, 3, this.zzc, false);
        SafeParcelWriter.writeByteArray(out, 4, this.zzd, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
