/*
 * Maps a back stack entry to the card result content, passing along the success flag and the card
 * type.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.addcard.Content
import app.soldato.LogEventCardType

fun LogEventCardResultScreen(onAction: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val isSuccess = backStackEntry.arguments?.getBoolean("isSuccess") ?: false
    val cardType = backStackEntry.arguments?.getSerializable("cardType") as LogEventCardType
    Content(onAction = onAction, isSuccess = isSuccess, cardType = cardType)
}
