package com.zendevia.viewoptions

/**
 * Configuration for logo display in content widget item details modal.
 *
 * Use [NoLogo] to hide the logo or [Logo] to show an aggregator or creator logo.
 */
sealed interface LogoConfig {
    /**
     * Set to `false` to hide the logo in the item details modal.
     */
    val showLogo: Boolean

    /**
     * No logo displayed in the item details modal.
     */
    object NoLogo : LogoConfig {
        /**
         * NoLogo is the only case with showLogo false. Both Logo variants fix it to true, so
         * showLogo is true exactly when the config is a Logo.
         */
        override val showLogo = false
    }

    /**
     * Logo configuration for displaying brand or creator identity.
     *
     * Set `isClickable` to false to prevent navigation when users tap the logo.
     */
    sealed interface Logo : LogoConfig {
        val channelId: String
        val isClickable: Boolean

        /**
         * Aggregator logo displayed in the item details modal.
         *
         * @property channelId The aggregator channel identifier.
         * @property isClickable Set to false to disable navigation on click.
         */
        data class AggregatorLogo(
            override val channelId: String,
            override val isClickable: Boolean = true
        ) : Logo {
            /**
             * This is declared in the class body, not the constructor, so it is left out of
             * equals, hashCode, copy and toString. Two logos of the same class compare by
             * channelId and isClickable only.
             */
            override val showLogo = true
        }

        /**
         * Creator logo displayed in the item details modal.
         *
         * @property channelId The creator channel identifier.
         * @property isClickable Set to false to disable navigation on click.
         */
        data class CreatorLogo(
            override val channelId: String,
            override val isClickable: Boolean = true
        ) : Logo {
            override val showLogo = true
        }
    }
}
