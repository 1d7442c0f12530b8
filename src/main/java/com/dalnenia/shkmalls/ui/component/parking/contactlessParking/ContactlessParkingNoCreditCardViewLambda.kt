/*
 * Stacks the no-credit-card view above the register-default-card view in a full-width,
 * start-aligned column spaced by Dimens.itemSpacing, exposed as one no-argument composable lambda.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import card.CardInfo
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.data.mywallet.CardType

val noCreditCardViewLambda: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), horizontalAlignment = Alignment.Start) {
        noCreditCardView(Modifier, {})
        // The CardInfo is built from literal values with Visa type and Default status, so the same
        // card appears on every composition; the callback is empty.
        registerDefaultCardView(Modifier, cardInfo = CardInfo(0, "6512123412341826", "12/25", CardType.Visa, CardStatus.Default), {})
    }
}
