/*
 * Holds only the response shape of a member authorization mutation, a Boolean under
 * authentication.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.Mutation

class MemberAuthorizeMutation {
  data class Data(val authentication: Authentication) : Mutation.Data

  data class Authentication(val memberAuthorize: Boolean)

  companion object
}
