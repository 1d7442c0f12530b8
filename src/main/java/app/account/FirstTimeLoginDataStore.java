/*
 * Keeps a first-time-login flag in a MutableStateFlow that starts at false and moves it in and out
 * of a bundle. save writes the flow's current Boolean under the key built by buildKey. restore
 * reads that key back and emits the value into the flow, so collectors of isFirstTimeLogin see the
 * restored value. getStoreId returns a fixed identifier, and equality and hashing both go through
 * the flow object.
 */
package app.account;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FirstTimeLoginDataStore extends LocalizedTextBase {
    public final MutableStateFlow<Boolean> isFirstTimeLogin;

    @Override
    public final void save(BundleAccessor bundle) {
        Boolean value = this.isFirstTimeLogin.getValue();
        if (value != null) {
            // save and restore must build the identical key, buildKey("", "isFirstTimeLogin"), or
            // the restored flag is never found.
            bundle.put(value, buildKey("", "isFirstTimeLogin"));
        }
    }

    @Override
    public final Object restore(BundleAccessor bundle, RestoreDataContinuation restoreDataContinuation) {
        Boolean bool;
        // If the bundle is null or has no Boolean under the key, the flow keeps its current value.
        if (bundle != null && (bool = (Boolean) bundle.get(buildKey("", "isFirstTimeLogin"))) != null) {
            // emit is a suspending call made with an explicit continuation. When it returns
            // COROUTINE_SUSPENDED, that marker is passed straight back so the caller suspends and
            // resumes later. Otherwise control falls through to Unit.
            Object result = isFirstTimeLogin.emit(bool, restoreDataContinuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getStoreId() {
        return "IAM_FTL";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstTimeLoginDataStore)) {
            return false;
        }
        FirstTimeLoginDataStore firstTimeLoginDataStore = (FirstTimeLoginDataStore) obj;
        if (Intrinsics.areEqual(this.isFirstTimeLogin, firstTimeLoginDataStore.isFirstTimeLogin)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.isFirstTimeLogin.hashCode();
    }

    public final String toString() {
        return "FirstTimeLoginDataStore(isFirstTimeLogin=" + this.isFirstTimeLogin + ")";
    }

    public FirstTimeLoginDataStore() {
        this(null);
    }

    public FirstTimeLoginDataStore(Object obj) {
        // A new store reports false until restore or a later update sets the flow. The obj
        // argument is not read.
        MutableStateFlow<Boolean> flow = StateFlowKt.MutableStateFlow(false);
        this.isFirstTimeLogin = flow;
    }
}
