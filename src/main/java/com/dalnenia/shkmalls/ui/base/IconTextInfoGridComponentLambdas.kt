/*
 * Supplies a composable lambda that lays out IconTextInfoGridLayout at full width, with
 * Dimens.contentPadding on the left and right.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.theme.Dimens

import com.dalnenia.shkmalls.model.mall.IconTextActionItem

/**
 * Six IconTextActionItem values are passed in a fixed order. The click callback receives each
 * tapped item but does nothing with it, so taps have no effect here.
 */
val iconTextInfoGridLambda: @Composable () -> Unit = {
    val icons: List<IconTextActionItem> =
        listOf(
            IconTextActionItem.MALL_DIRECTION,
            IconTextActionItem.MALL_FLOOR_PLAN,
            IconTextActionItem.MALL_SERVICE_FACILITIES,
            IconTextActionItem.MALL_WEBSITE,
            IconTextActionItem.MALL_CALL,
            IconTextActionItem.MALL_EMAIL,
        )
    IconTextInfoGridLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.contentPadding,
                ),
        icons,
        onClickAction = { actionItem -> },
    )
}
