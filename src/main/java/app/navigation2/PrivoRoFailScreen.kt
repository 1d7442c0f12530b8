package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.parking.PrivoRoFailType
import app.parking.redeem.PrivoRoResultFailScreen
import app.ui.feed.MyRewardHistoryScreen
import com.dalnenia.shkmalls.model.parking.ParkingErrors

/**
 * A missing isByPoint reads as false, and a missing traceId or errorCodeList becomes null. A
 * missing type throws, because null cannot be cast to PrivoRoFailType.
 */
fun PrivoRoFailScreen(onAction: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val isByPoint = backStackEntry.arguments?.getBoolean("isByPoint") ?: false
    val errorCodeList = backStackEntry.arguments?.getParcelable<ParkingErrors>("errorCodeList")
    val trace = backStackEntry.arguments?.getString("traceId")
    val type = backStackEntry.arguments?.getSerializable("type") as PrivoRoFailType
    PrivoRoResultFailScreen(
        isByPoint = isByPoint,
        type = type,
        trace = trace,
        errorCodeList = errorCodeList?.child,
        onAction = onAction
    )
}

/**
 * Takes nothing from the entry's arguments.
 */
fun MyRewardHistoryDestination(onAction: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    MyRewardHistoryScreen(onAction)
}
