/*
 * Builds the Compose font families and the Material typography, whose default family is primary.
 * Many properties are aliases of one FontFamily instance, so changing primary changes them all.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalnenia.shkmalls.R

/**
 * The app's font families, built on the fonts in res/font, and the Material typography that
 * ThePointTheme hands to MaterialTheme.
 */
object AppFonts {
    /**
     * Bold text uses the same basiercircle_medium file as Medium.
     */
    val primary = FontFamily(
        Font(R.font.app_font, FontWeight.Normal),
        Font(R.font.basiercircle_medium, FontWeight.Medium),
        Font(R.font.basiercircle_medium, FontWeight.Bold),
    )
    @get:JvmName("get_Primary") val Primary = primary
    val fontFamily = primary
    val displayFontFamily = primary
    val Default = primary
    val icon = primary
    /**
     * This family holds no Roboto font: its regular weight comes from poppins_regular and its
     * medium from basiercircle_medium.
     */
    val roboto = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal), Font(R.font.basiercircle_medium, FontWeight.Medium))
    @get:JvmName("get_Roboto") val Roboto = roboto
    val regular = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal))
    val bold = FontFamily(Font(R.font.basiercircle_medium, FontWeight.Bold))
    /**
     * This family has only a Medium face, which digit shares, so other weights asked of it use
     * that face.
     */
    val DINOT = FontFamily(Font(R.font.dinot_medium, FontWeight.Medium))
    val digit = DINOT
    val Typography = Typography(defaultFontFamily = primary)
}
