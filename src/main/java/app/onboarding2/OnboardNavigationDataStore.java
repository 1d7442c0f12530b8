/*
 * Keeps the next onboarding navigation target as a nullable string flow and saves it into, and
 * restores it from, a bundle under a key built by resolve. register writes the value and fetch
 * reads it back and emits it into the same flow.
 */
package app.onboarding2;

import Gf.e0_2;
import Gf.t0_2;
import Gf.u0_2;

import app.graphql.BundleAccessor;
import app.links.RestoreDataContinuation;
import app.localization.LocalizedTextBase;

import cf.E_2;

import sf.l_2;

public final class OnboardNavigationDataStore extends LocalizedTextBase {
    public final e0_2<String> onNextNavigation;

    public OnboardNavigationDataStore() {
        this(null);
    }

    public OnboardNavigationDataStore(Object marker) {
        // The flow starts at null, which means no pending navigation.
        t0_2 stateFlow = u0_2.a(null);
        this.onNextNavigation = stateFlow;
    }

    @Override
    public void register(BundleAccessor savedData) {
        // A null value writes nothing, so a later fetch finds no entry and leaves the flow
        // unchanged.
        String value = this.onNextNavigation.getValue();
        if (value != null) {
            savedData.put(value, this.resolve("", "onNextNavigation"));
        }
    }

    @Override
    public Object fetch(BundleAccessor savedData, RestoreDataContinuation frame) {
        // A null bundle or a missing entry returns the unit value at once. Otherwise the restored
        // string is emitted, and the suspension marker is passed up if the emit suspends.
        if (savedData != null) {
            String restored = (String) savedData.take(this.resolve("", "onNextNavigation"));
            if (restored != null) {
                e0_2<String> flow = this.onNextNavigation;
                Object result = flow.a(restored, frame);
                if (result == hf.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return E_2.a;
    }

    @Override
    public String getLocale() {
        // The fixed "ON" locale is what this store returns from getLocale.
        return "ON";
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OnboardNavigationDataStore)) return false;
        OnboardNavigationDataStore rhs = (OnboardNavigationDataStore) object;
        if (!l_2.a(this.onNextNavigation, rhs.onNextNavigation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.onNextNavigation.hashCode();
    }

    @Override
    public String toString() {
        return "OnboardNavigationDataStore(onNextNavigation=" + this.onNextNavigation + ")";
    }
}
