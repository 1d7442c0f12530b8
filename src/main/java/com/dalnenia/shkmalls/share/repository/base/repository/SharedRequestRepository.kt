/*
 * Gives one repository three Koin-named Apollo clients, "preLogon", "postLogon" and
 * "optionalAuth", and the send method that is called decides which one is used; each method passes
 * its client and the operation to the inherited query or mutation helper.
 */
package com.dalnenia.shkmalls.share.repository.base.repository

import network.GraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.repository.base.BaseRequestRepository
import org.koin.core.component.inject
import org.koin.core.qualifier.named

open class SharedRequestRepository: BaseRequestRepository(){
    /**
     * Public, unlike the post-logon client, so callers can use the pre-logon and optional-auth
     * clients directly; all three are resolved lazily.
     */
    val preLogonClient: ApolloClient by inject(named("preLogon"))
    private val postLogonClient: ApolloClient by inject(named("postLogon"))
    val optionalAuthClient: ApolloClient by inject(named("optionalAuth"))

    suspend fun <D : Query.Data> sendPreLogonQuery(query: Query<D>): GraphQlResponse<D> {
        return query(preLogonClient, query)
    }

    suspend fun <D : Mutation.Data> sendPostLogonMutation(mutation: Mutation<D>): GraphQlResponse<D> {
        return mutation(postLogonClient, mutation)
    }

    suspend fun <D : Query.Data> sendPostLogonQuery(query: Query<D>): GraphQlResponse<D> {
        return query(postLogonClient, query)
    }

    suspend fun <D : Query.Data> sendOptionalAuthQuery(query: Query<D>): GraphQlResponse<D> {
        return query(optionalAuthClient, query)
    }
}
