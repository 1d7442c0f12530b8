package app.config3;

import K.StringUtils;
import sf.Intrinsics;

/**
 * The {@code UpdateStatus} interface represents the different states of an application's update status.
 * It provides a way to signify whether an application is up-to-date, has an optional update available,
 * or requires a forced update.
 *
 * <p>Each implementation of this interface represents a specific update scenario:</p>
 *
 * <ul>
 *   <li>{@link NoUpdate}: Indicates the application is already at the latest version and doesn't need an update.</li>
 *   <li>{@link OptionalUpdate}: Indicates a new version is available, but the update is not mandatory.</li>
 *   <li>{@link ForceUpdate}: Indicates a new version is available and the update is forced.</li>
 * </ul>
 *
 */
public interface UpdateStatus {
    /**
     * Has no equals override, so equality is by identity. Compare against INSTANCE rather than
     * creating new objects.
     */
    final class NoUpdate implements UpdateStatus {
        public static final NoUpdate INSTANCE = new NoUpdate();
    }

    /**
     * OptionalUpdate and ForceUpdate hold the same field but never equal each other, because
     * equals checks the exact class.
     */
    final class OptionalUpdate implements UpdateStatus {
        public final String appStoreURL;

        public OptionalUpdate(String appStoreURL) {
            // A null URL is rejected here, so hashCode can dereference appStoreURL without a
            // guard.
            Intrinsics.checkNotNullParameter(appStoreURL, "appStoreURL");
            this.appStoreURL = appStoreURL;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OptionalUpdate)) {
                return false;
            }
            OptionalUpdate other = (OptionalUpdate) o;
            if (!Intrinsics.areEqual(appStoreURL, other.appStoreURL)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return appStoreURL.hashCode();
        }

        @Override
        public final String toString() {
            // The label printed is "Optional", not the class name.
            return StringUtils.appendAndClose(new StringBuilder("Optional(appStoreURL="), appStoreURL, ")");
        }
    }

    final class ForceUpdate implements UpdateStatus {
        public final String appStoreURL;

        public ForceUpdate(String appStoreURL) {
            // Same null rejection as OptionalUpdate, which keeps hashCode free of a null check.
            Intrinsics.checkNotNullParameter(appStoreURL, "appStoreURL");
            this.appStoreURL = appStoreURL;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForceUpdate)) {
                return false;
            }
            ForceUpdate other = (ForceUpdate) o;
            if (!Intrinsics.areEqual(appStoreURL, other.appStoreURL)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return appStoreURL.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.appendAndClose(new StringBuilder("ForceUpdate(appStoreURL="), appStoreURL, ")");
        }
    }
}
