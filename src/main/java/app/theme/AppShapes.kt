package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/** The corner shapes of the app: small for tags and toasts, medium for cards, large for sheets. */
object AppShapes {
    val small = RoundedCornerShape(4.dp)
    val medium = RoundedCornerShape(8.dp)
    val large = RoundedCornerShape(16.dp)
    @get:JvmName("get_Medium") val Medium = medium
    val AppShapes = Shapes(small = small, medium = medium, large = large)
    val shapes = AppShapes
}
