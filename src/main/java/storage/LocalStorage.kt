package storage

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.repository.base.BaseRequestRepository
import network.GraphQlResponse
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * The gateway MemberDataLogic refreshes the session through. It sends on the "preLogon" client,
 * which has no token refresh of its own, so a refresh never triggers another refresh.
 */
class LocalStorage : BaseRequestRepository() {
    val apolloClient: ApolloClient by inject(named("preLogon"))

    suspend fun <D : Mutation.Data> executeMutation(client: ApolloClient, mutation: Mutation<D>): GraphQlResponse<D> =
        mutation(client, mutation)
}
