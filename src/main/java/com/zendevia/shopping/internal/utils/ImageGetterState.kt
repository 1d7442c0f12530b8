package com.zendevia.shopping.internal.utils

/** The size caps HtmlImageGetter decodes remote images within. */
internal class ImageGetterState {
    var maxWidth: Int = 0
    var maxHeight: Int = 0
}
