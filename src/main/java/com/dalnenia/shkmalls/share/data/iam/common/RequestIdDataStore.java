/*
 * Keeps the current IAM request id and copies it to and from a key-value store under a key built
 * with the "IAM_rId" prefix.
 */
package com.dalnenia.shkmalls.share.data.iam.common;

import app.datastore.PreferenceDelegate;

import com.dalnenia.shkmalls.share.KeyValueStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequestIdDataStore extends PreferenceDelegate {
    public String requestId;

    @Override // app.datastore.PreferenceDelegate
    public final String getPrefix() {
        return "IAM_rId";
    }

    @Override // app.datastore.PreferenceDelegate
    public Object restoreData(Object obj, Continuation continuation) {
        KeyValueStore keyvaluestore = (KeyValueStore) obj;
        if (keyvaluestore != null) {
            // Overwrites requestId with whatever the store returns for the key, with no null or
            // empty check.
            this.requestId = (String) keyvaluestore.get(buildKey("", "requestId"));
        }
        return Unit.INSTANCE;
    }

    public void storeData(Object obj) {
        KeyValueStore keyvaluestore = (KeyValueStore) obj;
        if (keyvaluestore != null) {
            // A null id skips both put and commit; an empty string is still written.
            if (this.requestId != null) {
                keyvaluestore.put(buildKey("", "requestId"), this.requestId);
                keyvaluestore.commit();
            }
        }
    }
}
