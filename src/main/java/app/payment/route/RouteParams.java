/*
 * Holds a route's payload of any type together with a string-keyed map of extras, with value
 * equality over both.
 */
package app.payment.route;

import java.util.Map;

import jvminternal.Intrinsics;

public final class RouteParams<T> {
    public final T data;
    public final Map<String, Object> extras;

    public RouteParams(T data, Map<String, ? extends Object> extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.data = data;
        // The given map reference is kept as is, so later changes made to that map show through
        // extras.
        this.extras = (Map<String, Object>) extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteParams)) {
            return false;
        }
        RouteParams routeParams = (RouteParams) obj;
        Object obj2 = routeParams.data;
        return Intrinsics.areEqual(this.data, obj2)
                && Intrinsics.areEqual(this.extras, routeParams.extras);
    }

    @Override
    public final int hashCode() {
        T data = this.data;
        // A null data counts as 0, so with null data the hash equals extras.hashCode(). Under the
        // Map contract an empty map hashes to 0.
        return this.extras.hashCode() + ((data == null ? 0 : data.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "RouteParams(data=" + this.data + ", extras=" + this.extras + ")";
    }
}
