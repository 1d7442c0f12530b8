/*
 * Selects the single message field on any GqlField it is applied to.
 */
package com.zendevia.feed.internal.remote.channelhashtags

import com.zendevia.gql.GqlField

internal class MessageFieldBuilder : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("message")
    }
}
