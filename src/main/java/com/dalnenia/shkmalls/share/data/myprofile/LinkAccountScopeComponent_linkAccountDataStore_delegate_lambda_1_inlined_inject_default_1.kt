/*
 * Function object that captures a Koin scope, an optional qualifier and optional parameters. Each
 * call to invoke looks up a LinkAccountDataStore from that scope with those arguments.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LinkAccountScopeComponent_linkAccountDataStore_delegate_lambda_1_inlined_inject_default_1(
    val `$scope`: Scope,
    val `$qualifier`: Qualifier?,
    val `$parameters`: ParametersDefinition?
) : () -> LinkAccountDataStore {
    override fun invoke(): LinkAccountDataStore =
        `$scope`.get(LinkAccountDataStore::class, `$qualifier`, `$parameters`)
}
