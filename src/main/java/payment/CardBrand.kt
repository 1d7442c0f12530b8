package payment

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * The card scheme a wallet card shows, with its scheme icon (placeholder art: one coloured disc per
 * scheme; the real scheme logos are not in the tree).
 */
enum class CardBrand(@DrawableRes val iconRes: Int) {
    VISA(R.drawable.ic_card_brand_visa),
    MASTER(R.drawable.ic_card_brand_master),
    UNION(R.drawable.ic_card_brand_union),
    AMEX(R.drawable.ic_card_brand_amex),
}
