/*
 * Saves three authorization token strings into a BundleAccessor under fixed keys and restores them
 * from one. The key text must match between register and fetch. The fields start null and hold
 * whatever fetch last read.
 */
package app.auth;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.TextSource;
import cf.E_2;

public final class AuthTokens implements TextSource {
    public String refreshToken = null;
    public String ksAccessToken = null;
    public String accessToken = null;

    public AuthTokens() {
        this(0);
    }

    @Override // app.localization.TextSource
    public final void register(BundleAccessor bundleAccessor) {
        bundleAccessor.put(this.refreshToken, "Authorization_refreshToken");
        bundleAccessor.put(this.accessToken, "Authorization_accessToken");
        bundleAccessor.put(this.ksAccessToken, "Authorization_ksAccessToken");
    }

    @Override // app.localization.TextSource
    public final Object fetch(BundleAccessor bundleAccessor, RestoreDataContinuation continuation) {
        // A null accessor leaves all three fields unchanged. Each take result is cast to String,
        // so a non-String value stored under one of these keys throws ClassCastException.
        if (bundleAccessor != null) {
            this.refreshToken = (String) bundleAccessor.take("Authorization_refreshToken");
            this.accessToken = (String) bundleAccessor.take("Authorization_accessToken");
            this.ksAccessToken = (String) bundleAccessor.take("Authorization_ksAccessToken");
        }
        return E_2.a;
    }

    public AuthTokens(int i) {}
}
