/*
 * Mixin for Koin components that pairs a tenant-required check with a Flow extension that filters
 * emissions by a predicate.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import org.koin.core.component.KoinComponent

interface RequireTenantModule: KoinComponent{
    /**
     * True whenever the default flag is off; it is evaluated again on each call rather than
     * cached.
     */
    fun isTenantRequired(): Boolean = !AppConfigHelper.isDefaultFlagEnabled()

    // Passes on only the values that satisfy the condition.
    fun <T> Flow<T>.requireKSReward(condition: (T) -> Boolean): Flow<T> = transform{
        if(condition(it)){
            emit(it)
        }
    }
}
