/*
 * Describes a GraphQL query with no variables that lists registration age ranges, each with an id,
 * an age range and a target range, and holds the typed reply. Because the query has no state, c()
 * writes nothing to jsonWriter and any two instances of the class are equal, while d() and e()
 * return the fixed id and document. b() pairs the query with GeneralAdapter for the reply, which
 * nests Data → General → a raw ArrayList of entries, with RegistrationAgeRange modelling one
 * entry. The reply classes compare and hash by value.
 */
package app.graphql;

import app.graphql.adapter2.GeneralAdapter;
import app.util.HashUtils;
import app.util.ListToStringHelper;
import app.util.StringUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAgeRangeQuery implements i4.s_2<RegistrationAgeRangeQuery.Data> {
    // Operation name
    public final String a() {
        return "RegistrationAgeRange";
    }

    // Adapter for the response data
    public final i4.p_2 b() {
        return i4.c_2.b(GeneralAdapter.INSTANCE, false);
    }

    // The query has no variables to write
    public final void c(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters) {
        // Only checks the adapters argument for null; nothing is written because the document in
        // e() declares no variables, and no IOException can arise, so none is declared.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }

    // Operation id (hash of the document)
    public final String d() {
        return "3b852a655375c3de1282f0916575a8a8040ae98be98a0b435378253a3cf9fc06";
    }

    // Operation document
    public final String e() {
        return "query RegistrationAgeRange { general { registrationAgeRange { id ageRange targetRange } } }";
    }

    public final boolean equals(Object obj) {
        // Any object of exactly this class is equal, since the query carries no fields; null and
        // objects of other classes are not.
        if (obj == null || obj.getClass() != RegistrationAgeRangeQuery.class) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Taken from the class object alone, so all instances share one hash, as equals requires.
        return Reflection.getOrCreateKotlinClass(RegistrationAgeRangeQuery.class).hashCode();
    }

    public static final class Data implements i4.q_2.a_2 {
        public final General general;

        public Data(General general2) {
            this.general = general2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.general, (Object) ((Data) obj).general);
        }

        public final int hashCode() {
            // Reaches into General's list directly, giving the same value as General.hashCode(); a
            // null general throws NullPointerException.
            return this.general.registrationAgeRange.hashCode();
        }

        public final String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public static final class General {
        /**
         * A raw list: the element type is not checked, and equals and hashCode are ArrayList's,
         * which depend on element order.
         */
        public final ArrayList registrationAgeRange;

        public General(ArrayList arrayList) {
            this.registrationAgeRange = arrayList;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof General)) {
                return false;
            }
            return this.registrationAgeRange.equals(((General) obj).registrationAgeRange);
        }

        public final int hashCode() {
            return this.registrationAgeRange.hashCode();
        }

        public final String toString() {
            return ListToStringHelper.finish(")", new StringBuilder("General(registrationAgeRange="), this.registrationAgeRange);
        }
    }

    public static final class RegistrationAgeRange {
        public final String ageRange;
        public final int id;
        public final String targetRange;

        /**
         * Argument order (id, ageRange, targetRange) follows the selection order in e().
         */
        public RegistrationAgeRange(int i, String str, String str2) {
            this.id = i;
            this.ageRange = str;
            this.targetRange = str2;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegistrationAgeRange)) {
                return false;
            }
            RegistrationAgeRange registrationAgeRange = (RegistrationAgeRange) obj;
            // Equal only when id, ageRange and targetRange all match; the strings compare through
            // Intrinsics.areEqual, so two nulls count as equal.
            if (this.id != registrationAgeRange.id || !Intrinsics.areEqual((Object) this.ageRange, (Object) registrationAgeRange.ageRange) || !Intrinsics.areEqual((Object) this.targetRange, (Object) registrationAgeRange.targetRange)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The id hash times 31 is combined with ageRange by HashUtils.combine, and
            // targetRange's hash is added, so a null targetRange throws NullPointerException.
            return this.targetRange.hashCode() + HashUtils.combine(Integer.hashCode(this.id) * 31, this.ageRange, 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RegistrationAgeRange(id=");
            sb.append(this.id);
            sb.append(", ageRange=");
            sb.append(this.ageRange);
            sb.append(", targetRange=");
            return StringUtils.finish(sb, this.targetRange, ")");
        }
    }
}
