/*
 * Describes a GraphQL query, without variables, that reads one string from general under the alias
 * fenlaTro. a(), d() and e() return the fixed operation name, identifier string and document text,
 * and c() writes nothing. b() pairs the query with GeneralAdapter4. The result is held as
 * StaticContentFenlaTroData wrapping a StaticContentFenlaTroGeneral. Equality follows the same
 * pattern as the other no-variable queries: nested values compare by field, and query instances
 * are all equal.
 */
package app.graphql;

import app.graphql.adapter2.GeneralAdapter4;

/**
 * GraphQL query - StaticContentFenlaTroQuery
 */
public final class StaticContentFenlaTroQuery implements i4.s_2<StaticContentFenlaTroQuery.StaticContentFenlaTroData> {

    public StaticContentFenlaTroQuery() {
    }

    @Override
    public String a() {
        return "StaticContentFenlaTroQuery";
    }

    @Override
    public i4.p_2 b() {
        return i4.c_2.b(GeneralAdapter4.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // Nothing is written after the argument check, because the tncType sits inside the
        // document text.
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public String d() {
        return "e57e250eddff3144d386914364a423c3a828f0ab3709ad3ed00f76dcdfb0534c";
    }

    @Override
    public String e() {
        // Same tnc field as in StaticContentAppTncQuery but with DELETE_ACCOUNT_TNC. The alias
        // fenlaTro becomes the response key and matches the field name in
        // StaticContentFenlaTroGeneral.
        return "query StaticContentFenlaTroQuery { general { fenlaTro: tnc(tncType: DELETE_ACCOUNT_TNC) } }";
    }

    public static final class StaticContentFenlaTroData implements i4.q_2.a_2 {
        /**
         * Named general to match the response key of the same name in the document.
         */
        public final StaticContentFenlaTroGeneral general;

        public StaticContentFenlaTroData(StaticContentFenlaTroGeneral staticContentFenlaTroGeneral) {
            this.general = staticContentFenlaTroGeneral;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticContentFenlaTroData)) {
                return false;
            }
            StaticContentFenlaTroGeneral staticContentFenlaTroGeneral = this.general;
            StaticContentFenlaTroGeneral otherGeneral = ((StaticContentFenlaTroData) obj).general;
            return staticContentFenlaTroGeneral == null ? otherGeneral == null : staticContentFenlaTroGeneral.equals(otherGeneral);
        }

        public int hashCode() {
            // Delegates to StaticContentFenlaTroGeneral, whose hash is that of its single string.
            return this.general.hashCode();
        }

        public String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    /**
     * Holds the single string returned under the fenlaTro alias.
     */
    public static final class StaticContentFenlaTroGeneral {
        public final String fenlaTro;

        public StaticContentFenlaTroGeneral(String fenlaTro) {
            this.fenlaTro = fenlaTro;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticContentFenlaTroGeneral)) {
                return false;
            }
            return sf.l_2.a(this.fenlaTro, ((StaticContentFenlaTroGeneral) obj).fenlaTro);
        }

        public int hashCode() {
            return this.fenlaTro.hashCode();
        }

        public String toString() {
            // The label reads General rather than the class name, the same as in
            // StaticContentAppTncQuery.
            return K.u_2.g(new StringBuilder("General(fenlaTro="), this.fenlaTro, ")");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances of this final class are equal, since there is no input to compare.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the class alone, so it agrees with equals.
        return sf.A_2.a(StaticContentFenlaTroQuery.class).hashCode();
    }
}
