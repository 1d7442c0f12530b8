/*
 * Wraps a GraphQL mutation that asks for an OTP to be sent again for a GqlOtpResentInput. It reads
 * back otp.resentOtp.remainingValidSeconds. c() writes the input under the name "input" through
 * PhoneRequestInputAdapter, and b() supplies OtpAdapter2 for the response. The result holds a
 * single int, and every level's hashCode returns that int unchanged.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.GqlOtpResentInput;
import app.graphql.adapter.PhoneRequestInputAdapter;
import app.graphql.adapter2.OtpAdapter2;
import support.EventTypeNames;

public final class ResendOtpMutation implements i4.n_2<ResendOtpMutation.ResendOtpData> {
    /**
     * This is the sole mutation variable. hashCode dereferences it, so it must not be null when
     * the mutation is hashed.
     */
    public final GqlOtpResentInput input;

    public ResendOtpMutation(GqlOtpResentInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        // The returned name matches the operation name in e(); toString uses the label
        // ResendOTPMutation.
        return "ResendOTP";
    }

    @Override
    public String d() {
        return "4fe0520252dde602687fddb7e1119ef1adeb794e769f0964ece0567cd972ba9c";
    }

    @Override
    public String e() {
        // The response carries only one int, nested two levels under otp.
        return "mutation ResendOTP($input: GqlOtpResentInput!) { otp { resentOtp(input: $input) { remainingValidSeconds } } }";
    }

    @Override
    public i4.p_2 b() {
        // The adapter is read from the lowercase field instance on OtpAdapter2, unlike the
        // INSTANCE fields used by the other operations.
        return i4.c_2.b(OtpAdapter2.instance, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the required $input variable declared in e().
        writer.E0("input");
        // The input value is written through PhoneRequestInputAdapter, together with the
        // customScalarAdapters passed into c().
        i4.c_2.b(PhoneRequestInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResendOtpMutation)) {
            return false;
        }
        ResendOtpMutation other = (ResendOtpMutation) o;
        return sf.l_2.a(input, other.input);
    }

    public int hashCode() {
        return input.hashCode();
    }

    public String toString() {
        return "ResendOTPMutation(input=" + this.input + ')';
    }

    public static final class ResendOtpData implements i4.n_2.a_2 {
        public final Otp otp;

        public ResendOtpData(Otp otp) {
            this.otp = otp;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ResendOtpData)) {
                return false;
            } else {
                ResendOtpData other = (ResendOtpData) o;
                if (!sf.l_2.a(otp, other.otp)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This reaches straight into the leaf. For example, a remainingValidSeconds of 120
            // makes the hash 120 here, in Otp and in ResentOtp. A null otp or resentOtp throws
            // NullPointerException.
            return otp.resentOtp.remainingValidSeconds;
        }

        public String toString() {
            return "Data(otp=" + this.otp + ')';
        }
    }

    public static final class Otp {
        public final ResentOtp resentOtp;

        public Otp(ResentOtp resentOtp) {
            this.resentOtp = resentOtp;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Otp)) {
                return false;
            } else {
                Otp other = (Otp) o;
                if (!sf.l_2.a(resentOtp, other.resentOtp)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This returns the leaf int directly, which is the same value as resentOtp.hashCode().
            return resentOtp.remainingValidSeconds;
        }

        public String toString() {
            return "Otp(resentOtp=" + this.resentOtp + ')';
        }
    }

    public static final class ResentOtp {
        /**
         * The value is a primitive int, so it is never null and equals compares it with !=.
         */
        public final int remainingValidSeconds;

        public ResentOtp(int remainingValidSeconds) {
            this.remainingValidSeconds = remainingValidSeconds;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ResentOtp)) {
                return false;
            } else {
                ResentOtp other = (ResentOtp) o;
                if (remainingValidSeconds != other.remainingValidSeconds) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // The hash is the value itself, so negative or zero values hash to themselves as well.
            return remainingValidSeconds;
        }

        public String toString() {
            // The builder, the int and the closing ")" go to EventTypeNames.appendInt, and its
            // result is returned as the string.
            return EventTypeNames.appendInt(new StringBuilder("ResentOtp(remainingValidSeconds="), remainingValidSeconds, ")");
        }
    }
}
