/*
 * Describes a GraphQL query with no variables that fetches two tnc strings plus the faq content.
 * The two strings are requested under the aliases disclaimerTnc and appTnc, each chosen by its own
 * tncType. c() writes nothing, and equals and hashCode depend only on the class. The response is
 * Data holding a General, which holds the two strings and a Faq. b() returns an adapter built from
 * GeneralQueryAdapter.instance.
 */
package app.graphql;

import app.graphql.adapter2.GeneralQueryAdapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonWriter;
import K.StringUtils;
import sf.Intrinsics;
import sf.Reflection;
import D5.HashUtils;

public final class StaticContentSettingQuery implements i4.s_2<StaticContentSettingQuery.Data> {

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
            // Hashes the whole General, so the value follows every field that General.hashCode
            // mixes in.
            return this.general.hashCode();
        }

        public final String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public static final class General {
        public final String appTnc;
        public final Faq faq;
        public final String disclaimerTnc;

        /**
         * The parameter order is disclaimerTnc, appTnc, faq, which differs from the field
         * declaration order; both strings are String, so swapping them compiles and stores each
         * text in the wrong field.
         */
        public General(String disclaimerTnc, String appTnc, Faq faq) {
            this.disclaimerTnc = disclaimerTnc;
            this.appTnc = appTnc;
            this.faq = faq;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof General)) {
                return false;
            }
            General general = (General) obj;
            if (Intrinsics.a(this.disclaimerTnc, general.disclaimerTnc) && Intrinsics.a(this.appTnc, general.appTnc) && Intrinsics.a(this.faq, general.faq)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Starts from the disclaimerTnc hash times 31, passes it with appTnc to HashUtils.c,
            // then adds the faq content hash, which equals faq.hashCode(). disclaimerTnc, faq and
            // faq.content are dereferenced directly, so all three must be non-null.
            return this.faq.content.hashCode() + HashUtils.c(this.disclaimerTnc.hashCode() * 31, this.appTnc, 31);
        }

        public final String toString() {
            return "General(disclaimerTnc=" + this.disclaimerTnc + ", appTnc=" + this.appTnc + ", faq=" + this.faq + ")";
        }
    }

    public static final class Faq {
        public final String content;

        public Faq(String content) {
            this.content = content;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Faq)) {
                return false;
            }
            Faq faq = (Faq) obj;
            if (Intrinsics.a(this.content, faq.content)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // Not null-checked, so content must be non-null for hashCode to return.
            return this.content.hashCode();
        }

        public final String toString() {
            return StringUtils.g(new StringBuilder("Faq(content="), this.content, ")");
        }
    }

    @Override
    public final String a() {
        return "StaticContentSettingQuery";
    }

    @Override
    public final i4.p_2 b() {
        return Adapters.b(GeneralQueryAdapter.instance, false);
    }

    @Override
    public final void c(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        // The document declares no variables, so nothing is written after the argument check.
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "f337151cb2b853236b6fbf95978c485a9559b9bb9d4bd3c9df06ae011d89bb09";
    }

    @Override
    public final String e() {
        // The aliases disclaimerTnc and appTnc give the names of the matching General fields, so
        // changing an alias here means renaming that field too.
        return "query StaticContentSettingQuery { general { disclaimerTnc: tnc(tncType: APP_GENERAL_DISCLAIMER_PP) appTnc: tnc(tncType: APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC) faq { content } } }";
    }

    @Override
    public final boolean equals(Object obj) {
        // Tests for the exact class; with no fields, every instance equals every other.
        if (obj != null && obj.getClass() == StaticContentSettingQuery.class) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the class alone, so all instances share one hash, matching equals.
        return Reflection.a(StaticContentSettingQuery.class).hashCode();
    }
}
