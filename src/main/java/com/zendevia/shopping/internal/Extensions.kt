/*
 * Turns a product's units into display strings for the shopping UI: price labels (current price,
 * struck-through old price, discount) for video and livestream views, attribute pickers built from
 * unit options, and locale-formatted money. The two price-label functions choose a case by
 * comparing unit prices, then call getFormattedPriceOrNull, calculateDiscount and
 * getPriceRangeString. The shopping state and the product are also mapped to tracking payloads.
 * The call-to-action properties build on each other, from hasCustomCta to isCustomCtaPrimary to
 * the visibility and text of each button.
 */
package com.zendevia.shopping.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.shopping.ShoppingResources
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.shared.ShoppingState
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Labels are taken from the first unit unless a range is shown; every label left null means
 * nothing is shown for it.
 */
internal fun Product.getPriceLabelsForVideo(locale: Locale): ProductPriceLabel {
    val defaultUnit = units.firstOrNull()

    var price: String? = null
    var oldPrice: String? = null
    var discount: String? = null

    if (units.size > 1) {
        val originalPricesByUnit = units.mapNotNull { it.originalPrice?.amount }.distinct()
        val priceByUnit = units.map { it.price.amount }.distinct()

        // A range is shown only when neither the original prices nor the prices collapse to a
        // single distinct value. An empty originalPricesByUnit (no unit has one) also counts as
        // not one. For example, prices 10 and 20 with original prices 15 and 25 give "10 - 20"
        // with no old price.
        if (originalPricesByUnit.size != 1 && priceByUnit.size != 1) {
            val min = units.minByOrNull { it.price.amount }?.price
            val max = units.maxByOrNull { it.price.amount }?.price
            price = getPriceRangeString(locale, min, max)
        } else if (originalPricesByUnit.size != 1 || defaultUnit?.originalPrice == null) {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
        } else if (defaultUnit?.price?.amount != defaultUnit?.originalPrice?.amount) {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
            oldPrice = defaultUnit?.originalPrice.getFormattedPriceOrNull(locale)
            discount = defaultUnit?.price.calculateDiscount(locale, defaultUnit?.originalPrice)
        } else {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
        }
    } else {
        when {
            // Sizes above one are handled above, so this is the empty-units case, where all three
            // labels stay null.
            units.size != 1 -> Unit
            // A single unit without an original price also lands here (an amount compared with
            // null). Its old price and discount then come back null and only the price shows.
            defaultUnit?.price?.amount != defaultUnit?.originalPrice?.amount -> {
                price = defaultUnit?.price.getFormattedPriceOrNull(locale)
                oldPrice = defaultUnit?.originalPrice.getFormattedPriceOrNull(locale)
                discount = defaultUnit?.price.calculateDiscount(locale, defaultUnit?.originalPrice)
            }

            else -> price = defaultUnit?.price.getFormattedPriceOrNull(locale)
        }
    }

    return ProductPriceLabel(price, oldPrice, discount)
}


/**
 * Unlike the video variant, this compares the lowest and highest prices directly instead of
 * counting distinct values.
 */
internal fun Product.getPriceLabelsForLivestream(locale: Locale): ProductPriceLabel {
    val defaultUnit = units.firstOrNull()

    val lowestPriceUnit = units.minByOrNull { it.price.amount }
    val highestPriceUnit = units.maxByOrNull { it.price.amount }

    val lowestPrice = lowestPriceUnit?.price
    val highestPrice = highestPriceUnit?.price

    // Units without an original price rank as 0.0, so the lowest unit may lack one. A null
    // lowestOldPrice then rules out the discount branch.
    val lowestOldPriceUnit = units.minByOrNull { it.originalPrice?.amount ?: 0.0 }
    val highestOldPriceUnit = units.maxByOrNull { it.originalPrice?.amount ?: 0.0 }

    val lowestOldPrice = lowestOldPriceUnit?.originalPrice
    val highestOldPrice = highestOldPriceUnit?.originalPrice

    var price: String? = null
    var oldPrice: String? = null
    var discount: String? = null

    when {
        units.size > 1 && lowestPrice?.amount != highestPrice?.amount -> {
            price = getPriceRangeString(locale, lowestPrice, highestPrice)
        }

        // The units share one price and one original price, and the lowest price object is not
        // equal to the lowest original price object, so the first unit's old price and discount
        // are shown.
        units.size > 1 && lowestPrice != null && lowestPrice.amount == highestPrice?.amount && lowestOldPrice != null && lowestOldPrice.amount == highestOldPrice?.amount && lowestPrice != lowestOldPrice -> {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
            oldPrice = defaultUnit?.originalPrice.getFormattedPriceOrNull(locale)
            discount = defaultUnit?.price.calculateDiscount(locale, defaultUnit?.originalPrice)
        }

        units.size > 1 && lowestPrice != null && lowestPrice.amount == highestPrice?.amount -> {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
        }

        // For a single unit this behaves like the video variant, including a missing original
        // price taking this branch with no old price or discount.
        units.size == 1 && defaultUnit?.price?.amount != defaultUnit?.originalPrice?.amount -> {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
            oldPrice = defaultUnit?.originalPrice.getFormattedPriceOrNull(locale)
            discount = defaultUnit?.price.calculateDiscount(locale, defaultUnit?.originalPrice)
        }

        units.size == 1 -> {
            price = defaultUnit?.price.getFormattedPriceOrNull(locale)
        }
    }

    return ProductPriceLabel(price, oldPrice, discount)
}


