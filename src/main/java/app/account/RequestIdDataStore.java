/*
 * Saves and restores one request id string in a bundle under the key built by buildKey("",
 * "requestId").
 */
package app.account;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;
import kotlin.Unit;

public final class RequestIdDataStore extends LocalizedTextBase {

    public String requestId;

    @Override
    public final void save(BundleAccessor bundle) {
        String str = this.requestId;
        if (str != null) {
            bundle.put(str, buildKey("", "requestId"));
        }
    }

    @Override
    public final Object restore(BundleAccessor bundle, RestoreDataContinuation restoreDataContinuation) {
        if (bundle != null) {
            // The looked-up value is assigned without a null check, so whatever bundle.get returns
            // for this key, null included, replaces the current id.
            this.requestId = (String) bundle.get(buildKey("", "requestId"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getStoreId() {
        return "IAM_rId";
    }
}
