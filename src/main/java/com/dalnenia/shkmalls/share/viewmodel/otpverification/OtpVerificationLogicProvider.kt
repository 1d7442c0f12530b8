/*
 * Supplies an OtpVerificationLogic from Koin on each invoke, with no caching. It uses the
 * component's own scope when it has one and otherwise the scope from c_2.o, then looks up the type
 * with the stored qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class OtpVerificationLogicProvider(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : () -> OtpVerificationLogic {
  public override fun invoke(): OtpVerificationLogic = run {
    val scope = if (component is KoinScopeComponent) {
      (component as KoinScopeComponent).scope
    } else {
      c_2.o(component)
    }
    scope.get(OtpVerificationLogic::class, qualifier, parameters)
  }
}
