/*
 * Builds a new AuthenticationLogWriter with no dependencies whenever the module invokes this
 * definition.
 */
package com.zendevia.authentication

import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.di.common.ParametersHolder

internal object AuthenticationLogWriterDefinition : Function1<ParametersHolder, AuthenticationLogWriter> {
  override fun invoke(params: ParametersHolder) = AuthenticationLogWriter()
}
