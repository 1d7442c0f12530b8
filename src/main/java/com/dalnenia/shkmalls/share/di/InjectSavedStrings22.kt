/*
 * Wraps a Koin lookup of SavedStrings in a NoArgAction, so the instance is resolved from the
 * stored scope only when the action is invoked.
 */
package com.dalnenia.shkmalls.share.di

import app.function.NoArgAction
import app.storage.SavedStrings
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InjectSavedStrings22(scope: Scope, qualifier: Qualifier?, parameters: NoArgAction?) :
    NoArgAction {
    val scope = scope

    val qualifier = qualifier

    val parameters = parameters

    /**
     * Each call repeats the lookup, passing the stored qualifier and parameters through unchanged.
     */
    public override fun invoke(): Any? {
        return this.scope.get<SavedStrings>(
            SavedStrings::class,
            this.qualifier,
            this.parameters
        )
    }
}
