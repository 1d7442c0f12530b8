/*
 * Keeps one nullable redirect URL string and moves it to and from a BundleAccessor under a key
 * resolved from "redirectUrl". Equality, hash and toString depend on that string alone.
 */
package app.iam;

import app.graphql.BundleAccessor;

import app.links.RestoreDataContinuation;

import app.localization.LocalizedTextBase;

import cf.E_2;

public final class RedirectLoginDataStore extends LocalizedTextBase {
    public String redirectUrl = null;

    public RedirectLoginDataStore() {
        this(0);
    }

    @Override
    public final void register(BundleAccessor accessor) {
        String str = this.redirectUrl;
        if (str != null) {
            // Runs only while redirectUrl is non-null. putString gets the stored value first and
            // the resolved key second; fetch reads back under that same key.
            accessor.putString(str, resolve("", "redirectUrl"));
        }
    }

    @Override
    public final Object fetch(BundleAccessor accessor, RestoreDataContinuation continuation) {
        // A null accessor resets redirectUrl to null rather than keeping the old value.
        this.redirectUrl = accessor != null ? (String) accessor.getString(resolve("", "redirectUrl")) : null;
        return E_2.a;
    }

    @Override
    public final String getLocale() {
        return "IAM_RLS";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RedirectLoginDataStore) && sf.l_2.a(this.redirectUrl, ((RedirectLoginDataStore) obj).redirectUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.redirectUrl;
        // A null redirectUrl hashes to 0.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return F0.d_2.c("RedirectLoginScopeDataStore(redirectUrl=", this.redirectUrl, ")");
    }

    /**
     * The int argument is ignored; the no-argument constructor passes 0, and redirectUrl starts as
     * null.
     */
    public RedirectLoginDataStore(int i) {}
}
