/*
 * Immutable offset-based page request of an int limit and an int offset, compared and hashed on
 * both values.
 */
package app.gql.input;

public final class GqlOffsetPageRequestInput {
    public final int limit;
    public final int offset;

    /**
     * The first argument is the limit and the second the offset; swapping them gives a different
     * request.
     */
    public GqlOffsetPageRequestInput(int i, int i2) {
        this.limit = i;
        this.offset = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GqlOffsetPageRequestInput)) {
            return false;
        }
        GqlOffsetPageRequestInput gqlOffsetPageRequestInput = (GqlOffsetPageRequestInput) obj;
        return this.limit == gqlOffsetPageRequestInput.limit && this.offset == gqlOffsetPageRequestInput.offset;
    }

    public final int hashCode() {
        // For example, limit 20 and offset 40 give 20*31 + 40 = 660.
        return (this.limit * 31) + this.offset;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GqlOffsetPageRequestInput(limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        return s.c_2.a(sb, this.offset, ")");
    }
}
