/*
 * Builds a TokenLocalRepository by resolving its storage, log writer and Gson from the owning DI
 * module on each invocation.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.repo.local.TokenLocalRepository
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.google.gson.Gson
import com.zendevia.storage.KeyValueStorage

/**
 * This works only once the held module has all three of these bindings registered, and every
 * lookup here uses an empty qualifier.
 */
internal class TokenLocalRepositoryDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, TokenLocalRepository> {
  /**
   * KeyValueStorage and Gson are not bound in AuthenticationServiceModuleLambda, so they must be
   * resolvable from this module by another registration.
   */
  override fun invoke(params: ParametersHolder) =
      TokenLocalRepository(storage = thisModule.provide(createKey("",KeyValueStorage::class.java),
          ParametersHolder()),
          logger = thisModule.provide(createKey("",AuthenticationLogWriter::class.java),
          ParametersHolder()),
          gson = thisModule.provide(createKey("",Gson::class.java), ParametersHolder()))
}
