/*
 * Draws a tutorial overlay whose layout comes from pixel measurements streamed by NavViewModel. It
 * blocks touches, places a tap target over a highlighted area, redraws the user's nameplate there,
 * and shows a banner for the current language just below it. Four flows each feed one remembered
 * state value, and every offset is converted from pixels to dp through the current density.
 * Tapping the highlight or the banner calls onClose(false) and then onTutorialClick. The exit icon
 * instead passes the flag that LogoScalingBox toggles.
 */
package affluent.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.config3.Language
import app.counter.UserName
import app.member.NameplateAvatar
import app.navigation.NavViewModel
import app.theme.AppDimens
import app.ui.click.rememberDebouncedClick
import app.ui.modifier.clickableArea
import app.ui.widget.LogoScalingBox
import app.viewmodel.user.UserDataKoinHolder
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** Top-level screen composable for the affluent tutorial. */
@Composable
fun AffluentTutorialScreen(
    onClose: (Boolean) -> Unit,
    language: Language,
    onTutorialClick: () -> Unit
) {
    val viewModel = koinInject<NavViewModel>()
    val userViewModel = UserDataKoinHolder.getFetchUserDataViewModel()
    // user can be null; the nameplate then gets an empty name and a null tier.
    val user by userViewModel.userFlow().collectAsState()
    val scope = rememberCoroutineScope()
    // These four values are in pixels. The starting numbers only apply until the matching flow
    // emits.
    var width by remember { mutableIntStateOf(13) }
    var size by remember { mutableStateOf(IntSize.Zero) }
    var height by remember { mutableIntStateOf(228) }
    var padding by remember { mutableIntStateOf(368) }
    // LogoScalingBox flips this flag, and the exit icon passes it to onClose.
    var exitVisible by remember { mutableStateOf(false) }
    val locate =
        when (language.ordinal) {
            0 -> painterResource(2131231251)
            1 -> painterResource(2131231252)
            2 -> painterResource(2131231253)
            else -> throw NoWhenBranchMatchedException()
        }

    // Keyed on Unit, so the collectors start once per entry into composition. They run on the
    // remembered scope, which cancels them when this composable leaves composition.
    LaunchedEffect(Unit) {
        // startEvents sets the top strip height, finishEvents the highlight size, dialogEvents the
        // left inset, and backEvents the top offset.
        scope.launch { viewModel.startEvents.collect { padding = it } }
        scope.launch { viewModel.finishEvents.collect { size = it } }
        scope.launch { viewModel.dialogEvents.collect { width = it } }
        scope.launch { viewModel.backEvents.collect { height = it } }
    }

    val d = LocalDensity.current
    BoxWithConstraints {
        // Scope read kept; its value is not used.
        constraints
        Box(modifier = Modifier.fillMaxSize()) {
            // Its empty click handler takes taps anywhere on the screen, so they don't reach the
            // content underneath.
            Spacer(
                modifier =
                    Modifier.align(Alignment.BottomCenter)
                        .clickable {}
                        .fillMaxSize()
            )
            // A top strip, padding pixels tall, that also takes taps.
            Spacer(
                modifier =
                    Modifier.align(Alignment.TopCenter)
                        .clickable {}
                        .fillMaxWidth()
                        .height(with(d) { padding.toDp() })
            )
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                // Pushes the highlight tap target down by height pixels.
                Spacer(modifier = Modifier.height(with(d) { height.toDp() }))
                // Starts width pixels from the left edge and is size.width wide minus
                // tutorialHighlightInset. For example, width 13px and size 200x80px at density 2
                // give a 6.5dp start and 100dp minus the inset by 40dp.
                Spacer(
                    modifier =
                        Modifier.clickable(
                                onClick =
                                    rememberDebouncedClick {
                                        // The overlay is closed before onTutorialClick runs.
                                        onClose(false)
                                        onTutorialClick()
                                    }
                            )
                            .padding(
                                start = with(d) { width.toDp() }
                            )
                            .size(
                                width = with(d) { size.width.toDp() } - AppDimens.tutorialHighlightInset,
                                height = with(d) { size.height.toDp() }
                            )
                )
            }
            // Drawn after the spacers and placed at the highlight's offset, so it sits above them.
            // Tapping it calls only onTutorialClick and does not close the overlay.
            NameplateAvatar(
                Modifier.fillMaxWidth()
                    .clickableArea { onTutorialClick() }
                    .padding(
                        start = with(d) { width.toDp() },
                        top = with(d) { height.toDp() }
                    ),
                UserName(user?.userName?.value ?: ""),
                user?.displayTier,
                true
            )
            // The top is height plus size.height, less 5dp. For example, 228px plus 80px at
            // density 2 gives 154dp, so the top is 149dp.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(
                            start = 12.dp,
                            top = with(d) { (height + size.height).toDp() } - 5.dp,
                            end = 12.dp
                        )
                        .clickable(
                            onClick =
                                rememberDebouncedClick {
                                    onClose(false)
                                    onTutorialClick()
                                }
                        )
            ) {
                Image(
                    painter = locate,
                    contentDescription = "affluent_vip_tutorial",
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.5211865f),
                    contentScale = ContentScale.Crop
                )
                // Unlike the other tap targets, this passes the current exitVisible rather than
                // false.
                Image(
                    painter = painterResource(2131231072),
                    contentDescription = "exit",
                    modifier =
                        Modifier.align(Alignment.TopEnd)
                            .padding(top = 27.dp, end = 15.dp)
                            .clickable { onClose(exitVisible) }
                )
                // Receives the current flag and reports changes through the lambda, which writes
                // exitVisible.
                LogoScalingBox(
                    Modifier.align(Alignment.BottomStart).padding(start = 25.dp, bottom = 14.dp),
                    { exitVisible = it },
                    exitVisible
                )
            }
        }
    }
}
