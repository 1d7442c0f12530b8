/*
 * Holds optional ad badge appearance settings, where null means unset. Instances are made only
 * through `Builder`, because the constructor and setters are private. `prioritizedMerge` combines
 * two options field by field. Neither `build` nor the merge applies the `DEFAULT_*` constants in
 * the companion.
 */
package com.zendevia.common.ad

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
class AdBadgeOption private constructor() {

    companion object {
        internal const val DEFAULT_TYPEFACE_RESOURCE_ID: Int = -1
        /**
         * The hex literal is above `Int.MAX_VALUE`, so Kotlin types it as a Long. `toInt` keeps
         * the same 32 bits as an Int.
         */
        internal const val DEFAULT_AD_BADGE_BACK_COLOR: Int = 0xf65178EE.toInt()
        internal const val DEFAULT_AD_BADGE_TEXT_COLOR: Int = 0xffffffff.toInt()
        val DEFAULT_AD_BADGE_LABEL = AdBadgeTextType.SPONSORED
        /**
         * Index 0 matches `SPONSORED`, the first `AdBadgeTextType` constant.
         */
        internal const val DEFAULT_AD_BADGE_LABEL_INDEX = 0 // Sponsored
        internal const val DEFAULT_AD_BADGE_IS_HIDDEN = false
        internal const val DEFAULT_AD_BADGE_SHOW_ON_THUMBNAILS = false
        val DEFAULT_AD_BADGE_FONT: Typeface = Typeface.DEFAULT

        /**
         * Each field comes from `priorityAdBadgeOption` unless that field is null, and then from
         * `adBadgeOption`. If both are null, the result stays null. For example, priority back
         * color null and fallback 5 gives 5. A priority `adBadgeIsHidden` of false is not null, so
         * it beats a fallback of true.
         */
        fun prioritizedMerge(
            priorityAdBadgeOption: AdBadgeOption,
            adBadgeOption: AdBadgeOption
        ): AdBadgeOption {
            return Builder()
                .adBadgeBackColor(
                    priorityAdBadgeOption.adBadgeBackColor
                        ?: adBadgeOption.adBadgeBackColor
                )
                .adBadgeTextColor(
                    priorityAdBadgeOption.adBadgeTextColor
                        ?: adBadgeOption.adBadgeTextColor
                )
                .adBadgeLabel(
                    priorityAdBadgeOption.adBadgeLabel
                        ?: adBadgeOption.adBadgeLabel
                )
                .adBadgeIsHidden(
                    priorityAdBadgeOption.adBadgeIsHidden
                        ?: adBadgeOption.adBadgeIsHidden
                )
                .adBadgeShowOnThumbnails(
                    priorityAdBadgeOption.adBadgeShowOnThumbnails
                        ?: adBadgeOption.adBadgeShowOnThumbnails
                )
                .adBadgeTypeface(
                    priorityAdBadgeOption.adBadgeTypeface
                        ?: adBadgeOption.adBadgeTypeface
                )
                .build()
        }
    }

    /**
     * Leaving a field null, rather than filling in a default, is what lets `prioritizedMerge` fall
     * through to the other option.
     */
    var adBadgeBackColor: Int? = null
        private set

    var adBadgeTextColor: Int? = null
        private set

    var adBadgeLabel: AdBadgeTextType? = null
        private set

    var adBadgeIsHidden: Boolean? = null
        private set

    var adBadgeShowOnThumbnails: Boolean? = null
        private set

    var adBadgeTypeface: Typeface? = null
        private set

    /**
     * Each setter also accepts null, which clears a value set earlier.
     */
    @Keep
    class Builder {

        private var adBadgeBackColor: Int? = null
        private var adBadgeTextColor: Int? = null
        private var adBadgeLabel: AdBadgeTextType? = null
        private var adBadgeIsHidden: Boolean? = null
        private var adBadgeShowOnThumbnails: Boolean? = null
        private var adBadgeTypeface: Typeface? = null

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeBackColor            Marker's Color
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeBackColor(adBadgeBackColor: Int?) = apply {
            this.adBadgeBackColor = adBadgeBackColor
        }

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeTextColor            Marker's Text Color
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeTextColor(adBadgeTextColor: Int?) = apply {
            this.adBadgeTextColor = adBadgeTextColor
        }

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeLabel            Marker's Label
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeLabel(adBadgeLabel: AdBadgeTextType?) = apply {
            this.adBadgeLabel = adBadgeLabel
        }

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeIsHidden            Is Marker Hidden
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeIsHidden(adBadgeIsHidden: Boolean?) = apply {
            this.adBadgeIsHidden = adBadgeIsHidden
        }

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeShowOnThumbnails            Is ad badge shown on video thumbnails
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeShowOnThumbnails(adBadgeShowOnThumbnails: Boolean?) = apply {
            this.adBadgeShowOnThumbnails = adBadgeShowOnThumbnails
        }

        /**
         * Returns AdBadgeOption [Builder]
         *
         * @param adBadgeTypeface   Marker's Typeface
         * @return This AdBadgeOption [Builder] object.
         */
        fun adBadgeTypeface(adBadgeTypeface: Typeface?) = apply {
            this.adBadgeTypeface = adBadgeTypeface
        }

        /**
         * Build an instance of [AdBadgeOption].
         *
         * @return The constructed [AdBadgeOption].
         */
        fun build(): AdBadgeOption = AdBadgeOption().also {
            // All six values are copied into a new instance, so later builder calls don't change
            // options that were already built.
            it.adBadgeBackColor = adBadgeBackColor
            it.adBadgeTextColor = adBadgeTextColor
            it.adBadgeLabel = adBadgeLabel
            it.adBadgeIsHidden = adBadgeIsHidden
            it.adBadgeTypeface = adBadgeTypeface
            it.adBadgeShowOnThumbnails = adBadgeShowOnThumbnails
        }
    }
}
