/*
 * Builds a TokenRemoteDataSource by resolving its user agent helper, HTTP client, log writer, Gson
 * and config provider from the owning DI module under empty qualifiers.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.repo.remote.TokenRemoteDataSource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.useragent.UserAgentInfoHelper

/**
 * The ParametersHolder passed to invoke is ignored, and the caller's parameters never reach these
 * lookups, so changing how a dependency is chosen means changing the keys here.
 */
internal class TokenRemoteDataSourceDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, TokenRemoteDataSource> {
  /**
   * Only the log writer is bound locally. UserAgentInfoHelper, HttpClient, Gson and
   * AuthenticatorConfigProvider must come from other registrations, and each lookup passes its own
   * empty ParametersHolder.
   */
  override fun invoke(params: ParametersHolder) =
      TokenRemoteDataSource(userAgentInfoHelper =
          thisModule.provide(createKey("",UserAgentInfoHelper::class.java),
          ParametersHolder()),
          httpClient = thisModule.provide(createKey("",HttpClient::class.java), ParametersHolder()),
          logger = thisModule.provide(createKey("",AuthenticationLogWriter::class.java),
          ParametersHolder()), gson =
          thisModule.provide(createKey("",Gson::class.java), ParametersHolder()),
          configProvider = thisModule.provide(createKey("",AuthenticatorConfigProvider::class.java),
          ParametersHolder()))
}
