/*
 * Asks for an authentication grant token for an external access action by sending one mutation
 * through the inherited member request path.
 */
package app.guest.request

import app.gql.input.ExternalAccessGrantInput
import com.dalnenia.shkmalls.share.AuthenticationGrantTokenMutation
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction

class AuthTokenRepository : MemberRequestRepository() {
    suspend fun grantAuthToken(
        action: GqlExternalAccessAction
    ) =
        sendMutation(
            AuthenticationGrantTokenMutation(ExternalAccessGrantInput(action))
        )
}
