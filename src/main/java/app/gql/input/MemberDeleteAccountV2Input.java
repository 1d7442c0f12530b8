/*
 * Holds an account deletion request: a required password plus an optional free-text reason and an
 * optional DeleteReason, both wrapped in OptionalInput. All three references are null-checked, so
 * a missing reason is shown by the wrapper, never by null.
 */
package app.gql.input;

import graphql.OptionalInput;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MemberDeleteAccountV2Input {
    public final OptionalInput<String> otherReason;
    public final String password;
    public final OptionalInput<DeleteReason> reason;

    public MemberDeleteAccountV2Input(OptionalInput<String> otherReason, String password, OptionalInput<? extends DeleteReason> reason) {
        Intrinsics.checkNotNullParameter(otherReason, "otherReason");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.otherReason = otherReason;
        this.password = password;
        // Casts the wildcard-typed argument to the field's exact type. This cast is unchecked and,
        // through erasure, is not verified at run time.
        this.reason = (OptionalInput<DeleteReason>) reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberDeleteAccountV2Input)) {
            return false;
        }
        MemberDeleteAccountV2Input otherInput = (MemberDeleteAccountV2Input) other;
        // Every field is compared with areEqual, so the optional wrappers decide their own
        // equality.
        if (!Intrinsics.areEqual(this.otherReason, otherInput.otherReason) || !Intrinsics.areEqual(this.password, otherInput.password) || !Intrinsics.areEqual(this.reason, otherInput.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // otherReason hash times 31, combined with password through HashUtils.combine and
        // multiplier 31.
        int result = HashUtils.combine(this.otherReason.hashCode() * 31, this.password, 31);
        // reason's hash is added with no final multiply, giving the fold order otherReason,
        // password, reason.
        return this.reason.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GqlMemberDeleteAccountV2Input(otherReason=");
        sb.append(this.otherReason);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
