/*
 * Holds the EnableBiometricLogin GraphQL mutation, which takes no variables and selects
 * registration.registerBiometric.biometricToken. c() writes nothing to the writer. Because the
 * class has no fields, every instance equals every other and all share one hash. The nested Data,
 * Registration and RegisterBiometric classes follow the three levels of the selection set, with
 * the token string at the bottom.
 */
package app.graphql;

import app.graphql.adapter2.RegistrationAdapter4;

public final class EnableBiometricLoginMutation implements i4.n_2<EnableBiometricLoginMutation.Data> {
    @Override
    public final String a() {
        return "EnableBiometricLogin";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(RegistrationAdapter4.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "af6399639605bf09d44f561fc9cd162e36dc1a1232200c2e9ebe2856ad35ec63";
    }

    @Override
    public final String e() {
        return "mutation EnableBiometricLogin { registration { registerBiometric { biometricToken } } }";
    }

    @Override
    public final boolean equals(Object o) {
        return o != null && o.getClass() == EnableBiometricLoginMutation.class;
    }

    @Override
    public final int hashCode() {
        return sf.A_2.a(EnableBiometricLoginMutation.class).hashCode();
    }

    public static final class Data implements i4.n_2.a_2 {
        public final Registration registration;

        public Data(Registration registration) {
            this.registration = registration;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!sf.l_2.a(this.registration, other.registration)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to Registration.hashCode, which reaches biometricToken; a null at any
            // level throws NullPointerException.
            return this.registration.hashCode();
        }

        public final String toString() {
            return "Data(registration=" + this.registration + ")";
        }
    }

    /**
     * Innermost level of the response, holding the one string the mutation selects.
     */
    public static final class RegisterBiometric {
        public final String biometricToken;

        public RegisterBiometric(String biometricToken) {
            this.biometricToken = biometricToken;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RegisterBiometric)) return false;
            RegisterBiometric other = (RegisterBiometric) o;
            if (!sf.l_2.a(this.biometricToken, other.biometricToken)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.biometricToken.hashCode();
        }

        public final String toString() {
            return K.u_2.g(new StringBuilder("RegisterBiometric(biometricToken="), this.biometricToken, ")");
        }
    }

    public static final class Registration {
        public final RegisterBiometric registerBiometric;

        public Registration(RegisterBiometric registerBiometric) {
            this.registerBiometric = registerBiometric;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Registration)) return false;
            Registration other = (Registration) o;
            if (!sf.l_2.a(this.registerBiometric, other.registerBiometric)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the token directly, giving the same value RegisterBiometric.hashCode returns.
            return this.registerBiometric.biometricToken.hashCode();
        }

        public final String toString() {
            return "Registration(registerBiometric=" + this.registerBiometric + ")";
        }
    }
}
