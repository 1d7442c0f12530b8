/*
 * Routes GraphQL queries and mutations to the Koin client named "preLogon" by passing that client
 * and the operation to the inherited query or mutation helper.
 */
package com.dalnenia.shkmalls.share.repository.base.repository

import network.GraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.repository.base.BaseRequestRepository
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class GuestRequestRepository: BaseRequestRepository(){
    /**
     * Koin resolves this lazily on the first send, not at construction.
     */
    private val preLogonClient: ApolloClient by inject(named("preLogon"))

    suspend fun <D : Mutation.Data> sendMutation(mutation: Mutation<D>): GraphQlResponse<D> {
        return mutation(preLogonClient, mutation)
    }

    suspend fun <D : Query.Data> sendQuery(query: Query<D>): GraphQlResponse<D> {
        return query(preLogonClient, query)
    }
}
