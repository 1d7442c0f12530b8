/*
 * Marker result that carries an Apollo request for operation data D.
 */
package app.result

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.Operation

class ApolloRequestWrapper<D : Operation.Data>(
    val request: ApolloRequest<D>
): RequestResult
