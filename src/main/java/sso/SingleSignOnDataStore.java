/*
 * Keeps a third-party app name and a return URL in two MutableStateFlow<String> holders that both
 * start at null. The fields are final, so the holders themselves never change, but any code
 * holding the store can update their values.
 */
package sso;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SingleSignOnDataStore {
    public final MutableStateFlow<String> thirdPartyAppName;
    public final MutableStateFlow<String> ssoBackThirdPartyUrl;

    public SingleSignOnDataStore() {
        // Both constructors end up building the same initial state.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSignOnDataStore)) {
            return false;
        }
        SingleSignOnDataStore other = (SingleSignOnDataStore) obj;
        if (!Intrinsics.areEqual(this.thirdPartyAppName, other.thirdPartyAppName)) {
            return false;
        }
        // Equality and hash go through the flow objects themselves, checked in field order. The
        // hash is 31 times the first flow's hash plus the second flow's hash.
        return Intrinsics.areEqual(this.ssoBackThirdPartyUrl, other.ssoBackThirdPartyUrl);
    }

    @Override
    public final int hashCode() {
        int result = this.thirdPartyAppName.hashCode() * 31;
        return this.ssoBackThirdPartyUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SingleSignOnDataStore(thirdPartyAppName=");
        stringBuilder.append(this.thirdPartyAppName);
        stringBuilder.append(", ssoBackThirdPartyUrl=");
        stringBuilder.append(this.ssoBackThirdPartyUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The argument is ignored; both flows start out holding null.
    public SingleSignOnDataStore(Object ignored) {
        thirdPartyAppName = StateFlowKt.MutableStateFlow(null);
        ssoBackThirdPartyUrl = StateFlowKt.MutableStateFlow(null);
    }
}
