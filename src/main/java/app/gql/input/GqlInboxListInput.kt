/*
 * Wraps a cursor page request used to page through the inbox list.
 */
package app.gql.input

data class GqlInboxListInput(
    val cursorPageRequest: CursorPageRequestInput
)
