/*
 * Renders one lazy-list row with a centred rounded-border button labelled with the add-a-new-card
 * string. Tapping it calls the view model's onShowAddCardDialog, so the dialog state lives in the
 * view model and not here.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.global.RoundedBorderButton

/**
 * Declared as a private LazyItemScope extension, so it can be called only from inside a lazy list
 * item block in this file.
 */
@Composable
private fun LazyItemScope.AddCardButtonItem(
    viewModel: TenantSelectPaymentViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.paddingMedium),
        contentAlignment = Alignment.Center,
    ) {
        RoundedBorderButton(
            modifier = Modifier.padding(vertical = 8.dp),
            onClick = viewModel::onShowAddCardDialog,
            content = {
                Body1Text(text = stringResource(R.string.add_a_new_card))
            },
        )
    }
}
