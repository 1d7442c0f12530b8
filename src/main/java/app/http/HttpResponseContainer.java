/*
 * Value pair of an expected type and a response object, both of which must be non-null. Equality,
 * hashing and text form all come from these two fields.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseContainer {
    public final We.a_2 expectedType;
    public final Object response;

    public HttpResponseContainer(We.a_2 expectedType, Object response) {
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        Intrinsics.checkNotNullParameter(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final int hashCode() {
        int result = expectedType.hashCode();
        // Combines the two hashes as 31 * first + second, so hashes 3 and 5 give 98.
        result = 31 * result + response.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another HttpResponseContainer can be equal, and then both of its fields must match
        // in turn.
        if (!(other instanceof HttpResponseContainer)) {
            return false;
        }

        HttpResponseContainer that = (HttpResponseContainer) other;

        if (!Intrinsics.areEqual(expectedType, that.expectedType)) {
            return false;
        }
        if (!Intrinsics.areEqual(response, that.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "HttpResponseContainer(expectedType=" + expectedType + ", response=" + response + ")";
    }
}
