package com.zendevia.shopping

import com.zendevia.common.product.CurrencyCode
import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductImage
import com.zendevia.common.product.ProductUnit
import com.zendevia.common.product.ProductUnitOption

interface ProductHydrator {
    /**
     * Hydrates model data based on the product ID.
     * @param productId The product ID.
     * @param builderBlock A block containing the product builder for updating hydration data.
     */
    fun hydrate(
        productId: String,
        builderBlock: ProductBuilder.() -> ProductBuilder,
    ): Unit

    /**
     * Completes hydration and returns a list of products that will be displayed in the UI.
     */
    fun completeHydration(): List<Product>

    /**
     * Every change replaces product with an edited copy instead of mutating it. removeVariant and
     * imageUrl index unitImages by a unit's position in units, so the two lists are expected to
     * line up: entry i of unitImages is the image of units[i], or null when that unit has none.
     */
    class ProductBuilder(internal var product: Product) {

        /**
         * Sets whether the product can be shown to the customer.
         * @param isAvailable Whether the product can be shown to the customer.
         * @return The builder.
         */
        fun isAvailable(isAvailable: Boolean): ProductBuilder {
            product = product.copy(isAvailable = isAvailable)
            return this
        }

        /**
         * Sets the product name.
         * @param name The product name.
         * @return The builder.
         */
        fun name(name: String): ProductBuilder {
            product = product.copy(name = name)
            return this
        }

        /**
         * Sets the product description.
         * @param description The product description.
         * @return The builder.
         */
        fun description(description: String): ProductBuilder {
            product = product.copy(description = description)
            return this
        }

        /**
         * Sets the allowed variant options.
         * @param options The list of allowed variant options.
         * @return The builder.
         */
        fun allowedVariantOptions(options: List<String>): ProductBuilder {
            product = product.copy(options = options)
            return this
        }

        /**
         * Adds a new product variant.
         * @param variant The new product variant to add.
         * @return The builder.
         */
        fun addVariant(variant: ProductUnit): ProductBuilder {
            // A new image is built from the variant image's URL and numbered by the current
            // unitImages count plus one; with three unit images it gets 4. An image already in
            // images with the same URL is reused instead, so variants sharing a URL share one
            // entry.
            var image: ProductImage? = variant.image?.let { id ->
                // Reuse the product image with the same URL, otherwise create and add a new one
                val image = product.images.firstOrNull { it.url == variant.image?.url }
                if (image != null) return@let image
                ProductImage(id.url, id.url, product.unitImages.size + 1).also {
                    product = product.copy(images = listOf(it) + product.images)
                }
            }

            // The image is prepended even when null, matching the unit prepended below, so the new
            // variant sits at index 0 of both lists.
            product = product.copy(
                unitImages = listOf(image) + product.unitImages,
            )

            val unitWithImage = variant.copy(image = image)
            // The stored unit carries the reused or new image rather than the one passed in.
            product = product.copy(units = listOf(unitWithImage) + product.units)

            return this
        }

        /**
         * Removes the product variant with the specified ID.
         * @param id The product variant ID.
         * @return The builder.
         */
        fun removeVariant(id: String): ProductBuilder {
            fun updateUnitsOnly(units: List<ProductUnit>) {
                product =
                    product.copy(
                        units = units
                    )
            }

            // An unknown id gives -1 here and a null variant, so only the else branch runs and
            // nothing is removed; removeAt is reached only with a valid index.
            val unitIndex = product.units.indexOfFirst { it.id == id }
            val filteredUnits = product.units.filter { it.id != id }
            val variant =  product.units.firstOrNull { it.id == id }
            val image = variant?.image
            if (image != null) {
                val newImageLst = product.unitImages.toMutableList()
                newImageLst.removeAt(unitIndex)
                // If image is used for another unit it should not be removed
                val usedImages = newImageLst.count { it?.id == image.id }
                val imageList = if (usedImages == 0 && product.image?.id != image.id) product.images.filter { it.id != image.id } else product.images
                product = product.copy(
                    units = filteredUnits,
                    unitImages = newImageLst,
                    images = imageList
                )
            } else {
                updateUnitsOnly(filteredUnits)
            }
            return this
        }

