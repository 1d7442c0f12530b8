/*
 * Carries a single boolean isShow as a BridgeInput; two instances are equal exactly when the flags
 * match.
 */
package app.bridge.event;

import E5.g_2;

import app.bridge.BridgeInput;

public final class Loading implements BridgeInput {
    public final boolean isShow;

    public Loading(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) other;
        return isShow == loading.isShow;
    }

    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        return (isShow ? 1231 : 1237);
    }

    public String toString() {
        return g_2.i(new StringBuilder("Loading(isShow="), isShow, ")");
    }
}
