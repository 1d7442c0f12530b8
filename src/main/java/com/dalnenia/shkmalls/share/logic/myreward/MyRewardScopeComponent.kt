/*
 * Base class that gives reward logic classes a Koin scope plus the shared MyRewardScopeDataStore
 * and detail store, both injected lazily.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import com.dalnenia.shkmalls.share.data.myreward.MyRewardDetailSoldaToStore
import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import app.myreward.MyRewardScopeDataStore

open class MyRewardScopeComponent : BaseScopeComponent() {
    /**
     * Created on first access; final, so subclasses cannot replace the scope.
     */
    final override val scope: Scope by lazy { getKoin().createScope<MyRewardScopeDataStore>() }
    val state by inject<MyRewardScopeDataStore>()
    val store by inject<MyRewardDetailSoldaToStore>()

}
