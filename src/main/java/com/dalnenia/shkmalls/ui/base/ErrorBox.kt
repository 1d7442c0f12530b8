/*
 * Renders error screens in Compose. A shared ErrorBox stacks an icon, an uppercased title and a
 * centred description, and four wrappers supply the strings and icon for general or network
 * errors, either as a bottom-sheet body or as a full page. Each wrapper wraps every entry of its
 * item list in brackets and passes that, with the title, to UIHelper.genErrorDescription to build
 * the description. Each wrapper logs the error through CrashlyticsUtil once when it enters
 * composition. The full-page variants also follow the language flow and show a tappable MemberID
 * at the bottom whenever a member id is stored.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.UIHelper
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import model.parking.CrashlyticsLogSource
import app.theme.AppColors
import app.theme.Dimens

/**
 * Lays out the error as a top-aligned, horizontally centred column with horizontal content padding
 * only, so callers set the vertical spacing and background through the modifier they pass in.
 */
@Composable
fun ErrorBox(modifier: Modifier, title: String, description: AnnotatedString, @DrawableRes icon: Int ) {
    Column(
        modifier = modifier
            .padding(horizontal = Dimens.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "",
        )
        Spacer(Modifier.size(12.dp))

        // The title is uppercased here, so callers pass it in normal case; fillMaxWidth together
        // with TextAlign.Center centres each line across the whole column width.
        H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = title.uppercase(),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.size(Dimens.contentPadding))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Bottom-sheet body for a general error: a white background with section padding below, and the
 * general title, description text and icon.
 */
@Composable
fun GeneralErrorBottomSheetBox(modifier: Modifier, items:List<String>?, title:String?, message:String )  {
    // joinToString uses ", " as its separator, so items ["E1", "E2"] become "[E1], [E2]"; a null
    // or empty list gives an empty string.
    val errorTypes = items.orEmpty().map { "[$it]" }.joinToString()
    val crashlytics: CrashlyticsUtil = koinInject<CrashlyticsUtil>()
    // The title may be null here; how the base text, title and codes are combined is decided
    // inside UIHelper.genErrorDescription.
    val errorDescription = UIHelper.genErrorDescription(stringResource(R.string.error_general_desc), title, errorTypes)
    // The Unit key runs this effect once each time the composable enters composition, so
    // recompositions do not log again. Leaving and re-entering composition logs a second time. The
    // title is recorded as the log.
    LaunchedEffect(Unit){
        crashlytics.recordError(log=title,
            message=message, throwableType= CrashlyticsLogSource.SYSTEM)
    }
    ErrorBox(
        modifier = modifier
            .background(AppColors.White)
            .padding(bottom = Dimens.sectionPadding),
        title = stringResource(R.string.error_general_title),
        description = errorDescription,
        icon = R.drawable.icon_general_error
    )
}

/**
 * Full-page general error that covers the whole screen in white. The member id is shown only when
 * showMemberId is exactly true, so both null and false hide it. It defaults to true.
 */
@Composable
fun GeneralErrorFullPageBox(modifier: Modifier, items:List<String>?, title:String?, message:String, showMemberId:Boolean? = true ) {
    val crashlytics: CrashlyticsUtil = koinInject<CrashlyticsUtil>()
    // Stays null until the language flow first emits, so MemberID is first drawn with a null
    // language.
    var language by remember { mutableStateOf<Language?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val errorTypes = items.orEmpty().map { "[$it]" }.joinToString()
    val errorDescription = UIHelper.genErrorDescription(stringResource(R.string.general_error_maintenance_desc), title, errorTypes)

    LaunchedEffect(Unit){
        // The collector runs in its own launched coroutine so that recordError below is not held
        // up by collect, which suspends for as long as the flow keeps running. It is tied to the
        // composable's remembered scope and is cancelled when the composable leaves.
        coroutineScope.launch {
            LanguageHelper.config.languageFlow.collect {
                language = it
            }
        }
        crashlytics.recordError(log=title,
            message=message, throwableType= CrashlyticsLogSource.SYSTEM)
    }
    // The empty click handler consumes taps on the whole page, so they do not reach content drawn
    // underneath it.
    Box(
        modifier = modifier
            .clickable(onClick = { /*intercept all outside click*/ })
            .fillMaxSize()
            .background(AppColors.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ErrorBox(
                modifier = Modifier.padding(top = Dimens.sectionPadding),
                title = stringResource(R.string.general_error_maintenance_title),
                description = errorDescription ,
                icon = R.drawable.icon_general_error
            )
            // The weighted spacer takes up all the leftover height, which pushes the member id to
            // the bottom edge of the page.
            Spacer(modifier = Modifier.weight(1f))
            if(showMemberId == true) {
                // The stored member id is read during composition. When none is stored, nothing is
                // drawn below the error box.
                LocalStorageHelper.MemberId.getValue()?.let { memberId ->
                    MemberID(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(Dimens.contentPadding)
                            .systemBarsPadding()
                            .clickable(onClick = {
                                coroutineScope.launch { memberIdViewModel.showMemberIdPage(memberId) }
                            }),
                        language = language
                    )
                }
            }
        }
    }
}

/**
 * Bottom-sheet body for a network error. Unlike the general variant, it logs a null log with the
 * NETWORK source, so the title only feeds the description. Both items and title default to null.
 */
@Composable
fun NetworkErrorBottomSheetBox(modifier: Modifier, items:List<String>? = null, title:String? = null, message:String )  {
    val crashlytics: CrashlyticsUtil = koinInject<CrashlyticsUtil>()
    LaunchedEffect(Unit){
        crashlytics.recordError(log=null,
            message=message, throwableType= CrashlyticsLogSource.NETWORK)
    }
    // Is built after the effect is declared, but the effect runs only after composition, so this
    // order does not change what gets logged.
    val errorTypes = items.orEmpty().map { "[$it]" }.joinToString()
    ErrorBox(
        modifier = modifier
            .background(AppColors.White)
            .padding(bottom = Dimens.sectionPadding),
        title = stringResource(R.string.error_network_title),
        description = UIHelper.genErrorDescription(stringResource(R.string.error_network_desc), title, errorTypes),
        icon = R.drawable.icon_network_error
    )
}

/**
 * Full-page network error built like GeneralErrorFullPageBox, but with the network strings and
 * icon. It has no showMemberId flag, so a stored member id is always shown.
 */
@Composable
fun NetworkErrorFullPageBox(modifier: Modifier, items:List<String>? = null, title:String? = null, message:String ) {
    val crashlytics: CrashlyticsUtil = koinInject<CrashlyticsUtil>()
    var language by remember { mutableStateOf<Language?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val errorTypes = items.orEmpty().map { "[$it]" }.joinToString()
    val errorDescription = UIHelper.genErrorDescription(stringResource(R.string.error_network_details_msg), title, errorTypes)

    // Starts the language collector once and logs once per entry into composition, the same as the
    // general full page, but with a null log and the NETWORK source.
    LaunchedEffect(Unit){
        coroutineScope.launch {
            LanguageHelper.config.languageFlow.collect {
                language = it
            }
        }
        crashlytics.recordError(log=null,
            message=message, throwableType= CrashlyticsLogSource.NETWORK)
    }
    // The empty click handler again swallows every tap so that the screen underneath stays inert.
    Box(
        modifier = modifier
            .clickable(onClick = { /*intercept all outside click*/ })
            .fillMaxSize()
            .background(AppColors.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ErrorBox(
                modifier = Modifier.padding(top = Dimens.sectionPadding),
                title = stringResource(R.string.error_network_details_title),
                description = errorDescription,
                icon = R.drawable.icon_network_error
            )
            // Pushes the member id to the bottom of the page.
            Spacer(modifier = Modifier.weight(1f))
            // When no member id is stored, the page shows only the error box.
            LocalStorageHelper.MemberId.getValue()?.let { memberId ->
                MemberID(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(Dimens.contentPadding)
                        .systemBarsPadding()
                        .clickable(onClick = {
                            coroutineScope.launch { memberIdViewModel.showMemberIdPage(memberId) }
                        }),
                    language = language
                )
            }
        }
    }
}

/** The general error box of a screen: the error code and trace id show under the description. */
@Composable
fun GeneralErrorBox(modifier: Modifier, errorCode: String?, traceId: String?, message: String) =
    GeneralErrorBottomSheetBox(modifier, listOfNotNull(errorCode), traceId, message)

/** The network error box of a screen: the error code, if any, shows under the description. */
@Composable
fun NetworkErrorBox(modifier: Modifier, message: String, errorCode: String? = null) =
    NetworkErrorBottomSheetBox(modifier, listOfNotNull(errorCode), null, message)
