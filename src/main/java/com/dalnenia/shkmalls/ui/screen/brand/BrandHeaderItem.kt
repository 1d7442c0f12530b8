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
    brandLogoImgURL: String,
    brandName: String,
    brandSubtitle: String?,
    brandCategory: String?,
    isFavorite: Boolean,
    onClickPartnerLink: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    BrandLogoNameView(
        modifier = Modifier.fillMaxWidth(),
        logoImgURL = brandLogoImgURL,
        brandName = brandName,
        accountLinkText = brandCategory,
        isLinked = isFavorite,
        category = brandSubtitle,
        onClickLinkAccount = onClickPartnerLink
    )
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
    GenericDivider()
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
}
