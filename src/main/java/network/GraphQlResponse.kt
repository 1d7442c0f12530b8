package network

import app.apollo.ShkpApolloResponse

/**
 * What the GraphQL gateways return: the app's ShkpApolloResponse, whose data is null when the
 * server sent none.
 */
typealias GraphQlResponse<D> = ShkpApolloResponse<D?>
