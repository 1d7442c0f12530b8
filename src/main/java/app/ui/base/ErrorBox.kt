/*
 * Renders full-width error and empty-state panels in Jetpack Compose and reports each shown error
 * through an injected CrashlyticsUtil. ErrorBox draws the shared icon, upper-cased title and
 * centered description, and the four wrappers choose strings and icons, build the description with
 * buildDescriptionText, and log once when they first enter composition. The two action variants
 * cover the whole area, swallow clicks, keep the language from MemberTierHelper's config flow in
 * local state, and, when MemberIdReader yields an id, pin a MemberIdFullPage to the bottom that
 * opens that id's route through NavViewModel.
 */
package app.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.config3.Language
import app.links.MemberTierHelper
import app.logging.ErrorSource
import app.navigation.CrashlyticsUtil
import app.navigation.NavViewModel
import app.navigation.buildDescriptionText
import app.preferences.MemberIdReader
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.text.TitleText
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Stateless layout shared by every panel below; callers pass the title already resolved, and it is
 * upper-cased here, so a title of "No data" shows as "NO DATA".
 */
@Composable
fun ErrorBox(
    modifier: Modifier,
    title: String,
    annotatedText: AnnotatedString,
    iconRes: Int,
) {
    // Only horizontal gutters are added here, so any top or bottom spacing and the background must
    // come from the caller's modifier.
    Column(
        modifier = modifier.padding(start = AppDimens.gutter, end = AppDimens.gutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Capped at three lines so a long title cannot push the description far down the panel.
        TitleText(
            modifier = Modifier.fillMaxWidth(),
            text = title.uppercase(),
            maxLines = 3,
        )
        Spacer(modifier = Modifier.height(AppDimens.gutter))
        Text(
            text = annotatedText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Inline error panel sized by the caller's modifier; unlike the action variants it does not fill
 * the screen or intercept clicks.
 */
@Composable
fun ErrorListBox(
    modifier: Modifier,
    list: List<String>?,
    title: String?,
    message: String,
) {
    val crashlytics = koinInject<CrashlyticsUtil>()
    // Each entry is bracketed and the results are comma-joined, so ["a", "b"] becomes "[a], [b]",
    // while a null or empty list gives the same result as no items.
    val errorItem = list?.map { "[$it]" }?.joinToString().orEmpty()
    val buildDescriptionText =
        buildDescriptionText(stringResource(R.string.error_occurred_description), title, errorItem)
    // Keyed on Unit, so the exception is recorded once when the panel enters composition, not on
    // every recomposition; a panel that leaves and re-enters is recorded again.
    LaunchedEffect(Unit) {
        crashlytics.recordException(title, message, ErrorSource.SYSTEM)
    }
    ErrorBox(
        modifier = modifier
            .background(ThemeColors.White, RectangleShape)
            .padding(start = 0.dp, end = 0.dp, bottom = AppDimens.spacing),
        title = stringResource(R.string.error_occurred),
        annotatedText = buildDescriptionText,
        iconRes = R.drawable.error_img
    )
}

/**
 * Full-screen overlay for unavailable content. The member-id action appears only when hideAction
 * is exactly true, which is also the default.
 */
@Composable
fun ErrorListActionBox(
    modifier: Modifier,
    list: List<String>?,
    title: String?,
    message: String,
    hideAction: Boolean? = true,
) {
    val crashlytics = koinInject<CrashlyticsUtil>()
    // Starts as null until the config flow emits, so the first frames of MemberIdFullPage receive
    // no language.
    var language: Language? by remember { mutableStateOf<Language?>(null) }
    val scope = rememberCoroutineScope()
    val errorItem = list?.map { "[$it]" }?.joinToString().orEmpty()
    val navController = koinInject<NavViewModel>()
    val buildDescriptionText =
        buildDescriptionText(stringResource(R.string.content_unavailable_description), title, errorItem)
    LaunchedEffect(Unit) {
        // collect suspends for as long as the flow keeps running, so it is launched separately in
        // the remembered scope to let the exception record below run at once. That scope is
        // cancelled when the composable leaves composition, which stops the collection.
        scope.launch {
            MemberTierHelper.getConfig().languageFlow.collect {
                language = it
            }
        }
        crashlytics.recordException(title, message, ErrorSource.SYSTEM)
    }
    // fillMaxSize plus the white background make the panel hide whatever is drawn beneath it.
    Box(
        modifier = modifier
            // Consumes clicks so they do not reach the content underneath
            .clickable(onClick = { })
            .fillMaxSize()
            .background(ThemeColors.White, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            ErrorBox(
                modifier = Modifier
                    .padding(top = AppDimens.spacing),
                title = stringResource(R.string.content_unavailable),
                annotatedText = buildDescriptionText,
                iconRes = R.drawable.error_img
            )
            // Takes all remaining height, so the member-id page sits at the bottom of the column
            // below the error content.
            Spacer(modifier = Modifier.weight(1f))
            // hideAction is nullable, so the explicit comparison treats both null and false as not
            // showing the action.
            if (hideAction == true) {
                // Read directly during composition rather than remembered, so it is read again on
                // each recomposition.
                val id = MemberIdReader.getMemberId()
                if (id != null) {
                    MemberIdFullPage(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(AppDimens.gutter)
                            .fillMaxWidth()
                            .clickable { scope.launch { navController.openRoute(id) } },
                        language = language,
                    )
                }
            }
        }
    }
}

/**
 * Inline empty-state panel that records only the message with a null title, and builds its
 * description without a title or item text.
 */
@Composable
fun NoDataBox(
    modifier: Modifier,
    list: List<String>?,
    title: String?,
    message: String,
) {
    val crashlytics = koinInject<CrashlyticsUtil>()
    LaunchedEffect(Unit) {
        crashlytics.recordException(
            null,
            message,
            ErrorSource.SYSTEM
        )
    }
    val line = emptyList<String>().joinToString()
    val buildDescriptionText =
        buildDescriptionText(stringResource(R.string.no_data_description), null, line)
    ErrorBox(
        modifier = modifier
            .background(ThemeColors.White, RectangleShape)
            .padding(start = 0.dp, end = 0.dp, bottom = AppDimens.spacing),
        title = stringResource(R.string.no_data),
        annotatedText = buildDescriptionText,
        iconRes = R.drawable.robot_ic
    )
}

/**
 * Full-screen empty-favorites overlay with the same layout as ErrorListActionBox, except the
 * member-id action has no hideAction check and depends only on an id being present.
 */
@Composable
fun NoDataActionBox(
    modifier: Modifier,
    list: List<String>?,
    title: String?,
    message: String,
) {
    val crashlytics = koinInject<CrashlyticsUtil>()
    var language: Language? by remember { mutableStateOf<Language?>(null) }
    val scope = rememberCoroutineScope()
    val navController = koinInject<NavViewModel>()
    // Favorites have no item list, so the description gets an empty item string instead of
    // bracketed entries.
    val errorItem = ""
    val buildDescriptionText =
        buildDescriptionText(stringResource(R.string.no_favorites_description), null, errorItem)
    LaunchedEffect(Unit) {
        scope.launch {
            MemberTierHelper.getConfig().languageFlow.collect {
                language = it
            }
        }
        // Recorded with a null title, matching NoDataBox.
        crashlytics.recordException(null, message, ErrorSource.SYSTEM)
    }
    Box(
        modifier = modifier
            // Consumes clicks so they do not reach the content underneath
            .clickable(onClick = { })
            .fillMaxSize()
            .background(ThemeColors.White, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            ErrorBox(
                modifier = Modifier
                    .padding(top = AppDimens.spacing),
                title = stringResource(R.string.no_favorites_found),
                annotatedText = buildDescriptionText,
                iconRes = R.drawable.robot_ic
            )
            Spacer(modifier = Modifier.weight(1f))
            // Unlike ErrorListActionBox, no flag controls this block, so the action appears
            // whenever an id is available.
            val id = MemberIdReader.getMemberId()
            if (id != null) {
                MemberIdFullPage(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(AppDimens.gutter)
                        .fillMaxWidth()
                        .clickable { scope.launch { navController.openRoute(id) } },
                    language = language,
                )
            }
        }
    }
}
