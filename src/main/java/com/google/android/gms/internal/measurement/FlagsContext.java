/*
 * Value object pairing an Android Context with a supplier of optional FlagValueResolver overrides.
 * equals and hashCode cover both parts, and any FlagsContextBase with equal parts counts as equal.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final base.Supplier<functional.Optional<FlagValueResolver>> hermeticFileOverrides;

    public FlagsContext(Context context, base.Supplier<functional.Optional<FlagValueResolver>> supplier) {
        this.context = context;
        this.hermeticFileOverrides = supplier;
    }

    @Override // com.google.android.gms.internal.measurement.FlagsContextBase
    public final Context context() {
        return this.context;
    }

    @Override // com.google.android.gms.internal.measurement.FlagsContextBase
    public final base.Supplier<functional.Optional<FlagValueResolver>> hermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Reads the other side only through the FlagsContextBase accessors, so an instance of
        // another subclass with the same parts is equal. context must be non-null here and in
        // hashCode.
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
            if (this.context.equals(flagsContextBase.context())) {
                base.Supplier<functional.Optional<FlagValueResolver>> supplier = this.hermeticFileOverrides;
                // A null supplier matches only a null supplier; otherwise the supplier's own
                // equals decides.
                if (supplier == null ? flagsContextBase.hermeticFileOverrides() == null : supplier.equals(flagsContextBase.hermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode();
        // For a context hash h the result is ((h ^ 1000003) * 1000003) ^ s, where s is the
        // supplier's hash, or 0 when the supplier is null, so equal parts give equal hashes.
        int i = (hashCode ^ 1000003) * 1000003;
        base.Supplier<functional.Optional<FlagValueResolver>> supplier = this.hermeticFileOverrides;
        return i ^ (supplier == null ? 0 : supplier.hashCode());
    }

    @Override
    public final String toString() {
        return strings.StringConcat.concat("FlagsContext{context=", String.valueOf(this.context), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }
}
