package theme

import androidx.compose.ui.unit.dp

/** The spacing scale, from extra small to extra large; a to d are the steps of 4, 8, 16 and 24 dp. */
object AppSpacing {
    val a = 4.dp
    val b = 8.dp
    val c = 16.dp
    val d = 24.dp
    val extraSmall = a
    val small = b
    @get:JvmName("get_Small") val Small = b
    val Spacing = b
    val medium = c
    @get:JvmName("get_Medium") val Medium = c
    val large = d
    @get:JvmName("get_Large") val Large = d
    val extraLarge = 32.dp
}
