/*
 * Describes a GraphQL query, without variables, that fetches a single string: the tnc field of
 * general, called with tncType APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC and aliased to appTnc. The
 * fixed strings come from a(), d() and e(), and c() writes nothing. b() pairs the query with
 * GeneralAdapter3. The response maps to StaticContentAppTncData, which holds a
 * StaticContentAppTncGeneral whose appTnc field carries the returned string.
 */
package app.graphql;

import app.graphql.adapter2.GeneralAdapter3;

/**
 * GraphQL query - StaticContentAppTncQuery
 */
public final class StaticContentAppTncQuery implements i4.s_2<StaticContentAppTncQuery.StaticContentAppTncData> {

    public StaticContentAppTncQuery() {
    }

    @Override
    public String a() {
        return "StaticContentAppTncQuery";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(GeneralAdapter3.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // No variables: the tncType is fixed inside the document text, not sent separately.
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        return "31da0aabb745ecf181b2eff69411fa8592cf84b1e4209bd914f5c1bc65954afd";
    }

    @Override
    public String e() {
        // The alias appTnc is the key the response uses, and it matches the field name in
        // StaticContentAppTncGeneral.
        return "query StaticContentAppTncQuery { general { appTnc: tnc(tncType: APP_GENERAL_AND_ACCOUNT_REGISTRATION_TNC) } }";
    }

    public static final class StaticContentAppTncGeneral {
        /**
         * The string returned for the aliased tnc field.
         */
        public final String appTnc;

        public StaticContentAppTncGeneral(String appTnc) {
            this.appTnc = appTnc;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticContentAppTncGeneral)) {
                return false;
            }
            return sf.l_2.a(this.appTnc, ((StaticContentAppTncGeneral) obj).appTnc);
        }

        public int hashCode() {
            return this.appTnc.hashCode();
        }

        public String toString() {
            // The label reads General rather than the class name.
            return K.u_2.g(new StringBuilder("General(appTnc="), this.appTnc, ")");
        }
    }

    public static final class StaticContentAppTncData implements i4.q_2.a_2 {
        /**
         * Named general to match the response key of the same name in the document.
         */
        public final StaticContentAppTncGeneral general;

        public StaticContentAppTncData(StaticContentAppTncGeneral staticContentAppTncGeneral) {
            this.general = staticContentAppTncGeneral;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticContentAppTncData)) {
                return false;
            }
            StaticContentAppTncGeneral staticContentAppTncGeneral = this.general;
            StaticContentAppTncGeneral otherGeneral = ((StaticContentAppTncData) obj).general;
            return staticContentAppTncGeneral == null ? otherGeneral == null : staticContentAppTncGeneral.equals(otherGeneral);
        }

        public int hashCode() {
            return this.general.hashCode();
        }

        public String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no variables, all instances of this final class are equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the class alone, so it agrees with equals.
        return sf.A_2.a(StaticContentAppTncQuery.class).hashCode();
    }
}
