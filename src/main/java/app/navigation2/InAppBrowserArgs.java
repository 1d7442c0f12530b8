/*
 * Value holder for the in-app browser's title, url, backRoute and isDisableNavigate flag. equals,
 * hashCode and toString are built from all four fields.
 */
package app.navigation2;

import com.dalnenia.shkmalls.model.EncodedString;

public final class InAppBrowserArgs {
    public final EncodedString backRoute;
    public final EncodedString title;
    public final boolean isDisableNavigate;
    public final EncodedString url;

    public InAppBrowserArgs(EncodedString title, boolean isDisableNavigate,
                            EncodedString url, EncodedString backRoute) {
        this.title = title;
        this.isDisableNavigate = isDisableNavigate;
        this.url = url;
        this.backRoute = backRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppBrowserArgs)) {
            return false;
        }
        InAppBrowserArgs inAppBrowserArgs = (InAppBrowserArgs) obj;
        EncodedString otherTitle = inAppBrowserArgs.title;
        // References are compared with sf.l_2.a and the flag with !=, so equality needs all four
        // checks to pass.
        if (!sf.l_2.a(this.title, otherTitle) ||
                this.isDisableNavigate != inAppBrowserArgs.isDisableNavigate ||
                !sf.l_2.a(this.url, inAppBrowserArgs.url) ||
                !sf.l_2.a(this.backRoute, inAppBrowserArgs.backRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with 1231 and 1237 for the boolean. title and url must be
        // non-null here, while a null backRoute adds 0. Example: title hash 1, flag true, url hash
        // 2 and no backRoute give ((1*31 + 1231)*31 + 2)*31 = 1212844.
        return ((((this.url.hashCode() + (((this.title.hashCode() * 31) +
                (this.isDisableNavigate ? 1231 : 1237)) * 31)) * 31) +
                (this.backRoute == null ? 0 : this.backRoute.hashCode())));
    }

    @Override
    public final String toString() {
        return "InAppBrowserArgs(title=" + this.title + ", isDisableNavigate=" +
                this.isDisableNavigate + ", url=" + this.url + ", backRoute=" + this.backRoute + ")";
    }
}
