package com.dalnenia.shkmalls.share.data.myprofile

import app.function.NoArgAction
import org.koin.core.qualifier.TypeQualifier

/**
 * kind 0 resolves (or creates) the link account Koin scope,
 * any other kind injects the [LinkAccountDataStore] from the component's scope.
 */
class LinkAccountScopeProvider(val component: LinkAccountScopeComponent, val kind: Int): NoArgAction<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val koin = component.getKoin()
                val qualifier = TypeQualifier(LinkAccountScopeComponent::class)
                // The scope with this id is reused when it exists, because Koin rejects a second
                // scope created under the same id.
                return koin.scopeRegistry.getScopeOrNull("LinkAccountScopeComponent")
                    ?: koin.createScope("LinkAccountScopeComponent", qualifier)
            }
            else -> {
                val scope = component.scope
                return scope.inject<LinkAccountDataStore>(mode = LazyThreadSafetyMode.SYNCHRONIZED).value
            }
        }
    }
}
