/*
 * Describes a GraphQL query with no variables that reads the country code list under pickList. Its
 * name, document text, fixed identifier and response adapter come from a(), e(), d() and b(). The
 * nested Data and PickList classes mirror the selection set, so any change to the document text in
 * e() must be matched there. Since c() writes nothing, all instances are interchangeable, and
 * equals and hashCode reflect that.
 */
package app.graphql;

import java.util.ArrayList;

import list.ListToStringHelper;
import app.graphql.adapter2.PickListAdapter2;

public final class CountryCodeQuery implements i4.s_2<CountryCodeQuery.Data> {
    // Operation name.
    @Override
    public String a() {
        return "CountryCodeQuery";
    }

    // Adapter for the response data.
    @Override
    public i4.p_2 b() {
        // Wraps PickListAdapter2 with the flag false, the same wrapping every operation in these
        // files uses for its response adapter.
        return i4.c_2.b(PickListAdapter2.INSTANCE, false);
    }

    // The query has no variables to write.
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // Only customScalarAdapters reaches sf.l_2.f, and nothing is passed to writer, which
        // matches the empty variable list in the document from e().
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    // Hash identifying the operation.
    @Override
    public String d() {
        return "1d6c92c3edccc7796d13683be12a142b13cbebd11f0e96c7fa89d2c11746d85f";
    }

    // GraphQL document of the operation.
    @Override
    public String e() {
        return "query CountryCodeQuery { pickList { countryCode } }";
    }

    // Without variables all instances are equal.
    public boolean equals(Object other) {
        // Compares exact classes, so null or any other type gives false, and any two instances of
        // this class are equal.
        return other != null && other.getClass() == CountryCodeQuery.class;
    }

    public int hashCode() {
        // The value depends only on the class, so every instance hashes alike, as the class-only
        // equals requires.
        return sf.A_2.a(CountryCodeQuery.class).hashCode();
    }

    public static final class Data implements i4.q_2.a_2 {
        public final PickList pickList;

        public Data(PickList pickList) {
            this.pickList = pickList;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return sf.l_2.a(this.pickList, data.pickList);
        }

        public int hashCode() {
            return this.pickList.hashCode();
        }

        public String toString() {
            return "Data(pickList=" + this.pickList + ")";
        }
    }

    public static final class PickList {
        /**
         * Raw list of the codes; equals and hashCode delegate to it, so two PickLists match only
         * when they hold equal codes in the same order.
         */
        public final ArrayList countryCode;

        public PickList(ArrayList countryCode) {
            this.countryCode = countryCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickList)) {
                return false;
            }
            PickList pickList = (PickList) other;
            return this.countryCode.equals(pickList.countryCode);
        }

        public int hashCode() {
            return this.countryCode.hashCode();
        }

        public String toString() {
            return ListToStringHelper.appendAndBuild(")", new StringBuilder("PickList(countryCode="), this.countryCode);
        }
    }
}
