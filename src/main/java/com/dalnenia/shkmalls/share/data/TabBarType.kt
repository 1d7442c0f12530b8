/*
 * Models tab bar entries as a closed set of four variants, each carrying the same three nullable
 * names, so a when over TabBarType can cover every case without an else branch.
 */
package com.dalnenia.shkmalls.share.data

/**
 * Each variant overrides all three names and passes them up, so callers read names from any
 * TabBarType without checking its variant, but must handle null.
 */
sealed class TabBarType(
    open val nameEn: String?,
    open val nameTc: String?,
    open val nameSc: String?
) {
    /**
     * Data classes compare by class and names, so Home("a", null, null) never equals
     * ShopDeals("a", null, null).
     */
    data class Home(
        override val nameEn: String?,
        override val nameTc: String?,
        override val nameSc: String?
    ) : TabBarType(nameEn, nameTc, nameSc)

    data class ShopDeals(
        override val nameEn: String?,
        override val nameTc: String?,
        override val nameSc: String?
    ) : TabBarType(nameEn, nameTc, nameSc)

    data class Reward(
        override val nameEn: String?,
        override val nameTc: String?,
        override val nameSc: String?
    ) : TabBarType(nameEn, nameTc, nameSc)

    data class Me(
        override val nameEn: String?,
        override val nameTc: String?,
        override val nameSc: String?
    ) : TabBarType(nameEn, nameTc, nameSc)
}
