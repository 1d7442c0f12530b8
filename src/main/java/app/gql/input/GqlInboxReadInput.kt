/*
 * Holds the integer ids of inbox messages to mark as read.
 */
package app.gql.input

data class GqlInboxReadInput(
    val messageIds: List<Int>
)
