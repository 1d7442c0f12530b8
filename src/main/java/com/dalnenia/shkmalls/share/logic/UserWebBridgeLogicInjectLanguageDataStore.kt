/*
 * Provides LanguageDataStore to UserWebBridgeLogic's languageHolder lazy, which
 * buildEvReservationUrl reads the current language from.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import app.datastore2.LanguageDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves LanguageDataStore from the component's own scope, or from the root scope.
class UserWebBridgeLogicInjectLanguageDataStore(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // The scope is picked at invoke time. Because lazy runs this only once, the first access
        // decides which instance the holder keeps.
        val rootScope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return rootScope.get<Any?>(LanguageDataStore::class, qualifier, parameters)
    }
}
