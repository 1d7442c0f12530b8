/*
 * Packages one GraphQL mutation, parking.badDeptCheckOutV2, together with the nested classes that
 * hold its reply. A caller builds it from an input object, which is the only state: c() serializes
 * it under the key input through SettlementInputAdapter, and a(), d() and e() return the fixed
 * name, id and document text. b() pairs the operation with ParkingWrapperAdapter for the reply,
 * whose shape is Data → Parking → BadDeptCheckOutV2. Every class here compares and hashes by
 * value, so two mutations built from equal inputs are equal.
 */
package app.graphql;

import app.gql.input.BadDeptCheckOutV2Input;
import app.graphql.adapter.SettlementInputAdapter;
import app.graphql.adapter2.ParkingWrapperAdapter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class BadDebtCheckoutV2Mutation implements i4.n_2<BadDebtCheckoutV2Mutation.Data> {
    /**
     * The only state of the operation: equals, hashCode and toString use just this value, and c()
     * sends it as the $input variable.
     */
    public final BadDeptCheckOutV2Input input;

    public BadDebtCheckoutV2Mutation(BadDeptCheckOutV2Input input2) {
        this.input = input2;
    }

    // Operation name
    public final String a() {
        return "BadDebtCheckoutV2Mutation";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        return i4.c_2.b(ParkingWrapperAdapter.INSTANCE, false);
    }

    // Writes the operation variables
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This key must stay identical to the $input name declared in the document from e(); the
        // document marks it non-null (!), so a value has to be written under it.
        jsonWriter.E0("input");
        i4.c_2.b(SettlementInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    // Operation id (hash of the document)
    public final String d() {
        return "7f48f1a38ec6e5f7af28ebb9cca8a23c491d30dccfea1da2ad38de9762c5776f";
    }

    // Operation document
    public final String e() {
        // The selection gracePeriod and success lists exactly the fields BadDeptCheckOutV2 holds,
        // so adding a field here needs a matching field and constructor argument there.
        return "mutation BadDebtCheckoutV2Mutation($input: GqlBadDeptCheckOutV2Input!) { parking { badDeptCheckOutV2(input: $input) { gracePeriod success } } }";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadDebtCheckoutV2Mutation)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.input, (Object) ((BadDebtCheckoutV2Mutation) obj).input);
    }

    public final int hashCode() {
        return this.input.hashCode();
    }

    public final String toString() {
        return "BadDebtCheckoutV2Mutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Parking parking;

        public Data(Parking parking2) {
            this.parking = parking2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.parking, (Object) ((Data) obj).parking);
        }

        public final int hashCode() {
            // Reaches past Parking to its inner object, which gives the same value as
            // Parking.hashCode(), so a Data and its Parking hash alike; a null parking throws
            // NullPointerException here.
            return this.parking.badDeptCheckOutV2.hashCode();
        }

        public final String toString() {
            return "Data(parking=" + this.parking + ")";
        }
    }

    public static final class Parking {
        public final BadDeptCheckOutV2 badDeptCheckOutV2;

        public Parking(BadDeptCheckOutV2 badDeptCheckOutV2) {
            this.badDeptCheckOutV2 = badDeptCheckOutV2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.badDeptCheckOutV2, (Object) ((Parking) obj).badDeptCheckOutV2);
        }

        public final int hashCode() {
            return this.badDeptCheckOutV2.hashCode();
        }

        public final String toString() {
            return "Parking(badDeptCheckOutV2=" + this.badDeptCheckOutV2 + ")";
        }
    }

    public static final class BadDeptCheckOutV2 {
        /**
         * May be null: equals compares it through Intrinsics.areEqual, which treats two nulls as
         * equal, and hashCode maps null to 0.
         */
        public final Integer gracePeriod;
        public final boolean success;

        public BadDeptCheckOutV2(Integer num, boolean z) {
            this.gracePeriod = num;
            this.success = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BadDeptCheckOutV2)) {
                return false;
            }
            BadDeptCheckOutV2 badDeptCheckOutV2 = (BadDeptCheckOutV2) obj;
            return Intrinsics.areEqual((Object) this.gracePeriod, (Object) badDeptCheckOutV2.gracePeriod) && this.success == badDeptCheckOutV2.success;
        }

        public final int hashCode() {
            Integer num = this.gracePeriod;
            // Standard 31-multiplier combination; for example gracePeriod 3 and success true give
            // 3 * 31 + 1231 = 1324, and a null gracePeriod with success false gives 0 + 1237 =
            // 1237.
            return Boolean.hashCode(this.success) + ((num == null ? 0 : num.hashCode()) * 31);
        }

        public final String toString() {
            return "BadDeptCheckOutV2(gracePeriod=" + this.gracePeriod + ", success=" + this.success + ")";
        }
    }
}
