package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

/**
 * @param request the request to fetch data
 */
class ApolloRequestHolder<D : Operation.Data>(
    val request: ApolloRequest<D>
) : RequestResult
