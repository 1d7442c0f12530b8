/*
 * Assembles the TokenRepository by resolving nine dependencies from the module, each with a fresh
 * empty ParametersHolder. The two validators share the TokenValidator type and are told apart only
 * by the qualifier strings used at registration. The logger is the same AuthenticationLogWriter
 * binding the validators receive.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.repo.TokenRepository
import com.zendevia.authentication.internal.repo.local.TokenLocalRepository
import com.zendevia.authentication.internal.repo.remote.TokenRemoteDataSource
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.useragent.UserAgentInfoHelper
import com.zendevia.utility.EnvironmentInfoProvider

internal class TokenRepositoryDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, TokenRepository> {
  /**
   * Swapping the two qualifier strings would still resolve, but it would silently hand each
   * parameter the other validator. UserAgentInfoHelper, AuthenticatorConfigProvider,
   * EnvironmentInfoProvider and LocaleProvider have no singleProvide in
   * AuthenticationServiceModuleLambda; only the other five types are bound there.
   */
  override fun invoke(params: ParametersHolder) =
      TokenRepository(localTokenService =
          thisModule.provide(createKey("",TokenLocalRepository::class.java), ParametersHolder()),
          remoteTokenService =
          thisModule.provide(createKey("",TokenRemoteDataSource::class.java), ParametersHolder()),
          accessTokenValidator = thisModule.provide(createKey("ACCESS_TOKEN_VALIDATOR_QUALIFIER",TokenValidator::class.java),
          ParametersHolder()), userAgentInfoHelper =
          thisModule.provide(createKey("",UserAgentInfoHelper::class.java), ParametersHolder()),
          authenticatorConfigProvider = thisModule.provide(createKey("",AuthenticatorConfigProvider::class.java),
          ParametersHolder()), refreshTokenValidator =
          thisModule.provide(createKey("REFRESH_TOKEN_VALIDATOR_QUALIFIER",TokenValidator::class.java),
          ParametersHolder()), logger =
          thisModule.provide(createKey("",AuthenticationLogWriter::class.java), ParametersHolder()),
          environmentInfoProvider = thisModule.provide(createKey("",EnvironmentInfoProvider::class.java),
          ParametersHolder()), localeProvider =
          thisModule.provide(createKey("",LocaleProvider::class.java), ParametersHolder()))
}
