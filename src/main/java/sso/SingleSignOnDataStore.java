package sso;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;

import sf.l_2;

public final class SingleSignOnDataStore {
    public final e0_2<String> thirdPartyAppName;
    public final e0_2<String> ssoBackThirdPartyUrl;

    /**
     * Delegates to the one-argument constructor, so both flows start out holding null.
     */
    public SingleSignOnDataStore() {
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
        if (!l_2.a(this.thirdPartyAppName, other.thirdPartyAppName)) {
            return false;
        }
        return l_2.a(this.ssoBackThirdPartyUrl, other.ssoBackThirdPartyUrl);
    }

    @Override
    public final int hashCode() {
        // Both fields are always assigned in the constructor, so neither is null here. Example:
        // hashes 2 and 3 give 2 * 31 + 3 = 65.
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
        t0_2 appNameFlow = u0_2.a(null);
        t0_2 backUrlFlow = u0_2.a(null);
        thirdPartyAppName = appNameFlow;
        ssoBackThirdPartyUrl = backUrlFlow;
    }
}
