/*
 * Creates a new ParentScopeHolder on each call, ignoring the parameters passed by the injector.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.di.common.ParametersHolder

internal object ParentScopeHolderProvider : (ParametersHolder) -> ParentScopeHolder {
    override fun invoke(parametersHolder: ParametersHolder): ParentScopeHolder {
        return ParentScopeHolder()
    }
}
