/*
 * Pairs a credential string with a GraphQL login type, one subclass per type.
 */
package com.dalnenia.shkmalls.share.data.payment

import com.dalnenia.shkmalls.share.type.GqlLoginType

sealed class CredentialsType(type: GqlLoginType) {
    /**
     * Each subclass fills this from its constructor.
     */
    abstract val credential: String

    data class Password(override val credential: String) :
        CredentialsType(GqlLoginType.PASSWORD)
    data class Biometric(override val credential: String) :
        CredentialsType(GqlLoginType.BIOMETRIC)
}