        /**
         * Clears all product variants.
         * @return The builder.
         */
        fun clearVariants(): ProductBuilder {
            // Only the product image (image) stays in images; units and their image
            // slots are emptied together so they stay aligned.
            val mainImage = product.image
            product = product.copy(
                units = emptyList(),
                unitImages = emptyList(),
                images = product.images.filter { it.id == mainImage?.id }
            )
            return this
        }

        /**
         * Replaces all existing product variants with a new list of variants.
         * @param variants The list of new product variants.
         * @return The builder.
         */
        fun replaceVariants(variants: List<ProductUnit>): ProductBuilder {
            // Clearing first leaves images holding at most the main image, so the URL lookup below
            // can match only that image or one created earlier in this loop.
            clearVariants()

            // Keyed by image URL so variants sharing a URL get one image. With URLs a, a, b and no
            // match on the main image, a is numbered 1 and b 2, because each new image is
            // prepended to unitImages before the next is built.
            val imageIdToImage = mutableMapOf<String, ProductImage>()
            variants.forEach {
                val id = it.image?.url ?: return@forEach
                if (imageIdToImage[id] != null) return@forEach
                val image =
                    product.images.firstOrNull { id == it.url } ?: ProductImage(id, id, product.unitImages.size + 1).also {
                        product = product.copy(unitImages = listOf(it) + product.unitImages, images = listOf(it) + product.images)
                    }
                imageIdToImage[id] = image
            }
            val unitsWithImages = variants.map {
                it.copy(image = it.image?.url?.let { imageIdToImage[it] })
            }
            // This replaces the unitImages built up in the loop with one slot per variant in
            // input order, null where a variant has no image.
            val unitImages = unitsWithImages.map { it.image }

            product = product.copy(
                units = unitsWithImages,
                unitImages = unitImages
            )
            return this
        }

        /**
         * Allows modification of a specific product variant.
         * @param id The product variant ID.
         * @param builderBlock A block containing the product variant builder for further modifying the specified variant.
         * @return The builder.
         */
        fun variant(
            id: String,
            builderBlock: ProductVariantBuilder.() -> ProductVariantBuilder
        ): ProductBuilder {

            // An unknown id returns the builder unchanged without running builderBlock.
            val unit = product.units.firstOrNull { it.id == id } ?: return this

            val index = product.units.indexOfFirst { it.id == id }

            val builder = ProductVariantBuilder(
                unit,
                product
            ).builderBlock()

            // This local product shadows this.product; only units, unitImages and images are
            // taken back from the variant builder.
            val unitBuilder = builder.productUnit
            val product = builder.product

            val updatedUnits =
                this.product.units.toMutableList().also {
                    // The edited unit goes back to its original position so it keeps lining up
                    // with its unitImages slot.
                    it[index] = unitBuilder
                }

            this.product =
                this.product.copy(
                    units = updatedUnits,
                    unitImages = product.unitImages,
                    images = product.images
                )

            return this
        }
    }

