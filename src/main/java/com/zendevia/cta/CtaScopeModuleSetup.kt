/*
 * Registers the two call-to-action bindings in a scope's DiModule. The view model entry is written
 * straight into the factories map, while the highlight animator is registered through
 * factoryProvide.
 */
package com.zendevia.cta

import com.zendevia.cta.internal.CallToActionViewModel
import com.zendevia.cta.internal.CtaHighlightAnimator
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal object CtaScopeModuleSetup : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        // The key names CallToActionViewModel's class, but what the provider builds is a
        // ViewModelProvider.Factory, not the view model itself.
        module.factories[createKey("", CallToActionViewModel::class.java)] = CallToActionViewModelFactoryProvider(module)
        module.factoryProvide(CtaHighlightAnimator::class.java, "", CtaHighlightAnimatorFactory(module))
    }
}
