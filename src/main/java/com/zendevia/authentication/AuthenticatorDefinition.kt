/*
 * Supplies the public Authenticator as a TokenAuthenticator, resolving its TokenRepository from
 * the same module under the empty qualifier.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.TokenAuthenticator
import com.zendevia.authentication.internal.repo.TokenRepository
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class AuthenticatorDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, Authenticator> {
  /**
   * Params passed in are not used; the repository lookup gets a fresh empty ParametersHolder.
   */
  override fun invoke(params: ParametersHolder) =
      TokenAuthenticator(tokenRepository =
          thisModule.provide(createKey("",TokenRepository::class.java),
          ParametersHolder()))
}
