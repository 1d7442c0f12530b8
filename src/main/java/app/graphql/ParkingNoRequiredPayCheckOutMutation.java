/*
 * Describes the GraphQL mutation parkingNoRequiredPayCheckout, which sends one
 * GqlParkingNotRequiredPayCheckoutInput and reads back a grace period and a success flag. c writes
 * the input variable, and b supplies the response adapter built from ParkingAdapter2. d and e
 * return a fixed identifier string and the document text. The reply nests Data → Parking →
 * ParkingNoRequiredPayCheckout, mirroring the selection in e. Each level's equals compares the
 * value it wraps, while the top-level hashCode looks only at the input's carPlate.
 */
package app.graphql;

import app.gql.input.GqlParkingNotRequiredPayCheckoutInput;
import app.graphql.adapter.CarPlateInputAdapter;
import app.graphql.adapter2.ParkingAdapter2;
import java.io.IOException;

public final class ParkingNoRequiredPayCheckOutMutation implements i4.n_2<ParkingNoRequiredPayCheckOutMutation.Data> {
    /**
     * This is the sole variable. equals compares it whole, but hashCode reads only its carPlate
     * field.
     */
    public final GqlParkingNotRequiredPayCheckoutInput input;

    public ParkingNoRequiredPayCheckOutMutation(GqlParkingNotRequiredPayCheckoutInput gqlParkingNotRequiredPayCheckoutInput) {
        this.input = gqlParkingNotRequiredPayCheckoutInput;
    }

    @Override
    public final String a() {
        // The operation name matches the name after the mutation keyword in e's document.
        return "ParkingNoRequiredPayCheckOutMutation";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(ParkingAdapter2.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        jsonWriter.E0("input");
        // The input is serialized through the adapter from CarPlateInputAdapter, and the name
        // written just before it must stay input to match $input in e.
        i4.c_2.b(CarPlateInputAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, this.input);
    }

    @Override
    public final String d() {
        return "0955554d553df86c5f95041bd7202cfd153242f3279d48c672013b6e249463d6";
    }

    @Override
    public final String e() {
        return "mutation ParkingNoRequiredPayCheckOutMutation($input: GqlParkingNotRequiredPayCheckoutInput!) { parking { parkingNoRequiredPayCheckout(input: $input) { gracePeriod success } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingNoRequiredPayCheckOutMutation)) {
            return false;
        }
        return sf.l_2.a(this.input, ((ParkingNoRequiredPayCheckOutMutation) obj).input);
    }

    public final int hashCode() {
        // This hashes input.carPlate alone while equals compares whole inputs. Two mutations with
        // the same carPlate therefore share a hash even when their inputs differ elsewhere. Both
        // input and carPlate must be non-null here.
        return this.input.carPlate.hashCode();
    }

    public final String toString() {
        return "ParkingNoRequiredPayCheckOutMutation(input=" + this.input + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Parking parking;

        public Data(Parking parking) {
            this.parking = parking;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return sf.l_2.a(this.parking, ((Data) obj).parking);
        }

        public final int hashCode() {
            // It reaches through parking to the payload and hashes that. The result equals
            // parking.hashCode(), since Parking hashes its payload the same way.
            return this.parking.parkingNoRequiredPayCheckout.hashCode();
        }

        public final String toString() {
            return "Data(parking=" + this.parking + ")";
        }
    }

    public static final class Parking {
        public final ParkingNoRequiredPayCheckout parkingNoRequiredPayCheckout;

        public Parking(ParkingNoRequiredPayCheckout parkingNoRequiredPayCheckout) {
            this.parkingNoRequiredPayCheckout = parkingNoRequiredPayCheckout;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) {
                return false;
            }
            return sf.l_2.a(this.parkingNoRequiredPayCheckout, ((Parking) obj).parkingNoRequiredPayCheckout);
        }

        public final int hashCode() {
            // Parking contributes no hashing step of its own; it returns its payload's hash
            // unchanged.
            return this.parkingNoRequiredPayCheckout.hashCode();
        }

        public final String toString() {
            return "Parking(parkingNoRequiredPayCheckout=" + this.parkingNoRequiredPayCheckout + ")";
        }
    }

    public static final class ParkingNoRequiredPayCheckout {
        /**
         * Boxed so the server may leave it absent; equals compares it through sf.l_2.a, and
         * hashCode counts null as 0.
         */
        public final Integer gracePeriod;
        public final boolean success;

        public ParkingNoRequiredPayCheckout(Integer gracePeriod, boolean success) {
            this.gracePeriod = gracePeriod;
            this.success = success;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParkingNoRequiredPayCheckout)) {
                return false;
            }
            ParkingNoRequiredPayCheckout parkingNoRequiredPayCheckout = (ParkingNoRequiredPayCheckout) obj;
            return sf.l_2.a(this.gracePeriod, parkingNoRequiredPayCheckout.gracePeriod) && this.success == parkingNoRequiredPayCheckout.success;
        }

        public final int hashCode() {
            Integer gracePeriod = this.gracePeriod;
            // gracePeriod is folded first, then success is added. For example, gracePeriod 5 with
            // success true gives 5*31 + 1231 = 1386, and null with false gives 0 + 1237 = 1237.
            return (this.success ? 1231 : 1237) + ((gracePeriod == null ? 0 : gracePeriod.hashCode()) * 31);
        }

        public final String toString() {
            return "ParkingNoRequiredPayCheckout(gracePeriod=" + this.gracePeriod + ", success=" + this.success + ")";
        }
    }
}
