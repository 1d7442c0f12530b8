package com.zendevia.feed.internal.remote.mapper

/**
 * Handed to MoneyMapper; the currency is translated inline there.
 */
internal class CurrencyCodeMapper
