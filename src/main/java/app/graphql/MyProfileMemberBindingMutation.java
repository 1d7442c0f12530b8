/*
 * Wraps a GraphQL mutation that sends a MemberBindingInput as the $input variable, declared in the
 * text as GqlBindingRoyalInput. It reads back memberProfile.bindingGoRoyal, which holds
 * isExistingMember and memberToken. c() writes the input through SsoTokenInputAdapter, and b()
 * supplies MemberProfileAdapter5 for the response. The Java field memberBinding holds the
 * bindingGoRoyal response field, and toString uses that response name.
 */
package app.graphql;

import java.io.IOException;

import app.gql.input.MemberBindingInput;
import app.graphql.adapter.SsoTokenInputAdapter;
import app.graphql.adapter2.MemberProfileAdapter5;

/**
 * This implements i4.n_2 rather than i4.s_2, so its data class implements i4.n_2.a_2.
 */
public final class MyProfileMemberBindingMutation implements i4.n_2<MyProfileMemberBindingMutation.MyProfileBindingData> {
    public final MemberBindingInput input;

    public MyProfileMemberBindingMutation(MemberBindingInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        // The returned name matches the operation name in e(), not the Java class name.
        return "MyProfileBindingGoRoyalMutation";
    }

    @Override
    public String d() {
        return "ccb58c535fe722db17da8582800e9f0d95b3413711e8da17c4a0f657251b28a5";
    }

    @Override
    public String e() {
        return "mutation MyProfileBindingGoRoyalMutation($input: GqlBindingRoyalInput!) { memberProfile { bindingGoRoyal(input: $input) { isExistingMember memberToken } } }";
    }

    @Override
    public i4.p_2 b() {
        // The response is read through MemberProfileAdapter5, using the same false flag that c()
        // passes for the input adapter.
        return i4.c_2.b(MemberProfileAdapter5.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the required $input variable in e().
        writer.E0("input");
        // The input value is written through SsoTokenInputAdapter, together with the
        // customScalarAdapters passed into c().
        i4.c_2.b(SsoTokenInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyProfileMemberBindingMutation)) {
            return false;
        }
        MyProfileMemberBindingMutation other = (MyProfileMemberBindingMutation) o;
        return sf.l_2.a(input, other.input);
    }

    public int hashCode() {
        // The hash uses only input.ssoToken, so input and its ssoToken must both be non-null here.
        return input.ssoToken.hashCode();
    }

    public String toString() {
        return "MyProfileBindingGoRoyalMutation(input=" + this.input + ')';
    }

    public static final class MyProfileBindingData implements i4.n_2.a_2 {
        public final MemberProfile memberProfile;

        public MyProfileBindingData(MemberProfile memberProfile) {
            this.memberProfile = memberProfile;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MyProfileBindingData)) {
                return false;
            }
            MyProfileBindingData other = (MyProfileBindingData) o;
            return sf.l_2.a(memberProfile, other.memberProfile);
        }

        public int hashCode() {
            // This gives the same value as memberProfile.hashCode(), because MemberProfile hashes
            // only memberBinding.
            return memberProfile.memberBinding.hashCode();
        }

        public String toString() {
            return "Data(memberProfile=" + this.memberProfile + ')';
        }
    }

    public static final class MemberProfile {
        public final MemberBinding memberBinding;

        public MemberProfile(MemberBinding memberBinding) {
            this.memberBinding = memberBinding;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof MemberProfile)) {
                return false;
            }
            MemberProfile other = (MemberProfile) p0;
            if (!sf.l_2.a(memberBinding, other.memberBinding)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return memberBinding.hashCode();
        }

        public String toString() {
            // The label uses the response field name bindingGoRoyal.
            return "MemberProfile(bindingGoRoyal=" + this.memberBinding + ')';
        }
    }

    public static final class MemberBinding {
        public final boolean isExistingMember;
        public final String memberToken;

        public MemberBinding(boolean isExistingMember, String memberToken) {
            this.isExistingMember = isExistingMember;
            this.memberToken = memberToken;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MemberBinding)) {
                return false;
            }
            MemberBinding other = (MemberBinding) o;
            // The cheap boolean comparison runs before the token comparison.
            if (isExistingMember != other.isExistingMember) {
                return false;
            }
            return sf.l_2.a(memberToken, other.memberToken);
        }

        public int hashCode() {
            // The constants 1231 and 1237 follow the Boolean.hashCode convention. For example,
            // true with a memberToken of "a" (hash 97) gives 97 + 1231 * 31 = 38258. A null
            // memberToken throws NullPointerException.
            return memberToken.hashCode() + ((isExistingMember ? 1231 : 1237) * 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("BindingGoRoyal(isExistingMember=");
            builder.append(isExistingMember);
            builder.append(", memberToken=");
            builder.append(memberToken);
            builder.append(')');
            return builder.toString();
        }
    }
}
