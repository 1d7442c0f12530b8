/*
 * Describes one GraphQL mutation that has no variables. a() gives its operation name, d() a fixed
 * hex string and e() the mutation text, and b() wraps RegistrationAdapter to read the reply. c()
 * writes nothing, because the input applyCheck: true is a literal inside the text. The reply nests
 * as Data, then Registration, then CheckMemberFirstLogin, which holds fromMallId and result. Every
 * nested type has only final fields and compares and hashes by value.
 */
package app.graphql;

import app.graphql.adapter2.RegistrationAdapter;
import i4.c_2;
import i4.g_2;
import i4.n_2;
import i4.p_2;
import l4.e_2;
import sf.A_2;
import sf.l_2;

public final class CheckFirstTimeLoginMutation implements n_2<CheckFirstTimeLoginMutation.Data> {
    @Override
    public final String a() {
        return "CheckFirstTimeLoginMutation";
    }

    @Override
    public final String d() {
        return "97ce80afc529066877525b46c13bb1b9d6443e199fbe34cfacb480c57270d5cd";
    }

    @Override
    public final String e() {
        // The input is fixed in this text, so every instance sends exactly the same request, which
        // is why equals and hashCode ignore instance state.
        return "mutation CheckFirstTimeLoginMutation { registration { checkMemberFirstLogin(input: { applyCheck: true } ) { fromMallId result } } }";
    }

    public static final class CheckMemberFirstLogin {
        public final int fromMallId;
        public final boolean result;

        public CheckMemberFirstLogin(int fromMallId, boolean result) {
            this.fromMallId = fromMallId;
            this.result = result;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CheckMemberFirstLogin)) return false;
            CheckMemberFirstLogin checkMemberFirstLogin = (CheckMemberFirstLogin) other;
            return this.fromMallId == checkMemberFirstLogin.fromMallId && this.result == checkMemberFirstLogin.result;
        }

        public final int hashCode() {
            // Worked example: fromMallId 5 and result true give 5 * 31 + Boolean.hashCode(true),
            // that is 155 + 1231 = 1386.
            return (this.fromMallId * 31) + Boolean.hashCode(this.result);
        }

        public final String toString() {
            int mallId = this.fromMallId;
            boolean loginResult = this.result;
            StringBuilder sb = new StringBuilder("CheckMemberFirstLogin(fromMallId=");
            sb.append(mallId);
            sb.append(", result=");
            sb.append(loginResult);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Data implements n_2.a_2 {
        public final Registration registration;

        public Data(Registration registration) {
            this.registration = registration;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            return l_2.a(this.registration, ((Data) other).registration);
        }

        public final int hashCode() {
            // Reads the nested value directly, so the result equals registration.hashCode() and
            // stays consistent with equals; registration must be non-null here.
            return this.registration.checkMemberFirstLogin.hashCode();
        }

        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    public static final class Registration {
        public final CheckMemberFirstLogin checkMemberFirstLogin;

        public Registration(CheckMemberFirstLogin checkMemberFirstLogin) {
            this.checkMemberFirstLogin = checkMemberFirstLogin;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Registration)) return false;
            return l_2.a(this.checkMemberFirstLogin, ((Registration) other).checkMemberFirstLogin);
        }

        public final int hashCode() {
            return this.checkMemberFirstLogin.hashCode();
        }

        public final String toString() {
            return "Registration(checkMemberFirstLogin=" + this.checkMemberFirstLogin + ")";
        }
    }

    @Override
    public final p_2 b() {
        return c_2.b(RegistrationAdapter.INSTANCE, false);
    }

    @Override
    public final void c(e_2 jsonWriter, g_2 customScalarAdapters) {
        // Nothing is passed to jsonWriter because the mutation text declares no $variables.
        l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    /**
     * Instances carry no state, so any two objects of exactly this class are equal; the final
     * class rules out subclasses.
     */
    public final boolean equals(Object other) {
        if (other == null || other.getClass() != CheckFirstTimeLoginMutation.class) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is derived only from the class object and never from an instance, matching
        // equals, which treats all instances alike.
        return A_2.a(CheckFirstTimeLoginMutation.class).hashCode();
    }
}
