/*
 * Fills a DI module with the authentication bindings: log writer, authenticator, two token
 * validators, local and remote token sources, and the token repository, each registered through
 * singleProvide by type plus qualifier string. Each definition that needs dependencies holds this
 * same module and resolves them from it when it runs. getAuthenticationServiceModule hands this
 * lambda to module() to produce the populated DiModule.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.repo.TokenRepository
import com.zendevia.authentication.internal.repo.local.TokenLocalRepository
import com.zendevia.authentication.internal.repo.remote.TokenRemoteDataSource
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule

internal object AuthenticationServiceModuleLambda : Function1<DiModule, Unit> {
  override fun invoke(module: DiModule) {
    module.singleProvide(AuthenticationLogWriter::class.java, "",
        AuthenticationLogWriterDefinition)
    // AuthenticatorDefinition receives the module being filled, so its TokenRepository lookup
    // resolves against the binding registered below.
    module.singleProvide(Authenticator::class.java, "", AuthenticatorDefinition(module))
    // The two TokenValidator bindings differ only by qualifier string.
    // TokenRepositoryDefinition looks them up by these exact strings, so renaming one
    // side breaks resolution.
    module.singleProvide(TokenValidator::class.java, "ACCESS_TOKEN_VALIDATOR_QUALIFIER",
        AccessTokenValidatorDefinition(module))
    module.singleProvide(TokenValidator::class.java, "REFRESH_TOKEN_VALIDATOR_QUALIFIER",
        RefreshTokenValidatorDefinition(module))
    module.singleProvide(TokenLocalRepository::class.java, "", TokenLocalRepositoryDefinition(module))
    module.singleProvide(TokenRemoteDataSource::class.java, "", TokenRemoteDataSourceDefinition(module))
    // The repository definition depends on the bindings above, but it resolves them only inside
    // its invoke, not while registering.
    module.singleProvide(TokenRepository::class.java, "", TokenRepositoryDefinition(module))
  }
}

/**
 * Callers get a fresh DiModule built by running AuthenticationServiceModuleLambda through
 * module().
 */
internal fun getAuthenticationServiceModule(): DiModule = module(AuthenticationServiceModuleLambda)
