/*
 * Saves one OTP operation type to a key-value store as the enum's name and reads it back by
 * matching that name, using keys built under the "IAM_OOT" prefix.
 */
package com.dalnenia.shkmalls.share.data.iam.common;

import app.datastore.PreferenceDelegate;

import com.dalnenia.shkmalls.share.KeyValueStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OtpOperationTypeDataStore extends PreferenceDelegate {
    public OtpOperationType operationType;

    @Override // app.datastore.PreferenceDelegate
    public final String getPrefix() {
        return "IAM_OOT";
    }

    @Override // app.datastore.PreferenceDelegate
    public Object restoreData(Object obj, Continuation continuation) {
        KeyValueStore keyvaluestore = (KeyValueStore) obj;
        if (keyvaluestore != null) {
            // Read and write both use buildKey("", "operationType"), so restore and store always
            // work on the same key.
            String str = (String) keyvaluestore.get(buildKey("", "operationType"));
            // A missing value leaves operationType as it was; a stored "FORGOT_PW" restores
            // FORGOT_PW, while "UNKNOWN" or any unrecognised name restores UNKNOWN.
            if (str != null) {
                // Maps the stored name back to its enum constant, unknown names become UNKNOWN
                this.operationType = str.equals("FORGOT_PW") ? OtpOperationType.FORGOT_PW
                        : str.equals("LOGIN_OR_REGISTRATION") ? OtpOperationType.LOGIN_OR_REGISTRATION
                        : OtpOperationType.UNKNOWN;
            }
        }
        return Unit.INSTANCE;
    }

    public void storeData(Object obj) {
        KeyValueStore keyvaluestore = (KeyValueStore) obj;
        if (keyvaluestore != null) {
                        OtpOperationType type = this.operationType;
            String eId = type != null ? type.name() : null;
            // A null operationType writes and commits nothing, so the name stored earlier stays in
            // place.
            if (eId != null) {
                keyvaluestore.put(buildKey("", "operationType"), eId);
                keyvaluestore.commit();
            }
        }
    }
}
