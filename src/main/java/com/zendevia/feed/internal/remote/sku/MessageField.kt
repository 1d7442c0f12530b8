/*
 * Selects only the message field of the field it is applied to.
 */
package com.zendevia.feed.internal.remote.sku

import com.zendevia.gql.GqlField

internal object MessageField : (GqlField) -> Unit {
    override fun invoke(field: GqlField) {
        field.field("message")
    }
}
