/*
 * Describes one GraphQL mutation that asks parking.redeemFreeParkingHourByPoint for a freeHourTill
 * value. Nested classes Data, Parking and RedeemFreeParkingHourByPoint mirror the response. The
 * GqlRedeemedHoursByPointInput passed to the constructor is the only state: c writes it under the
 * key input, which the text from e declares as the non-null $input. a returns the operation name,
 * d a fixed hex string and b an object built from ParkingAdapter3. Each class bases equality and
 * hashing on its single field.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlRedeemedHoursByPointInput;
import app.graphql.adapter.CarGiftInputAdapter;
import app.graphql.adapter2.ParkingAdapter3;

public final class RedeemFreeParkingHourByPointMutation implements i4.n_2<RedeemFreeParkingHourByPointMutation.Data> {
    /**
     * Sent as the $input variable, which the text types as GqlRedeemedHoursByPointInput!, non-null
     * in GraphQL. hashCode also calls variables.hashCode directly, so this has to be non-null.
     */
    public final GqlRedeemedHoursByPointInput variables;

    public RedeemFreeParkingHourByPointMutation(GqlRedeemedHoursByPointInput variables) {
        this.variables = variables;
    }

    @Override
    public String a() {
        return "RedeemFreeParkingHourByPointMutation";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(ParkingAdapter3.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // The key must stay input to match $input in the mutation text returned by e().
        writer.E0("input");
        // The whole input object goes through CarGiftInputAdapter.INSTANCE wrapped by i4.c_2.b
        // with false; no field of it is written by this class itself.
        i4.c_2.b(CarGiftInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, variables);
    }

    @Override
    public String d() {
        return "9f3d1dda41953530c15a0b0b6469fe6cf82db3982f94fbfc97636f815f079e38";
    }

    @Override
    public String e() {
        // Selects only freeHourTill, so the parsed result carries one String three levels down:
        // Data.parking.redeemFreeParkingHourByPoint.freeHourTill.
        return "mutation RedeemFreeParkingHourByPointMutation($input: GqlRedeemedHoursByPointInput!) { parking { redeemFreeParkingHourByPoint(input: $input) { freeHourTill } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemFreeParkingHourByPointMutation)) return false;
        if (!sf.l_2.a(variables, ((RedeemFreeParkingHourByPointMutation) obj).variables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal inputs give equal hashes here, which matches equals comparing only variables.
        return variables.hashCode();
    }

    public String toString() {
        return "RedeemFreeParkingHourByPointMutation(input=" + variables + ")";
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Parking parking;

        public Data(Parking parking) {
            this.parking = parking;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) return false;
            if (!sf.l_2.a(parking, ((Data) obj).parking)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return parking.hashCode();
        }

        public String toString() {
            return "Data(parking=" + parking + ")";
        }
    }

    public static final class Parking {
        public final RedeemFreeParkingHourByPoint redeemFreeParkingHourByPoint;

        public Parking(RedeemFreeParkingHourByPoint redeemFreeParkingHourByPoint) {
            this.redeemFreeParkingHourByPoint = redeemFreeParkingHourByPoint;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) return false;
            if (!sf.l_2.a(redeemFreeParkingHourByPoint, ((Parking) obj).redeemFreeParkingHourByPoint)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the innermost freeHourTill string directly. That gives the same number as
            // redeemFreeParkingHourByPoint.hashCode(), since that class returns
            // freeHourTill.hashCode(), so this stays consistent with equals.
            return redeemFreeParkingHourByPoint.freeHourTill.hashCode();
        }

        public String toString() {
            return "Parking(redeemFreeParkingHourByPoint=" + redeemFreeParkingHourByPoint + ")";
        }
    }

    public static final class RedeemFreeParkingHourByPoint {
        /**
         * Kept as the String the response supplied; this class does no date or time parsing of it.
         */
        public final String freeHourTill;

        public RedeemFreeParkingHourByPoint(String freeHourTill) {
            this.freeHourTill = freeHourTill;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFreeParkingHourByPoint)) return false;
            if (!sf.l_2.a(freeHourTill, ((RedeemFreeParkingHourByPoint) obj).freeHourTill)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on freeHourTill directly, so the field must be non-null before a
            // result is hashed, for example as a map key.
            return freeHourTill.hashCode();
        }

        public String toString() {
            return K.u_2.g(new StringBuilder("RedeemFreeParkingHourByPoint(freeHourTill="), freeHourTill, ")");
        }
    }

}
