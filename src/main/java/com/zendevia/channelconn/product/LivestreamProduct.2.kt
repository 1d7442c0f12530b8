package com.zendevia.channelconn.product

import com.zendevia.common.product.BusinessStore
import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption
import java.util.Currency
import java.util.Locale

fun LivestreamProduct.toProduct(): Product {
    val images = productImages.map { productImage ->
        productImage.toProductImage()
    }
    // Each unit prices itself in the product's currency and takes its image from the product's own
    // images.
    val units = productUnits.map { productUnit ->
        productUnit.toProductUnit(this)
    }
    // unitImages has one entry per unit, in unit order, and is null where a unit has no matching
    // image. image is the first image, or null when productImages is empty.
    return Product(
        extId = productExtId,
        id = id,
        name = productName,
        subtitle = productSubtitle,
        currency = productCurrency,
        description = productDescription,
        options = productOptions,
        units = units,
        unitImages = units.map { unit ->
            unit.image
        },
        images = images,
        image = images.firstOrNull(),
        hidePrice = hidePrice,
        businessStore = BusinessStore(
            id = businessStoreId,
            name = businessStoreName
        ),
        customCTATitleTranslation = customCTATitleTranslation,
        hidePrimaryCTA = hidePrimaryCTA,
        customCTATarget = customCTATarget,
        customCTAUrl = customCTAUrl,
        customCTATitle = customCTATitle,
        isHidden = hidden
    )
}

fun LivestreamProductImage.toProductImage() = ProductImage(
    id = id,
    link = imageSrc,
    position = imagePosition
)

fun LivestreamProductUnit.toProductUnit(product: LivestreamProduct) = ProductUnit(
    extId = unitExtId,
    id = id,
    name = unitName,
    price = unitPrice.toMoney(product.productCurrency),
    originalPrice = unitOriginalPrice.toMoney(product.productCurrency),
    link = unitUrl,
    unitOptions = unitOptionsV2.map {
        it.toProductUnitOptions()
    },
    // The unit's image is looked up among the product's images by its image id.
    image = imageId?.let { id ->
        product.productImages.find { it.imageId == id }?.toProductImage()
    }
)

fun LivestreamProduct.getCurrencySymbol(locale: Locale): String {
    // productCurrency must name a CurrencyCode constant and be a code that java.util.Currency
    // knows, or this throws. The symbol returned depends on the locale.
    return Currency.getInstance(CurrencyCode.valueOf(productCurrency).name).getSymbol(locale)
}

fun Double.toMoney(productCurrency: String): Money {
    return Money(this, CurrencyCode.valueOf(productCurrency))
}

fun LivestreamUnitOptions.toProductUnitOptions(): ProductUnitOption {
    // Category is always OTHER, whatever the option's name or value.
    return ProductUnitOption(
        name = this@toProductUnitOptions.name,
        value = this@toProductUnitOptions.value,
        category = ProductUnitOption.CATEGORY.OTHER
    )
}
