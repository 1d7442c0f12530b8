/*
 * Wraps a GraphQL result's data with optional errors and extensions.
 */
package app.apollo

import com.apollographql.apollo.api.Error

data class ShkpApolloResponse<out T> constructor(
    val errors: List<Error>?,
    val data: T,
    val extensions: Map<String, Any?>
)
