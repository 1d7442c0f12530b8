/*
 * Immutable cursor-style page request pairing a cursor value with an int pageSize; equals,
 * hashCode and toString all use both fields.
 */
package app.gql.input;

import i4.r_2;

import sf.l_2;

public final class GqlCursorPageRequestInput {
    public final r_2 cursor;
    public final int pageSize;

    public GqlCursorPageRequestInput(r_2 optionalInput, int i) {
        // The cursor argument goes through l_2.f with its field name before it is stored.
        l_2.f(optionalInput, "cursor");
        this.cursor = optionalInput;
        this.pageSize = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlCursorPageRequestInput)) {
            return false;
        }
        GqlCursorPageRequestInput gqlCursorPageRequestInput = (GqlCursorPageRequestInput) obj;
        return l_2.a(this.cursor, gqlCursorPageRequestInput.cursor) && this.pageSize == gqlCursorPageRequestInput.pageSize;
    }

    public final int hashCode() {
        // The hash is cursor*31 + pageSize; e.g. a cursor hash of 2 with pageSize 10 gives 72.
        return (this.cursor.hashCode() * 31) + this.pageSize;
    }

    public final String toString() {
        return "GqlCursorPageRequestInput(cursor=" + this.cursor + ", pageSize=" + this.pageSize + ")";
    }
}
