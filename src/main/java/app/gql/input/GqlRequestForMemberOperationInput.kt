/*
 * Pairs an operation purpose with a tresp string for a member operation.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlOperationType

data class GqlRequestForMemberOperationInput(
    val purpose: GqlOperationType,
    val tresp: String
)
