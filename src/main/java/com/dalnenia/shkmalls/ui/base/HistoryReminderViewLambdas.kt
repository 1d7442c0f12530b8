/*
 * Wraps HistoryReminder in a composable lambda that passes fixed numeric arguments.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val historyReminderLambda: @Composable () -> Unit = { HistoryReminder(2131952956, Modifier, 2131952955) }
