/*
 * Holds the StaticContentParkingPicsQuery GraphQL query. It has no variables and fetches one
 * string: the general.tnc field for ACCOUNT_AND_CONTACTLESS_PARKING_REGISTRATION_PICS, aliased as
 * parkingTnC. The alias is the key the response uses, which is why General names its field
 * parkingTnC rather than tnc. Instances carry no state, so all are equal and share one hash.
 */
package app.graphql;

import app.graphql.adapter2.GeneralAdapter6;

public final class StaticContentParkingPicsQuery implements i4.s_2<StaticContentParkingPicsQuery.Data> {
    @Override
    public final String a() {
        return "StaticContentParkingPicsQuery";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(GeneralAdapter6.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "96e9a4eb76ef97065bb0fe72a94f46b1ab69645a0bdf33cdf3d30af889907988";
    }

    @Override
    public final String e() {
        // The tncType argument is an enum literal fixed in the text, so this query requests the
        // same content every time.
        return "query StaticContentParkingPicsQuery { general { parkingTnC: tnc(tncType: ACCOUNT_AND_CONTACTLESS_PARKING_REGISTRATION_PICS) } }";
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by exact runtime class, since there are no fields to compare.
        return o != null && o.getClass() == StaticContentParkingPicsQuery.class;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the class, so every instance has the same one.
        return sf.A_2.a(StaticContentParkingPicsQuery.class).hashCode();
    }

    public static final class Data implements i4.q_2.a_2 {
        public final General general;

        public Data(General general) {
            this.general = general;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!sf.l_2.a(this.general, other.general)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Reaches parkingTnC directly, the same value General.hashCode returns; a null at
            // either level throws NullPointerException.
            return this.general.parkingTnC.hashCode();
        }

        public final String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public static final class General {
        /**
         * Named after the alias in the query text, not the underlying tnc field.
         */
        public final String parkingTnC;

        public General(String parkingTnC) {
            this.parkingTnC = parkingTnC;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof General)) return false;
            General other = (General) o;
            if (!sf.l_2.a(this.parkingTnC, other.parkingTnC)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.parkingTnC.hashCode();
        }

        public final String toString() {
            return K.u_2.g(new StringBuilder("General(parkingTnC="), this.parkingTnC, ")");
        }
    }
}
