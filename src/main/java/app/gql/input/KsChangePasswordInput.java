/*
 * Pairs a new password with the old one; two holders are equal only when both strings match.
 */
package app.gql.input;

import java.util.Objects;

public final class KsChangePasswordInput {
    public final String newPassword;
    public final String oldPassword;

    public KsChangePasswordInput(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KsChangePasswordInput)) {
            return false;
        }
        KsChangePasswordInput ksChangePasswordInput = (KsChangePasswordInput) obj;
        // Order matters: swapping newPassword and oldPassword gives an unequal holder.
        return Objects.equals(this.newPassword, ksChangePasswordInput.newPassword) && Objects.equals(this.oldPassword, ksChangePasswordInput.oldPassword);
    }

    @Override
    public int hashCode() {
        // The hash is newPassword.hashCode()*31 + oldPassword.hashCode(), so swapped values
        // usually hash differently; a null in either field throws NullPointerException.
        return (this.newPassword.hashCode() * 31) + this.oldPassword.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("GqlKsChangePasswordInput(newPassword=").append(this.newPassword).append(", oldPassword=").append(this.oldPassword).append(')').toString();
    }
}
