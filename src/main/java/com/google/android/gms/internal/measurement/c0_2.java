/*
 * Fixed d0_2 value: an empty owner string, purpose READ_AND_WRITE, and false from both c() and
 * d(). equals accepts any d0_2 whose four accessors give the same values, so it can match other
 * implementations. hashCode folds those same fields in a fixed order.
 */
package com.google.android.gms.internal.measurement;

public final class c0_2 extends d0_2 {
    public final String b;
    public final e0_2 c;

    public c0_2() {
        super();
        e0_2 purpose = e0_2.READ_AND_WRITE;
        b = "";
        c = purpose;
    }

    @Override
    public final e0_2 a() {
        return c;
    }

    @Override
    public final String b() {
        return b;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof d0_2) {
            d0_2 options = (d0_2) obj;
            String thisOwner = b;
            // Comparing c() and d() against false mirrors the constant returns of this class.
            if (thisOwner.equals(options.b()) && !options.c() &&
                    !options.d() && c.equals(options.a())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash of false; the two null resolvers fold into the last multiplier
        int hash = b.hashCode();
        // Each step multiplies by 1000003 and XORs in the next field's hash, so equal fields
        // always give equal hashes, as equals needs.
        int result = hash ^ 1000003;
        result = result * 1000003 ^ 1237;
        result = result * 1000003 ^ 1237;
        int purposeHash = c.hashCode();
        result = result * 583896283 ^ purposeHash;
        return result;
    }

    @Override
    public final String toString() {
        String fileOwner = this.b;
        e0_2 access = c;
        String accessStr = String.valueOf(access);
        // The flag and resolver parts are literal text, matching c() and d() returning false,
        // rather than values read from fields.
        return "FileComplianceOptions{fileOwner=" + fileOwner + ", hasDifferentDmaOwner=false, skipChecks=false, dataForwardingNotAllowedResolver=null, multipleProductIdGroupsResolver=null, filePurpose=" + accessStr + "}";
    }
}
