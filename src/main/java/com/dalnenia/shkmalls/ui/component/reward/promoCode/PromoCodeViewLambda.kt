package com.dalnenia.shkmalls.ui.component.reward.promoCode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import kotlinx.datetime.LocalDate

// Sample promo code shown in the preview
val PromoCodeViewLambda: @Composable () -> Unit = {
    val promoCodeDetail = PromoCodeDetail(
        imageURL = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        title = "Uber 10% off Promo code",
        expireDate = LocalDate(2023, 11, 20).toSlashDateString(),
        code = "THEPOINT10",
    )
    PromoCodeView(promoCode = promoCodeDetail, modifier = Modifier.fillMaxWidth())
}
