/*
 * Describes a GraphQL mutation for a manual parking checkout. The caller's ManualCheckInputV2Input
 * is written as the $input variable by c(). The reply is read through ParkingAdapter into the
 * nested Data, Parking and ManualCheckoutV2 classes, which mirror the selection set in e(). The
 * mutation's equality and hash depend on its input alone, and each nested class compares and
 * hashes its single child, down to the two result fields.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.ManualCheckInputV2Input;
import app.graphql.adapter.CarParkSettleInputAdapter;
import app.graphql.adapter2.ParkingAdapter;

public final class ParkingManualCheckoutV2Mutation implements i4.n_2<ParkingManualCheckoutV2Mutation.Data> {
    /**
     * Sole variable of the mutation; its hashCode is called directly by the mutation's hashCode.
     */
    public final ManualCheckInputV2Input input;

    public ParkingManualCheckoutV2Mutation(ManualCheckInputV2Input input) {
        this.input = input;
    }

    // Operation name.
    @Override
    public String a() {
        return "ParkingManualCheckoutV2Mutation";
    }

    // Adapter for the response data.
    @Override
    public i4.p_2 b() {
        return i4.c_2.b(ParkingAdapter.INSTANCE, false);
    }

    // Writes the mutation variables.
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // "input" pairs with $input in e(); CarParkSettleInputAdapter writes the value that
        // follows it.
        writer.E0("input");
        i4.c_2.b(CarParkSettleInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Hash identifying the operation.
    @Override
    public String d() {
        return "b3e53bfde88ca18d9a919dd4fcab946801595d67bf2009e1ae18dddbffae0cc6";
    }

    // GraphQL document of the operation.
    @Override
    public String e() {
        // Requests only gracePeriod and success, the two fields held by ManualCheckoutV2.
        return "mutation ParkingManualCheckoutV2Mutation($input: GqlManualCheckInputV2Input!) { parking { manualCheckoutV2(input: $input) { gracePeriod success } } }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ParkingManualCheckoutV2Mutation) && sf.l_2.a(this.input, ((ParkingManualCheckoutV2Mutation) other).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    public String toString() {
        return "ParkingManualCheckoutV2Mutation(input=" + this.input + ")";
    }

    /**
     * Top level of the decoded reply, holding the parking branch.
     */
    public static final class Data implements i4.n_2.a_2 {
        public final Parking parking;

        public Data(Parking parking) {
            this.parking = parking;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return sf.l_2.a(this.parking, data.parking);
        }

        public int hashCode() {
            return this.parking.hashCode();
        }

        public String toString() {
            return "Data(parking=" + this.parking + ")";
        }
    }

    /**
     * gracePeriod is a nullable Integer while success is a primitive boolean, so only the grace
     * period can be absent.
     */
    public static final class ManualCheckoutV2 {
        public final Integer gracePeriod;
        public final boolean success;

        public ManualCheckoutV2(Integer gracePeriod, boolean success) {
            this.gracePeriod = gracePeriod;
            this.success = success;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ManualCheckoutV2)) {
                return false;
            }
            ManualCheckoutV2 manualCheckoutV2 = (ManualCheckoutV2) other;
            // The grace period goes through sf.l_2.a, and the boolean is compared directly.
            return sf.l_2.a(this.gracePeriod, manualCheckoutV2.gracePeriod) && this.success == manualCheckoutV2.success;
        }

        public int hashCode() {
            Integer gracePeriod = this.gracePeriod;
            // A null grace period counts as 0. With gracePeriod 5 and success true the result is 5
            // * 31 + 1231 = 1386; with a null period and false it is 1237.
            return ((gracePeriod == null ? 0 : gracePeriod.hashCode()) * 31) + (this.success ? 1231 : 1237);
        }

        public String toString() {
            return "ManualCheckoutV2(gracePeriod=" + this.gracePeriod + ", success=" + this.success + ")";
        }
    }

    /**
     * Middle level, matching parking in the document and holding the checkout result.
     */
    public static final class Parking {
        public final ManualCheckoutV2 manualCheckoutV2;

        public Parking(ManualCheckoutV2 manualCheckoutV2) {
            this.manualCheckoutV2 = manualCheckoutV2;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Parking)) {
                return false;
            }
            Parking parking = (Parking) other;
            return sf.l_2.a(this.manualCheckoutV2, parking.manualCheckoutV2);
        }

        public int hashCode() {
            return this.manualCheckoutV2.hashCode();
        }

        public String toString() {
            return "Parking(manualCheckoutV2=" + this.manualCheckoutV2 + ")";
        }
    }
}
