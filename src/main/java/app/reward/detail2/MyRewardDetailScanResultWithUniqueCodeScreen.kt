/*
 * Shows the scan-success result for a reward, with its unique code drawn as a barcode or QR image.
 * Back navigation and scan completion go through a view model provided by Koin. On first
 * composition the screen starts collecting the view model's reward flow into local state, then
 * sends an init event carrying the scan flag. When the collected event is the done instance, the
 * screen pops the navigation stack back to the reward list route and clears the state.
 */
package app.reward.detail2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.reward.coupon.ScanInitBase
import app.rewards.CodeType
import app.theme.AppDimens
import app.ui.base.AppDivider
import app.ui.base.AppTopBar
import app.ui.base.BarCode
import app.ui.base.rememberQrCodePainter
import app.ui.modifier.screenBackground
import app.ui.modifier.screenInsetsPadding
import app.ui.text.AppText
import app.ui.text.AppTitleText
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun MyRewardDetailScanResultWithUniqueCodeScreen(
    code: String,
    codeType: CodeType,
    scanEnabled: Boolean,
    navController: NavController
) {
    val viewModel: ScanInitBase = koinViewModel()
    val scope = rememberCoroutineScope()
    // Holds the latest event from the reward flow, and null means none is pending. Because of
    // remember, it survives recompositions, so the handler at the bottom sees each event once.
    val scanDoneState = remember { mutableStateOf<ScanInitBase.ScanDoneEvent?>(null) }

    // A Unit key runs this block only once, on first composition, rather than on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // Collecting happens in its own coroutine because collect suspends for as long as the flow
        // runs. Without the launch, it would keep the onInput call below from running. The scope
        // is tied to this composable's lifetime.
        scope.launch {
            viewModel.getRewardFlow().collect { scanDoneEvent ->
                scanDoneState.value = scanDoneEvent
            }
        }
        // Sends the init event with the scan flag that the caller passed in.
        viewModel.onInput(
            ScanInitBase.ScanInitEvent.ScanInitEventImpl(scanEnabled)
        )
    }

    // The system back press sends the same BackClick input as the top bar's back arrow, so both
    // take one path.
    BackHandler { viewModel.onInput(ScanInitBase.ScanInitEvent.BackClick) }
    Scaffold(
        modifier = Modifier
            .screenBackground()
            .screenInsetsPadding()
            .fillMaxSize(),
        topBar = {
            AppTopBar(
                stringResource(id = R.string.title_my_pke_detail),
                { viewModel.onInput(ScanInitBase.ScanInitEvent.BackClick) },
            )
        },
        content = { paddings ->
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddings)
                    .padding(horizontal = AppDimens.horizontalPadding)
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Spacer(modifier = Modifier.height(AppDimens.topSpacing))
                    Image(
                        painter = painterResource(id = R.drawable.ic_scan_form),
                        contentDescription = "result image",
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    AppTitleText(text = stringResource(id = R.string.txt_scan_success_title))
                }
                AppDivider()
                AppText(
                    text = stringResource(id = R.string.txt_scan_success_desc),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.app_font)),
                    fontSize = 18.sp,
                )
                // An empty code shows nothing below the description, whatever the code type is.
                if (code.isNotEmpty()) {
                    when (codeType) {
                        CodeType.BARCODE, CodeType.QRCODE -> {

                            Column(
                                verticalArrangement = Arrangement.spacedBy(AppDimens.horizontalPadding),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                AppText(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(id = R.string.txt_your_unique_code),
                                    textAlign = TextAlign.Center,
                                )
                                // Both code types share this column, and only the graphic differs.
                                // The raw code text is shown under it in either case.
                                if (codeType == CodeType.BARCODE) {
                                    BarCode(Modifier.fillMaxWidth(), code)
                                } else {
                                    Image(
                                        painter = rememberQrCodePainter(code),
                                        contentDescription = "QR Code",
                                        modifier = Modifier,
                                        contentScale = ContentScale.Fit,
                                    )
                                }
                                AppText(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = code,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                        // NONE draws no code section even when the code is non-empty.
                        CodeType.NONE -> Unit
                    }
                }

            }
        }
    )
    // One-shot event from the view model: navigate, then clear it
    scanDoneState.value?.let { event ->
        if (event == ScanInitBase.ScanDoneEvent.Instance) {
            // Passing false keeps the list route itself on the stack and removes only the screens
            // above it.
            navController.popBackStack("MyRewardListScreen/{tab}/{entrance}", false)
        }
        // Events other than the done instance are cleared too. Resetting to null makes the next
        // recomposition skip this block, so navigation runs once per event.
        scanDoneState.value = null
    }
}
