/*
 * Holds one reference id used to check for unread inbox messages.
 */
package app.gql.input

data class GqlInboxCheckHaveUnreadInput(
    val refId: String
)
