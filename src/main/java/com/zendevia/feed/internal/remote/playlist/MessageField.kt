/*
 * Selects only the message field of an error result.
 */
package com.zendevia.feed.internal.remote.playlist

import com.zendevia.gql.GqlField

internal object MessageField : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("message")
    }
}
