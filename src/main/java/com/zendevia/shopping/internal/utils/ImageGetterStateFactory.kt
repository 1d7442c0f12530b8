/*
 * Builds a new ImageGetterState whose maxHeight is taken from the given getter's maxWidth.
 */
package com.zendevia.shopping.internal.utils

internal class ImageGetterStateFactory(private val imageGetter: HtmlImageGetter) : () -> ImageGetterState {

    override fun invoke(): ImageGetterState {
        return ImageGetterState().apply {
            maxHeight = imageGetter.maxWidth
        }
    }
}
