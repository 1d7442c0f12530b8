package network

import com.apollographql.apollo.api.Error

/**
 * What the GraphQL gateways return: the errors, the data (null when the server sent none) and the
 * extensions, with the trace id header added under its own key.
 */
data class GraphQlResponse<out D>(
    val errors: List<Error>?,
    val data: D?,
    val extensions: Map<String, Any?>
)
