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
        AuthenticationServiceModuleLambda1)
    p1.singleProvide(Authenticator::class.java, "", AuthenticationServiceModuleLambda2(p1))
    // The two TokenValidator bindings differ only by qualifier string.
    // AuthenticationServiceModuleLambda7 looks them up by these exact strings, so renaming one
    // side breaks resolution.
    p1.singleProvide(TokenValidator::class.java, "ACCESS_TOKEN_VALIDATOR_QUALIFIER",
        AuthenticationServiceModuleLambda3(p1))
    p1.singleProvide(TokenValidator::class.java, "REFRESH_TOKEN_VALIDATOR_QUALIFIER",
        AuthenticationServiceModuleLambda4(p1))
    p1.singleProvide(TokenLocalRepository::class.java, "", AuthenticationServiceModuleLambda5(p1))
    p1.singleProvide(TokenRemoteDataSource::class.java, "", AuthenticationServiceModuleLambda6(p1))
    p1.singleProvide(TokenRepository::class.java, "", AuthenticationServiceModuleLambda7(p1))
  }
}

internal fun getAuthenticationServiceModule(): DiModule = module(AuthenticationServiceModuleLambda)
