/*
 * Immutable value pairing an AppPlatform with an optional version string. Equality, hashing and
 * the readable form all come from those two fields. The version is null-checked, so "not given" is
 * expressed through the OptionalInput wrapper rather than a null reference.
 */
package app.gql.input;

import graphql.OptionalInput;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigInput {
    public final AppPlatform platform;
    public final OptionalInput<String> version;

    public AppConfigInput(AppPlatform platform, OptionalInput<String> version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.platform = platform;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfigInput)) {
            return false;
        }
        AppConfigInput otherInput = (AppConfigInput) other;
        // platform is compared by identity and version through its own equals via areEqual; a
        // difference in either makes the inputs unequal.
        if (this.platform != otherInput.platform || !Intrinsics.areEqual(this.version, otherInput.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field combination, 31 * platform hash + version hash, built from the same fields as
        // equals so equal inputs hash alike.
        return (this.platform.hashCode() * 31) + this.version.hashCode();
    }

    public final String toString() {
        return "GqlAppConfigInput(platform=" + this.platform + ", version=" + this.version + ')';
    }
}
