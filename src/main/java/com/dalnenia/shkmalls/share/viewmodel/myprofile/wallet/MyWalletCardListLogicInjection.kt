/*
 * Supplies a MyWalletCardListLogic on each call by picking a Koin scope for the component and
 * asking it for that type with the stored qualifier and parameters.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Lazily resolves [MyWalletCardListLogic] from the component's own scope, or from
 * the root scope when the component has none.
 */
internal class MyWalletCardListLogicInjection(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : () -> MyWalletCardListLogic {
  public override operator fun invoke(): MyWalletCardListLogic {
    // A component that has its own scope resolves from it; any other component uses the scope
    // c_2.o gives for it.
    val scope: Scope = if (component is KoinScopeComponent) {
        component.scope
      } else {
        c_2.o(component)
      }
    // Lookup runs again on every invoke; this class keeps no instance of its own.
    return (scope.get<MyWalletCardListLogic>(MyWalletCardListLogic::class, qualifier,
        parameters))
  }
}
