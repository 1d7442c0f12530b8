/*
 * Builds the access-token validator for the DI module, handing it the AuthenticationLogWriter that
 * the same module provides under the empty qualifier.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.validator.AccessTokenValidator
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class AccessTokenValidatorDefinition(
  private val thisModule: DiModule
) : Function1<ParametersHolder, TokenValidator> {
  /**
   * The incoming params are not passed on; the log writer lookup gets its own empty
   * ParametersHolder.
   */
  override fun invoke(params: ParametersHolder) =
      AccessTokenValidator(logger =
          thisModule.provide(createKey("",AuthenticationLogWriter::class.java),
          ParametersHolder()))
}
