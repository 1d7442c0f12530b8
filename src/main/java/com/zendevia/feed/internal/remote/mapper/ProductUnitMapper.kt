/*
 * Holds the money mapper that ProductMapper uses for unit prices.
 */
package com.zendevia.feed.internal.remote.mapper

internal class ProductUnitMapper(
    val moneyMapper: MoneyMapper,
    private val productUnitOptionMapper: ProductUnitOptionMapper,
    private val productImageMapper: ListingMapper
)
