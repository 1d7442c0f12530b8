/*
 * A stateless BlockLoadState marker: every instance equals every other, so instances from either
 * constructor are interchangeable.
 */
package app.login4;

import app.bridge.BlockLoadState;

public final class RequiredLoginError implements BlockLoadState {
    public RequiredLoginError() {}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequiredLoginError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash stays consistent with equals, which ignores identity.
        return -1121361783;
    }

    @Override
    public final String toString() {
        return "RequiredLoginError(message=You needs to log in to access this feature)";
    }

    public RequiredLoginError(int unused) {}
}
