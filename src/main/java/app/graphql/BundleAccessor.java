/*
 * Wraps an Android Bundle with a paired write and one-shot read. put stores an Integer, String,
 * Long, Boolean or Parcelable under a key, and a null value removes the key. take returns such a
 * value and always deletes the key, so a stored value can be read back once.
 */
package app.graphql;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleAccessor {
    public final Bundle bundle;

    public BundleAccessor(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Reads a supported value for the key and removes the key from the bundle. */
    public final <T> T take(String key) {
        // Stays null when the key is absent or holds an unsupported type, so callers see null in
        // both cases and cannot tell them apart.
        Object result = null;
        if (this.bundle.containsKey(key)) {
            Object value = this.bundle.get(key);
            // Only these five types pass, so a Double, Short or array put there by other code is
            // reported and dropped. The cast at the return is unchecked, so a wrong T fails with
            // ClassCastException where the caller uses the result, not here.
            if ((value instanceof Integer) || (value instanceof String) || (value instanceof Long) || (value instanceof Boolean) || (value instanceof Parcelable)) {
                result = value;
            } else {
                System.out.println("Unsupported type or type mismatch for key: " + key);
            }
        } else {
            System.out.println("Key not found: " + key);
        }
        // Runs on every path, so a missing or unsupported read still leaves the key gone
        // afterwards.
        this.bundle.remove(key);
        return (T) result;
    }

    public final void put(Object data, String key) {
        // Null acts as a delete, so a later take reports the key as not found.
        if (data == null) {
            this.bundle.remove(key);
        } else if (data instanceof Integer) {
            this.bundle.putInt(key, ((Number) data).intValue());
        } else if (data instanceof String) {
            this.bundle.putString(key, (String) data);
        } else if (data instanceof Long) {
            this.bundle.putLong(key, ((Number) data).longValue());
        } else if (data instanceof Boolean) {
            this.bundle.putBoolean(key, ((Boolean) data).booleanValue());
        } else if (data instanceof Parcelable) {
            this.bundle.putParcelable(key, (Parcelable) data);
        } else {
            // Unsupported types are only printed, and any earlier value under the key is left in
            // place.
            System.out.println("data type undefine put event " + data);
        }
    }
}
