/*
 * Describes a GraphQL single sign-on mutation. The caller's SsoGainSessionWithCipherTextInput is
 * written as $input by c(), and the reply is read through SsoAdapter into Data, Sso and Session,
 * matching the selection set in e(). The mutation's equality and hash come from the input alone;
 * each nested level delegates to its child, ending in the three strings of Session.
 */
package app.graphql;

import java.io.IOException;

import hash.HashUtils;
import app.gql.input.SsoGainSessionWithCipherTextInput;
import app.graphql.adapter.CipherTextInputAdapter;
import app.graphql.adapter2.SsoAdapter;
import string.StringUtils;

public final class SingleSignOnMutation implements i4.n_2<SingleSignOnMutation.Data> {
    /**
     * Sole variable of the mutation; equals, hashCode and toString all depend on it.
     */
    public final SsoGainSessionWithCipherTextInput input;

    public SingleSignOnMutation(SsoGainSessionWithCipherTextInput input) {
        this.input = input;
    }

    // Operation name.
    @Override
    public String a() {
        return "SingleSignOnMutation";
    }

    // Adapter for the response data.
    @Override
    public i4.p_2 b() {
        return i4.c_2.b(SsoAdapter.INSTANCE, false);
    }

    // Writes the mutation variables.
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // "input" pairs with $input in the document; CipherTextInputAdapter writes the value right
        // after the name.
        writer.E0("input");
        i4.c_2.b(CipherTextInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, this.input);
    }

    // Hash identifying the operation.
    @Override
    public String d() {
        return "828785003838ac3f3ce3465a2115bb7aa37cbd4a973e1da782941381d46b0870";
    }

    // GraphQL document of the operation.
    @Override
    public String e() {
        // The three fields requested here, applicationName, data and urlSchema, are the three
        // fields of Session.
        return "mutation SingleSignOnMutation($input: GqlSsoGainSessionWithCipherTextInput!) { sso { session(input: $input) { applicationName data urlSchema } } }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SingleSignOnMutation) && sf.l_2.a(this.input, ((SingleSignOnMutation) other).input);
    }

    public int hashCode() {
        return this.input.hashCode();
    }

    public String toString() {
        return "SingleSignOnMutation(input=" + this.input + ")";
    }

    /**
     * Top level of the decoded reply, holding the sso branch.
     */
    public static final class Data implements i4.n_2.a_2 {
        public final Sso sso;

        public Data(Sso sso) {
            this.sso = sso;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return sf.l_2.a(this.sso, data.sso);
        }

        public int hashCode() {
            return this.sso.hashCode();
        }

        public String toString() {
            return "Data(sso=" + this.sso + ")";
        }
    }

    /**
     * Leaf of the reply, holding the three session strings.
     */
    public static final class Session {
        public final String applicationName;
        public final String data;
        public final String urlSchema;

        public Session(String applicationName, String data, String urlSchema) {
            this.applicationName = applicationName;
            this.data = data;
            this.urlSchema = urlSchema;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Session)) {
                return false;
            }
            Session session = (Session) other;
            // All three strings go through sf.l_2.a, in the order applicationName, data,
            // urlSchema.
            return sf.l_2.a(this.applicationName, session.applicationName) && sf.l_2.a(this.data, session.data) && sf.l_2.a(this.urlSchema, session.urlSchema);
        }

        public int hashCode() {
            // The applicationName hash times 31 is combined with data in HashUtils.combineHash,
            // and urlSchema's hash is added last.
            return this.urlSchema.hashCode() + HashUtils.combineHash(this.applicationName.hashCode() * 31, this.data, 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Session(applicationName=");
            builder.append(this.applicationName);
            builder.append(", data=");
            builder.append(this.data);
            builder.append(", urlSchema=");
            // StringUtils.appendAndBuild adds urlSchema and the closing parenthesis and returns
            // the resulting String.
            return StringUtils.appendAndBuild(builder, this.urlSchema, ")");
        }
    }

    /**
     * Middle level matching sso in the document, holding the session.
     */
    public static final class Sso {
        public final Session session;

        public Sso(Session session) {
            this.session = session;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sso)) {
                return false;
            }
            Sso sso = (Sso) other;
            return sf.l_2.a(this.session, sso.session);
        }

        public int hashCode() {
            return this.session.hashCode();
        }

        public String toString() {
            return "Sso(session=" + this.session + ")";
        }
    }
}
