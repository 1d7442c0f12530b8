package app.config3;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;
import cf.Unit;

/**
 * A data class representing the notification storage for an application.
 *
 * This class is designed to store and retrieve the notification permission status
 * of the user. It implements the {@link TextSource} interface which provides
 * methods for transferring data to and from a given bundle.
 *
 * @property isEnablePush Indicates whether push notifications are enabled by the user. Default value is `false`.
 *
 * @see TextSource
 */
public final class NotificationDataStore implements TextSource {
    /**
     * This field is mutable and takes part in equals and hashCode. Changing it while the object is
     * a hash key breaks lookups.
     */
    public boolean isEnablePush = false;

    public NotificationDataStore() {
        // Delegates to the int constructor, which does nothing, so the field initializer leaves
        // push disabled.
        this(0);
    }

    @Override
    public final void register(BundleAccessor bundle) {
        // This key must match the one read in fetch.
        bundle.put(Boolean.valueOf(this.isEnablePush), "Notification_isEnablePush");
    }

    @Override
    public final Object fetch(BundleAccessor bundle, RestoreDataContinuation continuation) {
        // A null bundle leaves the current value untouched. A missing or null entry resets the
        // value to false.
        if (bundle != null) {
            Boolean bool = (Boolean) bundle.take("Notification_isEnablePush");
            this.isEnablePush = bool != null ? bool.booleanValue() : false;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationDataStore)) {
            return false;
        }
        NotificationDataStore other = (NotificationDataStore) o;
        return isEnablePush == other.isEnablePush;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode.
        return isEnablePush ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "NotificationDataStore(isEnablePush=" + isEnablePush + ")";
    }

    public NotificationDataStore(int i) {
    }
}
