/*
 * Holds a single mutable current-password value and compares and hashes instances by that value
 * alone.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordDataStore {
    public String currentPassword;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordDataStore)) {
            return false;
        }
        ChangePasswordDataStore changePasswordDataStore = (ChangePasswordDataStore) obj;
        // Intrinsics.areEqual is a null-safe comparison, so two stores whose currentPassword
        // fields are both null count as equal.
        if (Intrinsics.areEqual(this.currentPassword, changePasswordDataStore.currentPassword)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.currentPassword;
        // A null password hashes to 0, which agrees with equals treating two nulls as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return "ChangePasswordDataStore(currentPassword=" + this.currentPassword + ")";
    }

    public ChangePasswordDataStore() {
        this(0);
    }

    /**
     * The int argument is not read, so both constructors leave currentPassword null.
     */
    public ChangePasswordDataStore(int i) {
        this.currentPassword = null;
    }
}
