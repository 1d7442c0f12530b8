/*
 * Only holds one dependency; it declares no mapping methods itself.
 */
package com.zendevia.feed.internal.remote.mapper

internal class ProductUnitOptionMapper(
    private val unitOptionCategoryMapper: DateMapper
)
