/*
 * Bridge input carrying a single polling flag with value equality on that flag; hashCode returns
 * 1231 or 1237 like Boolean.hashCode, and toString spells the name AutoFetchIPEResult.
 */
package app.ipe;

import app.bridge.BridgeInput;

public final class AutoFetchIpeResult implements BridgeInput {
    public final boolean isPolling;

    public AutoFetchIpeResult(boolean z) {
        this.isPolling = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoFetchIpeResult)) {
            return false;
        }
        return this.isPolling == ((AutoFetchIpeResult) obj).isPolling;
    }

    public int hashCode() {
        return this.isPolling ? 1231 : 1237;
    }

    public String toString() {
        return "AutoFetchIPEResult(isPolling=" + this.isPolling + ")";
    }
}