/**
 * For each attribute name, all values found across units are gathered into a set, which drops
 * duplicates. The preselected value comes from the first unit that passes hasAllAttributes, or is
 * null when no unit does.
 */
internal fun Product.buildAttributesSelection(): List<ProductAttribute> {
    val attributes = mutableListOf<ProductAttribute>()

    val defaultUnit = units.firstOrNull {
        it.hasAllAttributes(options)
    }

    options.forEach { attributeName ->
        val values = mutableSetOf<String>()
        units.forEach { unit ->
            unit.options.find { it.name == attributeName }?.let {
                values.add(it.value)
            }
        }

        val option = defaultUnit?.options
            ?.find { attributeName == it.name }

        val value = option?.value
        // When there is no default unit or it lacks this attribute, the category falls back to
        // OTHER.
        val category = option?.category ?: ProductUnitOption.CATEGORY.OTHER
        attributes.add(
            ProductAttribute(
                name = attributeName,
                options = values,
                selectedOption = value,
                category = category
            )
        )
    }
    return attributes
}

/**
 * True when every option of the unit names one of attributeNames with a non-empty value. It does
 * not check that every name is covered.
 */
private fun ProductUnit.hasAllAttributes(attributeNames: List<String>): Boolean {
    // Without this, all() on an empty list would be true and an option-less unit could become the
    // default.
    if (options.isEmpty()) return false
    return options.all {
        attributeNames.any { name -> it.name == name && it.value.isNotEmpty() }
    }
}

/**
 * Calculate % of discount on product
 */
internal fun Money?.calculateDiscount(locale: Locale, originalPrice: Money?): String? {
    // A zero original price returns null, so there is no division by zero. For 75 against 100: (1
    // - 0.75) * 100 = 25, shown as "(-25%)".
    return if (this != null && originalPrice != null && originalPrice.amount != 0.0) {
        String.format(locale, "(-%s%%)", Math.round((1 - amount / originalPrice.amount) * 100))
    } else null
}

internal fun Money?.getFormattedPriceOrNull(locale: Locale): String? {
    // A zero amount counts as no price, so callers hide the label.
    return if (this == null || amount == 0.0) {
        null
    } else {
        // Currency.getInstance throws IllegalArgumentException when the code name is not an ISO
        // 4217 code.
        val currency = java.util.Currency.getInstance(currencyCode.name)
        val numberFormat = NumberFormat.getCurrencyInstance(locale)

        // Only the symbol is swapped for the product currency's symbol in this locale. Grouping,
        // the decimal mark and fraction digits still follow the locale's own currency formatter.
        val symbol = currency.getSymbol(locale)
        (numberFormat as DecimalFormat).also {
            val formatSymbols = it.decimalFormatSymbols
            formatSymbols.currencySymbol = symbol
            it.decimalFormatSymbols = formatSymbols
        }
        numberFormat.format(amount)
    }
}

/**
 * Unlike getFormattedPriceOrNull, zero is formatted, and only a null Money falls back to default.
 */
