/*
 * Builds a DI scope with one module that registers PlayerControlViewModelTypeFactory under an
 * unqualified PlayerControlViewModel key. The module itself is handed to that factory.
 */
package com.zendevia.player.common.widget.close

import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope

internal fun getPlayerControlFeatureScope(): DiScope =
    scope {
        module {
            val key = createKey("", PlayerControlViewModel::class.java)
            factories[key] = PlayerControlViewModelTypeFactory(this)
        }
    }
