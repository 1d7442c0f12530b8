/*
 * Supplies RewardPaymentLogic through Koin; the stored qualifier and parameters are applied to
 * every lookup.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.logic.payment.RewardPaymentLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves RewardPaymentLogic from the component's own scope, or from the root scope.
internal class RewardPaymentLogicProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> RewardPaymentLogic {
  /**
   * Each invoke performs a fresh lookup, so the result is whatever the chosen scope's definition
   * yields at that moment.
   */
  public override fun invoke(): RewardPaymentLogic {
    // A KoinScopeComponent resolves from its own scope so its scoped bindings apply; any other
    // component falls back to the root scope, and a missing definition makes get throw.
    return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
        .get(RewardPaymentLogic::class, qualifier, parameters)
  }
}
