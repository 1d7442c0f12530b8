/*
 * Lazily creates its own Koin scope typed to LinkAccountScopeComponent and pulls the
 * LinkAccountDataStore from that scope.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import org.koin.core.scope.Scope

open class LinkAccountScopeComponent : BaseScopeComponent() {
    /**
     * Final so subclasses cannot swap the scope the store comes from; by lazy creates it once per
     * instance, on first read.
     */
    final override val scope: Scope by lazy {
        getKoin().createScope<LinkAccountScopeComponent>()
    }

    // Resolved on first access; null when resolution throws
    val linkAccountDataStore: LinkAccountDataStore? by BaseScopeComponent.SafeLazy {
        // The first read of the store therefore creates the scope before the lookup runs.
        scope.inject<LinkAccountDataStore>().value
    }
}
