package com.zendevia.common.product

import java.io.Serializable

/** The store that sells a product. */
data class BusinessStore(
    val id: String,
    val name: String,
) : Serializable
