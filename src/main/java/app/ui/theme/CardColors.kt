package app.ui.theme

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import app.theme.AppColors

/** The colours of the app's plain cards: white, with the body text colour on it. */
@Composable
fun defaultCardColors(): CardColors =
    CardDefaults.cardColors(containerColor = AppColors.White, contentColor = AppColors.Surface)