internal fun Money?.getFormattedPrice(locale: Locale, default: String): String {
    return if (this == null) {
        default
    } else {
        val currency = java.util.Currency.getInstance(currencyCode.name)
        val numberFormat = NumberFormat.getCurrencyInstance(locale)

        val symbol = currency.getSymbol(locale)
        (numberFormat as DecimalFormat).also {
            val formatSymbols = it.decimalFormatSymbols
            formatSymbols.currencySymbol = symbol
            it.decimalFormatSymbols = formatSymbols
        }
        numberFormat.format(amount)
    }
}

/**
 * Names and selected values are lowercased, so names that differ only in case collide and the last
 * selection wins.
 */
private fun ShoppingState.getAttributesMap(): Map<String, String?> {
    return mutableMapOf<String, String?>().apply {
        currentUserSelection.forEach {
            this[it.name.lowercase()] = it.selectedOption?.lowercase()
        }
    }
}

internal fun Context.color(@ColorRes color: Int) = ContextCompat.getColor(this, color)

internal fun Context.drawable(@DrawableRes drawable: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawable)
}

internal val ShoppingTheme.mainTextColor
    get() = if (this == ShoppingTheme.DARK) {
        ShoppingResources.color.fw_shopping__white_text_selector
    } else {
        ShoppingResources.color.fw_shopping__grey_text_selector
    }

/**
 * The unit id, URL and price come from findMatchingUnit, falling back to "" or 0.0 when it gives
 * null. The quantity is always "1".
 */
internal fun ShoppingState.toProductPayload() = ShoppingEvent.ProductPayload(
    currentProduct.id,
    currentProduct.name.orEmpty(),
    findMatchingUnit()?.internalId ?: "",
    findMatchingUnit()?.url ?: "",
    findMatchingUnit()?.price?.amount ?: 0.0,
    currentProduct.currency.orEmpty(),
    "1",
    getAttributesMap().mapValues { it.value.orEmpty() },
    currentProduct.businessStore?.id.orEmpty()
)

/**
 * A product-level payload with no unit: unit fields are empty, the price is 0.0 and there are no
 * attributes.
 */
internal fun Product.toProductPayload() = ShoppingEvent.ProductPayload(
    id,
    name.orEmpty(),
    "",
    "",
    0.0,
    currency.orEmpty(),
    "1",
    emptyMap(),
    businessStore?.id.orEmpty()
)

/**
 * Returns null only when both ends are null. For 10 and 20 USD in an en-US locale the result is
 * "$10.00 - $20.00".
 */
internal fun getPriceRangeString(
    locale: Locale,
    minPrice: Money?,
    maxPrice: Money?
): String? {
    if (minPrice == null && maxPrice == null) return null
    val priceFrom = minPrice?.getFormattedPrice(locale, "")
    // This compares Money objects, not only amounts. When they are equal, a single formatted price
    // is returned.
    return if (minPrice != maxPrice) {
        "$priceFrom - ${maxPrice.getFormattedPrice(locale, "")}"
    } else {
        priceFrom
    }
}

fun ImageView.setTintColor(@ColorRes tintColor: Int) {
    // The resource is loaded as a color state list, so the tint can change with the view's state.
    this.imageTintList = ContextCompat.getColorStateList(context, tintColor)
}

/** The product carries its own call to action (a title and where it leads). */
internal val Product.hasCustomCta: Boolean
    get() = !customCTATitle.isNullOrEmpty() && !customCTAUrl.isNullOrEmpty()

/** The custom call to action takes the primary button's place when the primary one is hidden. */
internal val Product.isCustomCtaPrimary: Boolean
    get() = hasCustomCta && hidePrimaryCTA == true

/**
 * A null hidePrimaryCTA counts as not hidden. A hidden primary stays visible only when the custom
 * call to action takes its place.
 */
internal val Product.isCtaPrimaryVisible: Boolean
    get() = hidePrimaryCTA != true || isCustomCtaPrimary

/** Otherwise the custom call to action shows on the secondary button beside the primary one. */
internal val Product.isCtaSecondaryVisible: Boolean
    get() = hasCustomCta && !isCustomCtaPrimary

/** The custom label (its translation first) when it stands on the primary button; null keeps the default text. */
internal val Product.primaryCTAText: String?
    get() = if (isCustomCtaPrimary) customCTATitleTranslation ?: customCTATitle else null

/**
 * Mirrors primaryCTAText: this is null whenever the secondary button is hidden.
 */
internal val Product.secondaryCTAText: String?
    get() = if (isCtaSecondaryVisible) customCTATitleTranslation ?: customCTATitle else null
