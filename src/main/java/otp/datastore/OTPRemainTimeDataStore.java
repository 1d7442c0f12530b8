/*
 * Keeps an optional endTime Long and moves it into and out of a BundleAccessor under a key that
 * resolve builds from "endTime". Equality, hashing and toString depend only on that field.
 */
package otp.datastore;

import app.graphql.BundleAccessor;
import app.localization.LocalizedTextBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class OTPRemainTimeDataStore extends LocalizedTextBase {
    public Long endTime = null;

    /**
     * Both constructors leave endTime at its initial null.
     */
    public OTPRemainTimeDataStore() {
        this(0);
    }

    @Override
    public final void save(BundleAccessor accessor) {
        Long endTime = this.endTime;
        // When endTime is null nothing is put, so save never writes a null under the key.
        if (endTime != null) {
            accessor.put(endTime, resolve("", "endTime"));
        }
    }

    @Override
    public final Object restore(BundleAccessor accessor, Continuation continuation) {
        // A null accessor leaves endTime unchanged; otherwise the obtained value is cast to Long
        // and replaces the field, even when it is null.
        if (accessor != null) {
            endTime = (Long) accessor.obtain(resolve("", "endTime"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getLocale() {
        return "IAM_ORT";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OTPRemainTimeDataStore)) {
            return false;
        }
        OTPRemainTimeDataStore other = (OTPRemainTimeDataStore) o;
        if (!Intrinsics.areEqual(endTime, other.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long endTime = this.endTime;
        // Returns 0 for a null endTime and otherwise Long.hashCode, so 5 gives 5.
        return endTime == null ? 0 : endTime.hashCode();
    }

    @Override
    public final String toString() {
        return "OTPRemainTimeDataStore(endTime=" + endTime + ")";
    }

    public OTPRemainTimeDataStore(int i) {}
}
