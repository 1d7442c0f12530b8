/*
 * Names the screen a navigation request comes from. HomeRoute and BackRoute are singletons with no
 * equals override, so they compare by identity. MainRoute, HostRoute and PrineTecRoute are value
 * types compared on their single field.
 */
package app.navigation;

import app.main.MainTab;
import app.util.StringUtils;
import sf.l_2;

public abstract class NavRoute {

    public static final class HomeRoute extends NavRoute {
        public static final HomeRoute INSTANCE = new HomeRoute();
    }

    public static final class MainRoute extends NavRoute {

        /**
         * Must not be null, because hashCode calls tab.hashCode() directly.
         */
        public final MainTab tab;

        public MainRoute(MainTab mainTab) {
            l_2.f(mainTab, "tab");
            this.tab = mainTab;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // tab is matched with ==, so equality needs the same MainTab object.
            return (obj instanceof MainRoute) && this.tab == ((MainRoute) obj).tab;
        }

        @Override
        public final int hashCode() {
            return this.tab.hashCode();
        }

        @Override
        public final String toString() {
            return "Main(tab=" + this.tab + ")";
        }
    }

    public static final class BackRoute extends NavRoute {
        public static final BackRoute INSTANCE = new BackRoute();
    }

    public static final class HostRoute extends NavRoute {

        /**
         * May be null, which is what the no-argument constructor sets; equals and hashCode both
         * handle null.
         */
        public final String currentRoute;

        public HostRoute(String str) {
            this.currentRoute = str;
        }

        public HostRoute() {
            this(null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof HostRoute) && l_2.a(this.currentRoute, ((HostRoute) obj).currentRoute);
        }

        @Override
        public final int hashCode() {
            String str = this.currentRoute;
            // A null route hashes to 0, yet equals still tells it apart from a non-null route
            // whose hash is 0.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.concat(new StringBuilder("Host(currentRoute="), this.currentRoute, ")");
        }
    }

    public static final class PrineTecRoute extends NavRoute {

        /**
         * Optional tag; it is null when the route is built with no argument.
         */
        public final String tag;

        public PrineTecRoute(String str) {
            this.tag = str;
        }

        public PrineTecRoute() {
            this(null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two PrineTecRoute values are compared on tag alone; a null tag hashes to 0 below.
            return (obj instanceof PrineTecRoute) && l_2.a(this.tag, ((PrineTecRoute) obj).tag);
        }

        @Override
        public final int hashCode() {
            String str = this.tag;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public final String toString() {
            return StringUtils.concat(new StringBuilder("PrineTec(tag="), this.tag, ")");
        }
    }
}
