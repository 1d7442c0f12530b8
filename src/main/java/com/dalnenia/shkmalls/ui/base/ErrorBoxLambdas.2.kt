/*
 * Holds three composable lambdas, each showing one loader or error box with no arguments.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val errorBoxLambda1: @Composable () -> Unit = { CircularLoaderBox() }

val errorBoxLambda2: @Composable () -> Unit = { errorBox() }

val errorBoxLambda3: @Composable () -> Unit = { errorRetryBox() }
