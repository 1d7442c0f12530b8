/*
 * Immutable value holder for the in-app browser route arguments, with equality, hashing and a
 * readable form over all seven fields. equals and hashCode visit the fields in the same order:
 * title, isDisableNavigate, url, entrance, isEnoughPoint, welmeVoInvalidMsg, then backRoute.
 */
package app.navigation2;

import com.dalnenia.shkmalls.model.EncodedString;

import intrinsics.Intrinsics;

import app.points.WelmeVoInvalidMessage;

public final class WelmeVoInAppBrowserNavArgs {
    public final EncodedString backRoute;
    public final EncodedString entrance;
    public final boolean isDisableNavigate;
    public final boolean isEnoughPoint;
    public final WelmeVoInvalidMessage welmeVoInvalidMsg;
    public final EncodedString title;
    public final EncodedString url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, compares unequal.
        if (!(other instanceof WelmeVoInAppBrowserNavArgs)) {
            return false;
        }
        WelmeVoInAppBrowserNavArgs welmeVoInAppBrowserNavArgs = (WelmeVoInAppBrowserNavArgs) other;
        // welmeVoInvalidMsg is compared with ==, so two args match only if they hold the same
        // instance of it.
        return Intrinsics.areEqual(this.title, welmeVoInAppBrowserNavArgs.title) && this.isDisableNavigate == welmeVoInAppBrowserNavArgs.isDisableNavigate && Intrinsics.areEqual(this.url, welmeVoInAppBrowserNavArgs.url) && Intrinsics.areEqual(this.entrance, welmeVoInAppBrowserNavArgs.entrance) && this.isEnoughPoint == welmeVoInAppBrowserNavArgs.isEnoughPoint && this.welmeVoInvalidMsg == welmeVoInAppBrowserNavArgs.welmeVoInvalidMsg && Intrinsics.areEqual(this.backRoute, welmeVoInAppBrowserNavArgs.backRoute);
    }

    @Override
    public final int hashCode() {
        // title, url and entrance are dereferenced here and must be non-null.
        // welmeVoInvalidMsg and backRoute may be null and then add 0. Booleans add 1231 for
        // true and 1237 for false, as Boolean.hashCode does.
        int result = ((this.title.hashCode() * 31) + (this.isDisableNavigate ? 1231 : 1237)) * 31;
        // The fold works out to
        // ((((((title*31+navFlag)*31+url)*31+entrance)*31+pointFlag)*31+msg)*31+backRoute), and
        // int overflow wraps silently.
        result = (this.url.hashCode() + result) * 31;
        result = (((this.entrance.hashCode() + result) * 31) + (this.isEnoughPoint ? 1231 : 1237)) * 31;
        WelmeVoInvalidMessage invalidMsg = this.welmeVoInvalidMsg;
        result = (result + (invalidMsg == null ? 0 : invalidMsg.hashCode())) * 31;
        EncodedString backRoute = this.backRoute;
        return result + (backRoute != null ? backRoute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order; a missing back route prints as backRoute=null.
        return "WelmeVoInAppBrowserNavArgs(title=" + this.title + ", isDisableNavigate=" + this.isDisableNavigate + ", url=" + this.url + ", entrance=" + this.entrance + ", isEnoughPoint=" + this.isEnoughPoint + ", welmeVoInvalidMsg=" + this.welmeVoInvalidMsg + ", backRoute=" + this.backRoute + ')';
    }

    /**
     * The values are stored without checks, so a null title, url or entrance only surfaces when
     * hashCode runs.
     */
    public WelmeVoInAppBrowserNavArgs(EncodedString title, boolean isDisableNavigate, EncodedString url, EncodedString entrance, boolean isEnoughPoint, WelmeVoInvalidMessage welmeVoInvalidMsg, EncodedString backRoute) {
        this.title = title;
        this.isDisableNavigate = isDisableNavigate;
        this.url = url;
        this.entrance = entrance;
        this.isEnoughPoint = isEnoughPoint;
        this.welmeVoInvalidMsg = welmeVoInvalidMsg;
        this.backRoute = backRoute;
    }
}
