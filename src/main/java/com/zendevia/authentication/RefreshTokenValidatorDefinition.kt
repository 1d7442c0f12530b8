/*
 * Builds the refresh-token validator for the DI module; its only dependency, the
 * AuthenticationLogWriter, comes from the same module under the empty qualifier.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.validator.RefreshTokenValidator
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class RefreshTokenValidatorDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, TokenValidator> {
  /**
   * Mirrors the access-token definition, so both validators share whatever log writer the module
   * returns.
   */
  override fun invoke(params: ParametersHolder) =
      RefreshTokenValidator(logger =
          thisModule.provide(createKey("",AuthenticationLogWriter::class.java),
          ParametersHolder()))
}
