package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.brand.BrandLogoNameView
import app.theme.Dimens

//Brand Header Item
internal fun BrandHeaderItem(
    brandName: String,
    brandSubtitle: String,
    brandCategory: String,
    isFavorite: Boolean,
    description: String,
    onClickPartnerLink: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    BrandLogoNameView(
        modifier = Modifier.fillMaxWidth(),
        brandName = brandName,
        brandSubtitle = brandSubtitle,
        brandCategory = brandCategory,
        isFavorite = isFavorite,
        description = description,
        onClickPartnerLink = onClickPartnerLink
    )
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
    GenericDivider()
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
}
