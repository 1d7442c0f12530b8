/*
 * Builds a CtaHighlightAnimator from three DiModule lookups: the ContextHolder used as its
 * resource provider, and two CtaDelay values told apart only by their qualifier strings. The first
 * CtaDelay sets the fade-in delay and the second sets the colour highlight delay.
 */
package com.zendevia.cta

import com.zendevia.common.cta.CtaDelay
import com.zendevia.cta.internal.ContextHolder
import com.zendevia.cta.internal.CtaHighlightAnimator
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class CtaHighlightAnimatorFactory(
    private val module: DiModule
) : (ParametersHolder) -> CtaHighlightAnimator {
    /**
     * The passed ParametersHolder is not used; each lookup gets a new empty one.
     */
    override fun invoke(it: ParametersHolder): CtaHighlightAnimator {
        return CtaHighlightAnimator(
            resourceProvider = module.provide(createKey("", ContextHolder::class.java), ParametersHolder()),
            ctaDelay = module.provide(createKey("CTA_DELAY_QUALIFIER", CtaDelay::class.java), ParametersHolder()),
            ctaHighlightDelay = module.provide(
                createKey("CTA_HIGHLIGHT_DELAY_QUALIFIER", CtaDelay::class.java),
                ParametersHolder()
            )
        )
    }
}
