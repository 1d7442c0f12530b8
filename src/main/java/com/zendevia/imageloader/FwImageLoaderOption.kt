/*
 * Per-load display settings; all fields have defaults, with centre-crop on and no placeholders or
 * rounding.
 */
package com.zendevia.imageloader

import androidx.annotation.DrawableRes

data class FwImageLoaderOption(
    @DrawableRes val placeHolderInt: Int? = null,
    @DrawableRes val errorPlaceholderId: Int? = null,
    val centerCrop: Boolean = true,
    val fwRoundedCorner: FwRoundedCorner? = null,
)
