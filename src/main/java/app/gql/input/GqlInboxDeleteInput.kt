/*
 * Holds the integer ids of inbox items to delete, as a list.
 */
package app.gql.input

data class GqlInboxDeleteInput(
    val ids: List<Int>
)
