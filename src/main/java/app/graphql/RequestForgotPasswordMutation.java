/*
 * Wraps a GraphQL mutation that requests a forgot-password step for a
 * GqlRequestForgotPasswordV2Input. It reads back registration.ksForgotPassword.requestV2, which
 * holds email, remainingSMSRequestCount and token. c() writes the input under the name "input"
 * through PhoneInputAdapter, and b() supplies RegistrationAdapter3 for the response. Each wrapper
 * level holds one field and defers to it, so RequestV2 alone decides equality and hashing at every
 * level.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlRequestForgotPasswordV2Input;
import app.graphql.adapter.PhoneInputAdapter;
import app.graphql.adapter2.RegistrationAdapter3;
import strings.StringUtils;

public final class RequestForgotPasswordMutation implements i4.n_2<RequestForgotPasswordMutation.RequestForgotPasswordData> {
    /**
     * This is the sole mutation variable. hashCode dereferences it, so it must not be null when
     * the mutation is hashed.
     */
    public final GqlRequestForgotPasswordV2Input input;

    public RequestForgotPasswordMutation(GqlRequestForgotPasswordV2Input input) {
        this.input = input;
    }

    @Override
    public String a() {
        // The returned name matches the operation name in e(). toString uses the longer label
        // RequestForgotPasswordMutation.
        return "RequestForgotPassword";
    }

    @Override
    public String d() {
        return "2cdf48f502661b6d7c8f667865c952e817b1b7fbc35a71585fec8e4ca16d2523";
    }

    @Override
    public String e() {
        // Only three scalars come back, all inside requestV2, which is nested three levels under
        // registration.
        return "mutation RequestForgotPassword($input: GqlRequestForgotPasswordV2Input!) { registration { ksForgotPassword { requestV2(input: $input) { email remainingSMSRequestCount token } } } }";
    }

    @Override
    public i4.p_2 b() {
        // The response is read through RegistrationAdapter3, using the same false flag that c()
        // passes for the input adapter.
        return i4.c_2.b(RegistrationAdapter3.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the required $input variable declared in e().
        writer.E0("input");
        // The input value is written through PhoneInputAdapter, together with the
        // customScalarAdapters passed into c().
        i4.c_2.b(PhoneInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequestForgotPasswordMutation)) {
            return false;
        } else {
            RequestForgotPasswordMutation other = (RequestForgotPasswordMutation) o;
            if (!sf.l_2.a(input, other.input)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return input.hashCode();
    }

    public String toString() {
        return "RequestForgotPasswordMutation(input=" + this.input + ')';
    }

    public static final class RequestForgotPasswordData implements i4.n_2.a_2 {
        public final Registration registration;

        public RequestForgotPasswordData(Registration registration) {
            this.registration = registration;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof RequestForgotPasswordData)) {
                return false;
            } else {
                RequestForgotPasswordData other = (RequestForgotPasswordData) o;
                if (!sf.l_2.a(registration, other.registration)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This resolves through Registration and ForgotPassword down to RequestV2.hashCode().
            return registration.hashCode();
        }

        public String toString() {
            return "Data(registration=" + this.registration + ')';
        }
    }

    public static final class Registration {
        /**
         * This holds the ksForgotPassword response field, which is why toString prints that name.
         */
        public final ForgotPassword forgotPassword;

        public Registration(ForgotPassword forgotPassword) {
            this.forgotPassword = forgotPassword;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof Registration)) {
                return false;
            }
            Registration other = (Registration) p0;
            if (!sf.l_2.a(forgotPassword, other.forgotPassword)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // This gives the same value as forgotPassword.hashCode(), because ForgotPassword
            // hashes only requestV2.
            return forgotPassword.requestV2.hashCode();
        }

        public String toString() {
            return "Registration(ksForgotPassword=" + this.forgotPassword + ')';
        }
    }

    public static final class ForgotPassword {
        public final RequestV2 requestV2;

        public ForgotPassword(RequestV2 requestV2) {
            this.requestV2 = requestV2;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForgotPassword)) {
                return false;
            }
            ForgotPassword other = (ForgotPassword) o;
            if (!sf.l_2.a(requestV2, other.requestV2)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return requestV2.hashCode();
        }

        public String toString() {
            return "KsForgotPassword(requestV2=" + this.requestV2 + ')';
        }
    }

    public static final class RequestV2 {
        public final String email;
        /**
         * The count is a primitive int, so unlike email and token it cannot be null.
         */
        public final int remainingSMSRequestCount;
        public final String token;

        public RequestV2(String email, int remainingSMSRequestCount, String token) {
            this.email = email;
            this.remainingSMSRequestCount = remainingSMSRequestCount;
            this.token = token;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof RequestV2)) {
                return false;
            }
            RequestV2 other = (RequestV2) p0;
            // Fields are compared in query order: email, then the count, then token.
            if (!sf.l_2.a(email, other.email)) {
                return false;
            }
            if (remainingSMSRequestCount != other.remainingSMSRequestCount) {
                return false;
            }
            if (!sf.l_2.a(token, other.token))
                return false;
            return true;
        }

        public int hashCode() {
            // For example, an email of "a" (hash 97), a count of 3 and a token of "b" (hash 98)
            // give (97 * 31 + 3) * 31 + 98 = 93408. A null email or token throws
            // NullPointerException.
            return token.hashCode() + ((email.hashCode() * 31 + remainingSMSRequestCount) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestV2(email=");
            sb.append(email);
            sb.append(", remainingSMSRequestCount=");
            sb.append(remainingSMSRequestCount);
            sb.append(", token=");
            // The helper receives the builder, token and the closing ")", and its result is
            // returned as the string.
            return StringUtils.appendWithSuffix(sb, token, ")");
        }
    }
}