    /**
     * A builder class for building hydration information for a product variant.
     *
     * @property productUnit The product variant.
     * @property product The built product.
     */
    class ProductVariantBuilder(
        internal var productUnit: ProductUnit,
        internal var product: Product
    ) {
        /**
         * Sets the product name for the product variant.
         * The name will be visible by the customer in the UI.
         *
         * @param name The product name.
         * @return The builder.
         */
        fun name(name: String): ProductVariantBuilder {
            productUnit = productUnit.copy(name = name)
            return this
        }

        /**
         * Sets the product URL for the product variant.
         * The URL will be opened when clicking on the product.
         *
         * @param url The product URL.
         * @return The builder.
         */
        fun url(url: String): ProductVariantBuilder {
            productUnit = productUnit.copy(url = url)
            return this
        }

        /**
         * Sets the image URL for the product variant.
         * If the product variant has no image, this will create a new image.
         * Otherwise, it will replace the current image with the specified image URL.
         * The image will be shown in the view.
         *
         * @param url The image URL.
         * @return The builder.
         */
        fun imageUrl(url: String): ProductVariantBuilder {
            // Used below as an index into unitImages; through ProductBuilder.variant the unit is
            // always present in units, so it is not -1 there.
            val index = product.units.indexOfFirst { it.id == productUnit.id }
            val image = productUnit.image

            if (image != null) {
                val productMainImage = product.image
                val wasProductMainImage = productMainImage?.id == image.id
                // Numbered by unitImages size plus one, as in addVariant; a new image is created
                // even when url matches the current one.
                val imageUrl = ProductImage(url, url, product.unitImages.size + 1)
                val productUnitsWithImage =
                    product.unitImages.toMutableList().also { it[index] = imageUrl }
                val productImagesWithImages = product.images.toMutableList()
                // The old image stays in images if another slot in unitImages still uses its id
                // or it is the main product image.
                val shouldNotDeleteImage =
                    productUnitsWithImage.any { it?.id == image.id } || wasProductMainImage
                if (!shouldNotDeleteImage) {
                    productImagesWithImages.removeAll { it.id == image.id }
                }
                // Here the new image is appended to images, while the branch for a unit without an
                // image prepends it.
                productImagesWithImages.add(imageUrl)

                product = product.copy(
                    unitImages = productUnitsWithImage,
                    images = productImagesWithImages
                )
                productUnit = productUnit.copy(image = imageUrl)
            } else {
                val imageUrl = ProductImage(url, url, product.unitImages.size + 1)
                productUnit = productUnit.copy(image = imageUrl)
                product = product.copy(
                    unitImages = product.unitImages.toMutableList().also { it[index] = imageUrl },
                    images = listOf(imageUrl) + product.images
                )
            }

            return this
        }

        /**
         * Sets the price for the product variant.
         *
         * @param price The price.
         * @return The builder.
         */
        fun price(price: Double): ProductVariantBuilder {
            val currentPrice = productUnit.price
            // copy keeps the existing currency code.
            val newPrice = currentPrice.copy(amount = price)
            productUnit = productUnit.copy(price = newPrice)
            return this
        }

        /**
         * Sets the original price for the product variant.
         *
         * @param price The original price.
         * @return The builder.
         */
        fun originalPrice(price: Double): ProductVariantBuilder {
            // With no original price yet, the new one takes the current price's currency; if price
            // is in USD, originalPrice(20.0) gives Money(20.0, USD).
            val oldPrice = productUnit.originalPrice?.copy(price) ?: Money(price, productUnit.price.currencyCode)
            productUnit = productUnit.copy(originalPrice = oldPrice)
            return this
        }

        /**
         * Sets the currency code for the product variant's price.
         *
         * @param currencyCode The currency code.
         * @return The builder.
         */
        fun currency(currencyCode: CurrencyCode): ProductVariantBuilder {
            val currentPrice = productUnit.price
            val newPrice = currentPrice.copy(currencyCode = currencyCode)

            // A missing original price stays null rather than being created.
            val oldPrice = productUnit.originalPrice?.copy(currencyCode = currencyCode)

            productUnit =
                productUnit.copy(
                    originalPrice = oldPrice,
                    price = newPrice
                )

            return this
        }

        /**
         * Sets a list of attributes for the product variant.
         *
         * @param options The attributes.
         * @return The builder.
         */
        fun unitOptions(options: List<ProductUnitOption>): ProductVariantBuilder {
            productUnit = productUnit.copy(options = options)
            return this
        }

        /**
         * Sets the availability of the product variant.
         * If set to false, the product variant will not be shown to the customer.
         *
         * @param isAvailable Whether the product variant is available.
         * @return The builder.
         */
        fun isAvailable(isAvailable: Boolean): ProductVariantBuilder {
            val currentUnit = productUnit
            val newUnit = currentUnit.copy(isAvailable = isAvailable)
            productUnit = newUnit
            return this
        }
    }
}
