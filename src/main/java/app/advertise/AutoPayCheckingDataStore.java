/*
 * Persists one skip flag through a BundleAccessor: register writes isSkip under the key
 * "AutoPayChecking_isSkip" and fetch reads the same key back, so both methods must keep that
 * string identical. Equality and hashing depend only on the flag.
 */
package app.advertise;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;

import cf.E_2;

public final class AutoPayCheckingDataStore implements TextSource {
    public boolean isSkip = false;

    public AutoPayCheckingDataStore() {
        this(0);
    }

    /**
     * The int argument is ignored, so both constructors leave isSkip at false.
     */
    public AutoPayCheckingDataStore(int i) {
    }

    @Override
    public final void register(BundleAccessor container) {
        container.put(isSkip, "AutoPayChecking_isSkip");
    }

    @Override
    public final Object fetch(BundleAccessor container, RestoreDataContinuation continuation) {
        boolean skip;
        // A null container leaves isSkip as it was, while a present container with no stored value
        // resets it to false.
        if (container != null) {
            Boolean stored = (Boolean) container.take("AutoPayChecking_isSkip");
            if (stored != null) {
                skip = stored.booleanValue();
            } else {
                skip = false;
            }

            isSkip = skip;
        }

        return E_2.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AutoPayCheckingDataStore) {
                return isSkip == ((AutoPayCheckingDataStore) other).isSkip;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int value;
        // These are the values Boolean.hashCode uses: 1231 for true and 1237 for false.
        value = isSkip?1231:1237;
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder value = new StringBuilder();

        value.append("AutoPayCheckingDataStore(isSkip=").append(isSkip).append(')');
        return value.toString();
    }
}
