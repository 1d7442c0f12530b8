/*
 * Defines the navigation requests that NavDispatcher emits, one final subclass per target screen.
 * Each one carries the route it came from, an optional Bundle and any target data. Each uses value
 * equality over all its fields, so identical requests compare equal. hashCode folds the fields in
 * with the factor 31 and counts nullable fields as 0. toString prints a short name that drops the
 * 2 suffix or writes IAM in capitals.
 */
package app.navigation;

import android.os.Bundle;
import app.main.MainTab;
import sf.l_2;

public abstract class NavEvent {

    /**
     * Both fields are fixed at null and the int constructor ignores its argument, so every
     * instance holds the same data.
     */
    public static final class SplashFragment2 extends NavEvent {
        public final NavRoute from = null;
        public final Bundle bundle = null;

        public SplashFragment2() {
            this(0);
        }

        public SplashFragment2(int mask) {
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SplashFragment2)) {
                return false;
            }
            SplashFragment2 splashFragment2 = (SplashFragment2) obj;
            // Since both fields are always null, any two SplashFragment2 instances are equal.
            return l_2.a(this.from, splashFragment2.from) && l_2.a(this.bundle, splashFragment2.bundle);
        }

        @Override
        public final int hashCode() {
            // Always yields 0 because both fields are null: 0*31 + 0.
            NavRoute from = this.from;
            int hashCode = (from == null ? 0 : from.hashCode()) * 31;
            Bundle bundle = this.bundle;
            return hashCode + (bundle != null ? bundle.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "SplashFragment(from=" + this.from + ", bundle=" + this.bundle + ")";
        }
    }

    public static final class MainFragment extends NavEvent {

        public final NavRoute from;
        public final Bundle bundle;
        public final MainTab targetTab;

        /**
         * from must not be null in every non-splash event, because hashCode calls from.hashCode()
         * directly; bundle and mainTab may be null.
         */
        public MainFragment(NavRoute navRoute, Bundle bundle, MainTab mainTab) {
            l_2.f(navRoute, "from");
            this.from = navRoute;
            this.bundle = bundle;
            this.targetTab = mainTab;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MainFragment)) {
                return false;
            }
            MainFragment mainFragment = (MainFragment) obj;
            // targetTab is compared with ==, so two events match only when they hold the very same
            // MainTab object or both hold null.
            return l_2.a(this.from, mainFragment.from) && l_2.a(this.bundle, mainFragment.bundle) && this.targetTab == mainFragment.targetTab;
        }

        @Override
        public final int hashCode() {
            // For example, a from hash of 5 with a null bundle and a null tab gives (5*31+0)*31+0
            // = 4805.
            int hashCode = this.from.hashCode() * 31;
            Bundle bundle = this.bundle;
            int hashCode2 = (hashCode + (bundle == null ? 0 : bundle.hashCode())) * 31;
            MainTab mainTab = this.targetTab;
            return hashCode2 + (mainTab != null ? mainTab.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "MainFragment(from=" + this.from + ", bundle=" + this.bundle + ", targetTab=" + this.targetTab + ")";
        }
    }

    /**
     * Asks for a NavDestination to be shown inside a host screen; built by
     * NavDispatcher.navigateToHost.
     */
    public static final class HostFragment2 extends NavEvent {

        public final NavDestination type;
        public final NavRoute from;
        public final Bundle bundle;

        /**
         * hashCode calls type.hashCode() directly, so type must not be null even though only from
         * goes through l_2.f.
         */
        public HostFragment2(NavDestination navDestination, NavRoute navRoute, Bundle bundle) {
            l_2.f(navRoute, "from");
            this.type = navDestination;
            this.from = navRoute;
            this.bundle = bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HostFragment2)) {
                return false;
            }
            HostFragment2 hostFragment2 = (HostFragment2) obj;
            return l_2.a(this.type, hostFragment2.type) && l_2.a(this.from, hostFragment2.from) && l_2.a(this.bundle, hostFragment2.bundle);
        }

        @Override
        public final int hashCode() {
            // type is hashed first: (31*type + from)*31 + bundle, where a null bundle adds 0.
            int hashCode = (this.from.hashCode() + (this.type.hashCode() * 31)) * 31;
            Bundle bundle = this.bundle;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public final String toString() {
            return "HostFragment(type=" + this.type + ", from=" + this.from + ", bundle=" + this.bundle + ")";
        }
    }

    /**
     * Same shape as PreviousFragment. An IamFragment and a PreviousFragment with equal fields
     * still differ, because equals checks the exact class.
     */
    public static final class IamFragment extends NavEvent {

        public final NavRoute from;
        public final Bundle bundle;

        public IamFragment(NavRoute navRoute, Bundle bundle) {
            l_2.f(navRoute, "from");
            this.from = navRoute;
            this.bundle = bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IamFragment)) {
                return false;
            }
            IamFragment iamFragment = (IamFragment) obj;
            return l_2.a(this.from, iamFragment.from) && l_2.a(this.bundle, iamFragment.bundle);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.from.hashCode() * 31;
            Bundle bundle = this.bundle;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public final String toString() {
            return "IAMFragment(from=" + this.from + ", bundle=" + this.bundle + ")";
        }
    }

    /**
     * Built by NavDispatcher.navigateToPrevious; equals and hashCode use only from and bundle.
     */
    public static final class PreviousFragment extends NavEvent {

        public final NavRoute from;
        public final Bundle bundle;

        public PreviousFragment(NavRoute navRoute, Bundle bundle) {
            l_2.f(navRoute, "from");
            this.from = navRoute;
            this.bundle = bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviousFragment)) {
                return false;
            }
            PreviousFragment previousFragment = (PreviousFragment) obj;
            return l_2.a(this.from, previousFragment.from) && l_2.a(this.bundle, previousFragment.bundle);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.from.hashCode() * 31;
            Bundle bundle = this.bundle;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public final String toString() {
            return "PreviousFragment(from=" + this.from + ", bundle=" + this.bundle + ")";
        }
    }

    /**
     * Built by NavDispatcher.navigateToTenantDetailWeb, which always passes a null bundle. url and
     * from must both be non-null, since hashCode calls both directly.
     */
    public static final class TenantDetailWebFragment extends NavEvent {

        public final String url;
        public final NavRoute from;
        public final Bundle bundle;
        public final boolean isReplace;

        public TenantDetailWebFragment(String str, NavRoute navRoute, Bundle bundle, boolean z) {
            l_2.f(str, "url");
            l_2.f(navRoute, "from");
            this.url = str;
            this.from = navRoute;
            this.bundle = bundle;
            this.isReplace = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TenantDetailWebFragment)) {
                return false;
            }
            TenantDetailWebFragment tenantDetailWebFragment = (TenantDetailWebFragment) obj;
            // isReplace takes part in equality, so the same url requested once with isReplace true
            // and once with false gives two distinct events.
            return l_2.a(this.url, tenantDetailWebFragment.url) && l_2.a(this.from, tenantDetailWebFragment.from) && l_2.a(this.bundle, tenantDetailWebFragment.bundle) && this.isReplace == tenantDetailWebFragment.isReplace;
        }

        @Override
        public final int hashCode() {
            int hashCode = (this.from.hashCode() + (this.url.hashCode() * 31)) * 31;
            Bundle bundle = this.bundle;
            // For example, url hash 1, from hash 2, a null bundle and isReplace true give
            // ((2+31)*31+0)*31+1231 = 32944.
            return ((hashCode + (bundle == null ? 0 : bundle.hashCode())) * 31) + (this.isReplace ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "TenantDetailWebFragment(url=" + this.url + ", from=" + this.from + ", bundle=" + this.bundle + ", isReplace=" + this.isReplace + ")";
        }
    }
}
