/*
 * Shows the mall list as a full-screen page whose system back action pops the app navigation
 * stack. It pads the bottom by the app's shared bottom dimension and passes the malls, a
 * remembered list scroll state, the nav controller and the hosting Activity to PageBoxContent.
 */
package app.mall3

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppDimens
import java.util.ArrayList

/**
 * The constraints scope goes unread in the content lambda, and this suppression silences the lint
 * warning about that.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MallListScreen(
    malls: ArrayList<Mall>,
    appNavController: NavController
) {
    val lazyPageListState = rememberLazyListState()
    // The cast requires the composition to be hosted in an Activity; any other context throws
    // ClassCastException.
    val context = LocalContext.current as Activity
    // Keying on the nav controller keeps the same back callback across recompositions until the
    // controller changes.
    val onBack: () -> Unit = remember(appNavController) {
        { appNavController.popBackStack() }
    }
    BackHandler(onBack = onBack)
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .padding(0.0.dp, 0.0.dp, 0.0.dp, AppDimens.bottom)
    )
    {
        PageBoxContent(lazyPageListState, appNavController, malls, context)
    }
}
