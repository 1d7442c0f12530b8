/*
 * Describes one GraphQL mutation that asks parking.redeemFreeParkingHourBySpending for a
 * freeHourTill value, with nested classes Data, Parking and RedeemFreeParkingHourBySpending
 * matching that response shape. The constructor's GqlRedeemedHoursBySpendingInput is the only
 * state. c writes it under the key input through CarGiftListInputAdapter, and e declares that
 * variable as the non-null $input. a returns the operation name, d a fixed hex string and b an
 * object built from ParkingQueryAdapter. Equality at every level compares the one field each class
 * holds.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlRedeemedHoursBySpendingInput;
import app.graphql.adapter.CarGiftListInputAdapter;
import app.graphql.adapter2.ParkingQueryAdapter;

public final class RedeemFreeParkingHourBySpendingConfirmMutation implements i4.n_2<RedeemFreeParkingHourBySpendingConfirmMutation.Data> {
    /**
     * Becomes the $input variable, typed GqlRedeemedHoursBySpendingInput! in the text, so GraphQL
     * requires a value. hashCode dereferences it as well, so it cannot be null.
     */
    public final GqlRedeemedHoursBySpendingInput variables;

    public RedeemFreeParkingHourBySpendingConfirmMutation(GqlRedeemedHoursBySpendingInput variables) {
        this.variables = variables;
    }

    @Override
    public String a() {
        return "RedeemFreeParkingHourBySpendingConfirmMutation";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(ParkingQueryAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // input is the name the mutation text uses for its variable, so the two must change
        // together.
        writer.E0("input");
        // The input is handed to CarGiftListInputAdapter.INSTANCE wrapped by i4.c_2.b with false;
        // this method does not write its fields one by one.
        i4.c_2.b(CarGiftListInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, variables);
    }

    @Override
    public String d() {
        // The same 64-character hex constant comes back on every call; it is not built from e()
        // here.
        return "958fa1c59ea32889a567bb1230b627392ed52626d13435ba3116f31712f6a2d0";
    }

    @Override
    public String e() {
        // The root field is redeemFreeParkingHourBySpending, and only freeHourTill is selected, so
        // the nested classes each carry exactly one value.
        return "mutation RedeemFreeParkingHourBySpendingConfirmMutation($input: GqlRedeemedHoursBySpendingInput!) { parking { redeemFreeParkingHourBySpending(input: $input) { freeHourTill } } }";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemFreeParkingHourBySpendingConfirmMutation)) return false;
        if (!sf.l_2.a(variables, ((RedeemFreeParkingHourBySpendingConfirmMutation) obj).variables)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the input's own hashCode, the same object that equals compares, so equal
        // mutations hash alike.
        return variables.hashCode();
    }

    public String toString() {
        return "RedeemFreeParkingHourBySpendingConfirmMutation(input=" + variables + ")";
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
            // Reaches freeHourTill's hash through Parking, so Data, Parking and
            // RedeemFreeParkingHourBySpending all produce the same hash for the same response.
            return parking.hashCode();
        }

        public String toString() {
            return "Data(parking=" + parking + ")";
        }
    }

    public static final class Parking {
        public final RedeemFreeParkingHourBySpending redeemFreeParkingHourBySpending;

        public Parking(RedeemFreeParkingHourBySpending redeemFreeParkingHourBySpending) {
            this.redeemFreeParkingHourBySpending = redeemFreeParkingHourBySpending;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Parking)) return false;
            if (!sf.l_2.a(redeemFreeParkingHourBySpending, ((Parking) obj).redeemFreeParkingHourBySpending)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Skips one level and hashes freeHourTill directly. This matches
            // redeemFreeParkingHourBySpending.hashCode(), which returns the same string's hash.
            return redeemFreeParkingHourBySpending.freeHourTill.hashCode();
        }

        public String toString() {
            return "Parking(redeemFreeParkingHourBySpending=" + redeemFreeParkingHourBySpending + ")";
        }
    }

    public static final class RedeemFreeParkingHourBySpending {
        /**
         * Holds the text exactly as received; this class parses no time from it.
         */
        public final String freeHourTill;

        public RedeemFreeParkingHourBySpending(String freeHourTill) {
            this.freeHourTill = freeHourTill;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RedeemFreeParkingHourBySpending)) return false;
            if (!sf.l_2.a(freeHourTill, ((RedeemFreeParkingHourBySpending) obj).freeHourTill)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // freeHourTill has hashCode called on it directly, so a null value cannot be hashed
            // even though equals accepts it through sf.l_2.a.
            return freeHourTill.hashCode();
        }

        public String toString() {
            return K.u_2.g(new StringBuilder("RedeemFreeParkingHourBySpending(freeHourTill="), freeHourTill, ")");
        }
    }

}
