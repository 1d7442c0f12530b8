/*
 * Describes a GraphQL query with no variables that fetches a single string: the tnc field
 * requested with tncType QUEUING_PICS_AND_TNC, under the alias queueingPics. c() writes nothing,
 * so instances carry no state, and equals and hashCode look only at the class. The response is
 * Data holding General, which holds the aliased string, and b() returns an adapter built from
 * GeneralAdapter8.
 */
package app.graphql;

import app.graphql.adapter2.GeneralAdapter8;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import sf.Intrinsics;
import sf.Reflection;
import K.StringUtils;

public final class StaticContentQueueingPicsQuery implements i4.s_2<StaticContentQueueingPicsQuery.Data> {

    public static final class Data implements i4.q_2.a_2 {
        public final General general;

        public Data(General general) {
            this.general = general;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (Intrinsics.a(this.general, data.general)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Gives the same value as general.hashCode(), since General hashes queueingPics.
            return this.general.queueingPics.hashCode();
        }

        public final String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public static final class General {
        /**
         * Named after the alias in e(), not the schema field tnc, so renaming the alias means
         * renaming this field as well.
         */
        public final String queueingPics;

        public General(String queueingPics) {
            this.queueingPics = queueingPics;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof General)) {
                return false;
            }
            General general = (General) obj;
            if (Intrinsics.a(this.queueingPics, general.queueingPics)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Not null-checked, so queueingPics must be non-null for hashCode to return.
            return this.queueingPics.hashCode();
        }

        public final String toString() {
            return StringUtils.g(new StringBuilder("General(queueingPics="), this.queueingPics, ")");
        }
    }

    @Override
    public final String a() {
        return "StaticContentQueueingPicsQuery";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(GeneralAdapter8.INSTANCE, false);
    }

    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // The document declares no variables, so nothing is written after the argument check.
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "0ccdfd4acffd61c8c7268d88dbb6a551355e3278891c0420dc22e54413ccaee1";
    }

    @Override
    public final String e() {
        return "query StaticContentQueueingPicsQuery { general { queueingPics: tnc(tncType: QUEUING_PICS_AND_TNC) } }";
    }

    @Override
    public final boolean equals(Object obj) {
        // Tests for the exact class rather than using instanceof; since the class has no fields,
        // every instance equals every other.
        if (obj != null && obj.getClass() == StaticContentQueueingPicsQuery.class) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the class alone, so all instances share one hash, matching equals.
        return Reflection.a(StaticContentQueueingPicsQuery.class).hashCode();
    }
}
