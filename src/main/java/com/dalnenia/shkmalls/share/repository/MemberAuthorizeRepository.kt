/*
 * A member repository that also exposes a second Apollo client, which Koin resolves under the
 * postLogonIgnore401 name on first access.
 */
package com.dalnenia.shkmalls.share.repository

import com.apollographql.apollo.ApolloClient
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class MemberAuthorizeRepository : MemberRequestRepository() {
    val postLogonIgnore401Client: ApolloClient by inject(named("postLogonIgnore401"))
}
