/*
 * Holds a named option value and its category. The two-argument constructor derives the category
 * from the name, so "color" in any letter case becomes COLOR.
 */
package com.zendevia.common.product

import java.io.Serializable

data class ProductUnitOption(
    val name: String,
    val value: String,
    val category: CATEGORY
) : Serializable {
    constructor(name: String, value: String) : this(
        name,
        value,
        CATEGORY.from(name)
    )

    companion object {
        private const val serialVersionUID = 1L
    }

    enum class CATEGORY {
        COLOR,
        OTHER;

        companion object {
            /**
             * A null or any other key maps to OTHER.
             */
            fun from(key: String?) = when (key?.uppercase()) {
                "COLOR" -> COLOR
                else -> OTHER
            }
        }
    }

    fun isColor(): Boolean {
        return (category == CATEGORY.COLOR)
    }
}
