/*
 * Declares only response types: Data wraps a Reward carrying a single bookmark flag.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class UpdateBookmarkStatusMutation {
    companion object

    data class Reward(
        val bookmark: Boolean
    )

    data class Data(
        val reward: Reward
    ) : Mutation.Data

}
