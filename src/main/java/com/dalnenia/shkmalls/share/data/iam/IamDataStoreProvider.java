/*
 * Supplies, as a no-argument function, one data store from the Koin scope of an IamScopeComponent,
 * picked by the index fixed at construction. Each call to invoke asks the component for its scope,
 * wraps an inject lambda for that scope in a synchronized Lazy and reads its value at once.
 * Indices 0 to 6 each map to one store type, and every other value falls through to the
 * first-time-login store.
 */
package com.dalnenia.shkmalls.share.data.iam;

import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore;
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore;
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore;
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore;
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData;
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.scope.Scope;

import referrer.ReferrerDataStore;

public final class IamDataStoreProvider implements Function0 {

    /**
     * Set once in the constructor and never changed; 0 gives UserMobileDataStore, 6 gives
     * RedirectLoginScopeDataStore, and 7, 8 or -1 all reach the default branch.
     */
    public final int storeIndex;
    /**
     * Owner of the Koin scope; getScope is called again on every invoke rather than being kept
     * here.
     */
    public final IamScopeComponent component;

    public IamDataStoreProvider(IamScopeComponent component, int i) {
        this.storeIndex = i;
        this.component = component;
    }

    /**
     * Returns Object, so callers must cast the result to the store type that matches the index
     * they passed.
     */
    @Override // app.function.Function0
    public final Object invoke() {
        // Resolves the data store selected by storeIndex from the component's Koin scope
        switch (this.storeIndex) {
            case 0: {
                Scope scope = this.component.getScope();
                // The Lazy is created and read in the same statement, so each invoke asks the
                // scope again; the cast throws ClassCastException if the scope yields another
                // type.
                return (UserMobileDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$userMobileDataStore_delegate$lambda$0$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 1: {
                Scope scope = this.component.getScope();
                return (RequestIdDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$requestIdDataStore_delegate$lambda$1$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 2: {
                Scope scope = this.component.getScope();
                return (ReferrerDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$referrerDataStore_delegate$lambda$2$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 3: {
                Scope scope = this.component.getScope();
                return (RegistrationFormSelectedInputDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$registrationFormDataStore_delegate$lambda$3$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 4: {
                Scope scope = this.component.getScope();
                return (OtpOperationTypeDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$otpOperationTypeDataStore_delegate$lambda$4$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 5: {
                Scope scope = this.component.getScope();
                return (OTPRemainTimeData) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$otpRemainTimeDataStore_delegate$lambda$5$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            case 6: {
                Scope scope = this.component.getScope();
                return (RedirectLoginScopeDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$redirectLoginScopeDataStore_delegate$lambda$6$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
            // Catches every index outside 0 to 6, so an out-of-range index returns
            // FirstTimeLoginDataStore rather than throwing.
            default: {
                Scope scope = this.component.getScope();
                return (FirstTimeLoginDataStore) LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new IamScopeComponent$firstTimeLoginDataStore_delegate$lambda$7$$inlined$inject$default$1(scope,
                        null, null)).getValue();
            }
        }
    }
}
