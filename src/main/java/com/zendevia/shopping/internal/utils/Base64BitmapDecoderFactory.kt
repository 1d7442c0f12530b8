/*
 * Supplies a new Base64BitmapDecoder on each invoke, as a function-typed factory.
 */
package com.zendevia.shopping.internal.utils

internal object Base64BitmapDecoderFactory : () -> Base64BitmapDecoder {

    override fun invoke(): Base64BitmapDecoder {
        return Base64BitmapDecoder()
    }
}
