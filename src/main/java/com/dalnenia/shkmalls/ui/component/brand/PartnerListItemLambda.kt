/*
 * Provides a composable lambda that renders PartnerListItem with sample values, a LINKED binding
 * status and an empty trailing lambda.
 */
package com.dalnenia.shkmalls.ui.component.brand

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.myprofile.BindingStatus

@get:Composable
val partnerListItemLambda = @Composable {
    PartnerListItem(modifier = Modifier.fillMaxWidth(),
        id = 1,
        brandLogo = "",
        name = "Sample Store",
        number = "ioqp",
        status = BindingStatus.LINKED
    ) {}
}
