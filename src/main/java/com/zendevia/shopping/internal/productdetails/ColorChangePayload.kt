package com.zendevia.shopping.internal.productdetails

/** Tells the colour selector row that the selected colour changed. */
object ColorChangePayload
