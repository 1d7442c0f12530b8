/*
 * Two kinds of destination a host screen can open: a route string with a present-animation flag,
 * or a PDF URL. Both are value types whose equals, hashCode and toString use every field, so equal
 * destinations collapse in hashed collections.
 */
package app.navigation;

import app.util.StringUtils;
import sf.l_2;

public abstract class NavDestination {

    public static final class RouteDestination extends NavDestination {

        public final String route;
        public final boolean isPresentAnimation;

        public RouteDestination(String str, boolean z) {
            l_2.f(str, "route");
            this.route = str;
            this.isPresentAnimation = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteDestination)) {
                return false;
            }
            RouteDestination routeDestination = (RouteDestination) obj;
            // Two routes with the same string but different animation flags are different
            // destinations.
            return l_2.a(this.route, routeDestination.route) && this.isPresentAnimation == routeDestination.isPresentAnimation;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the hashes of Boolean true and false. For example, route "a" (hash
            // 97) with animation on gives 97*31+1231 = 4238.
            return (this.route.hashCode() * 31) + (this.isPresentAnimation ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "Route(route=" + this.route + ", isPresentAnimation=" + this.isPresentAnimation + ")";
        }
    }

    public static final class PdfDestination extends NavDestination {

        public final String url;

        public PdfDestination(String str) {
            l_2.f(str, "url");
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only url decides equality, which matches the url-only hashCode below.
            return (obj instanceof PdfDestination) && l_2.a(this.url, ((PdfDestination) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.concat(new StringBuilder("PDF(url="), this.url, ")");
        }
    }
}
