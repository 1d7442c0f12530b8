/*
 * Works like the guest repository but is bound to the Koin client named "postLogon": both send
 * methods pass that client and the operation to the inherited query or mutation helper.
 */
package com.dalnenia.shkmalls.share.repository.base.repository

import network.GraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.repository.base.BaseRequestRepository
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class MemberRequestRepository: BaseRequestRepository() {
    /**
     * Koin looks this up lazily, when it is first used.
     */
    private val postLogonClient: ApolloClient by inject(named("postLogon"))

    suspend fun <D : Mutation.Data> sendMutation(mutation: Mutation<D>): GraphQlResponse<D> {
        return mutation(postLogonClient, mutation)
    }

    suspend fun <D : Query.Data> sendQuery(query: Query<D>): GraphQlResponse<D> {
        return query(postLogonClient, query)
    }
}
