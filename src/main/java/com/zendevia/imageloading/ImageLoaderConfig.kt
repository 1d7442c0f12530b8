package com.zendevia.imageloading

/**
 * Configuration for loading images into an ImageView.
 */
class ImageLoaderConfig(
    /**
     * Resource ID for the placeholder image.
     */
    val placeholderResId: Int = 0,
    /**
     * Resource ID for the error image.
     */
    val errorResId: Int = 0,
    /**
     * Shape of the ImageView, used for additional image transformations.
     */
    val imageViewShape: ImageViewShape,
    /**
     * Called when the image is being loaded.
     */
    val onLoading: () -> Unit = {},
    /**
     * Called when the image is successfully loaded.
     */
    val onLoadCompleted: () -> Unit = {},
    /**
     * Called if there is an error loading the image.
     */
    val onLoadFailed: (Exception?) -> Unit = {},
) {

    /**
     * Builder class for constructing [ImageLoaderConfig] instances.
     */
    class Builder {
        /**
         * Zero matches the constructor defaults for both resource IDs.
         */
        private var placeholderResId: Int = 0
        private var errorResId: Int = 0
        /**
         * Defaulting to None lets build() succeed without a shape, even though the constructor
         * requires one.
         */
        private var imageViewShape: ImageViewShape = ImageViewShape.None()
        /**
         * No-op callbacks let callers invoke them without null checks.
         */
        private var onLoading: () -> Unit = {}
        private var onLoadCompleted: () -> Unit = {}
        private var onLoadFailed: (Exception?) -> Unit = {}

        /**
         * Sets the placeholder resource ID.
         *
         * @param placeholderResId The placeholder resource ID.
         * @return The builder instance.
         */
        fun placeholder(placeholderResId: Int): Builder {
            // Each setter overwrites the previous value and returns this builder for chaining, so
            // the last call wins.
            this.placeholderResId = placeholderResId
            return this
        }

        /**
         * Sets the error resource ID.
         *
         * @param errorResId The error resource ID.
         * @return The builder instance.
         */
        fun error(errorResId: Int): Builder {
            this.errorResId = errorResId
            return this
        }

        /**
         * Sets the ImageViewShape.
         *
         * @param imageViewShape The shape of the ImageView.
         * @return The builder instance.
         */
        fun imageViewShape(imageViewShape: ImageViewShape): Builder {
            // A new shape replaces the default None entirely, including its centerCrop flag.
            this.imageViewShape = imageViewShape
            return this
        }

        /**
         * Sets the loading callback.
         *
         * @param onLoading The loading callback.
         * @return The builder instance.
         */
        fun onLoading(onLoading: () -> Unit): Builder {
            this.onLoading = onLoading
            return this
        }

        /**
         * Sets the load completed callback.
         *
         * @param onLoadCompleted The load completed callback.
         * @return The builder instance.
         */
        fun onLoadCompleted(onLoadCompleted: () -> Unit): Builder {
            this.onLoadCompleted = onLoadCompleted
            return this
        }

        /**
         * Sets the load failed callback.
         *
         * @param onLoadFailed The load failed callback.
         * @return The builder instance.
         */
        fun onLoadFailed(onLoadFailed: (Exception?) -> Unit): Builder {
            this.onLoadFailed = onLoadFailed
            return this
        }

        /**
         * Builds and returns the [ImageLoaderConfig] instance.
         *
         * @return The constructed [ImageLoaderConfig] instance.
         */
        fun build(): ImageLoaderConfig {
            // Each call creates a new config from the current values, so the builder can be
            // reused. Setters called afterwards do not change configs already built, since their
            // fields are vals.
            return ImageLoaderConfig(
                placeholderResId = placeholderResId,
                errorResId = errorResId,
                imageViewShape = imageViewShape,
                onLoading = onLoading,
                onLoadCompleted = onLoadCompleted,
                onLoadFailed = onLoadFailed,
            )
        }
    }
}
