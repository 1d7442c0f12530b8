/*
 * Holds a cursor-based page request; the cursor defaults to Optional.Absent, so it is left out of
 * the request unless set.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional

data class CursorPageRequestInput (
    val cursor: Optional<String> = Optional.Absent,
    val pageSize: Int
)
{
    /**
     * Replaces the generated data class text with a Gql-prefixed label, while equals, hashCode and
     * copy stay generated.
     */
    override fun toString(): String
    {
        return "GqlCursorPageRequestInput(cursor=$cursor, pageSize=$pageSize)"
    }
}
