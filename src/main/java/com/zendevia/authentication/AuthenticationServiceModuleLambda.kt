package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.repo.TokenRepository
import com.zendevia.authentication.internal.repo.local.TokenLocalRepository
import com.zendevia.authentication.internal.repo.remote.TokenRemoteDataSource
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

internal object AuthenticationServiceModuleLambda : Function1<DiModule, Unit> {
  override fun invoke(p1: DiModule) {
    // Every binding here is keyed by class plus the qualifier passed here. The provider lambdas
    // resolve with the same pair.
    p1.singleProvide(AuthenticationLogWriter::class.java, "",
        AuthenticationLogWriterDefinition)
    p1.singleProvide(Authenticator::class.java, "", AuthenticatorDefinition(p1))
    // The two TokenValidator bindings differ only by qualifier string.
    // TokenRepositoryDefinition looks them up by these exact strings, so renaming one
    // side breaks resolution.
    p1.singleProvide(TokenValidator::class.java, "ACCESS_TOKEN_VALIDATOR_QUALIFIER",
        AccessTokenValidatorDefinition(p1))
    p1.singleProvide(TokenValidator::class.java, "REFRESH_TOKEN_VALIDATOR_QUALIFIER",
        RefreshTokenValidatorDefinition(p1))
    p1.singleProvide(TokenLocalRepository::class.java, "", TokenLocalRepositoryDefinition(p1))
    p1.singleProvide(TokenRemoteDataSource::class.java, "", TokenRemoteDataSourceDefinition(p1))
    p1.singleProvide(TokenRepository::class.java, "", TokenRepositoryDefinition(p1))
  }
}

internal fun getAuthenticationServiceModule(): DiModule = module(AuthenticationServiceModuleLambda)
