package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.utils.SystemBarUtils

private val LightColors = lightColors(
    primary = AppColors.Primary,
    secondary = AppColors.Secondary
)

// Built but never applied: the theme always uses the light palette.
private val DarkColors = darkColors(
    primary = AppColors.Primary,
    secondary = AppColors.Secondary
)

/**
 * Top-level Material theme wrapper.
 *
 * Sets up the status and navigation bars of the hosting activity and supplies the app
 * colors/typography/shapes to MaterialTheme.
 */
@Composable
fun ThePointTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = LightColors
    val context = LocalContext.current

    // If no base activity is found from the context, the bars are left unchanged and the theme
    // still applies.
    val window = findBaseActivity(context)
    if (window != null) {
        // These bar calls run on every composition of the theme, not only once. Light bars match
        // the always-light palette.
        window.setLightStatusBars(true)
    }

    if (window != null) {
        SystemBarUtils.setNavigationBarLight(window, true)
    }

    MaterialTheme(
        colors = colors,
        typography = AppFonts.Typography,
        shapes = AppShapes.AppShapes,
        content = content
    )
}
