/*
 * Shows a non-cancelable full-page error screen inside a dialog fragment, driven by the errors
 * state that callers set. ContentView renders nothing while that state is null. Otherwise it picks
 * a general or network error box by the error's subtype and insets it by header and bottom offsets
 * read from the shared MemberIdViewModel. When that view model also holds a member-ID page, a
 * second white box with ClickMemberID is composed, and closing it clears the page through the view
 * model.
 */
package com.dalnenia.shkmalls.fragment.common.error

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.ClickMemberID
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FullPageErrorFragment : BaseDialogFragment() {
    private val globalViewHelper: MemberIdViewModel by inject()
    /**
     * Compose state: assigning it from outside recomposes ContentView, and setting it to null
     * hides the whole screen.
     */
    val errors = mutableStateOf<Errors?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set not cancelable
        isCancelable = false
    }

    @Composable
    override fun ContentView() {
        // Each value is collected as Compose state, so a change in the view model recomposes this
        // content.
        val memberID = globalViewHelper.memberIdPage.collectAsState().value
        val progress = globalViewHelper.progress.collectAsState().value
        // headerHeight pads the top and progress pads the bottom, both as dp, so the error box
        // sits between them.
        val headerHeight = globalViewHelper.offset.collectAsState().value

        val bgColor = Color.White

        if (errors.value != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(bgColor)
                    .padding(top = headerHeight.dp, bottom = progress.dp)
                    // Swallow clicks so they don't reach what lies behind the error page
                    .clickable {},
            ) {
                // Any other Errors subtype leaves only the empty white box.
                when (errors.value) {
                    is Errors.General -> {
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = (errors.value as Errors.General).errorCode,
                            title = (errors.value as Errors.General).traceId,
                            message = (errors.value as Errors.General).message,
                        )
                    }
                    is Errors.Network -> {
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = (errors.value as Errors.Network).message
                        )
                    }
                    else -> {}
                }
            }

            // This is only checked inside the errors branch, so the member-ID box never appears
            // unless an error is set.
            if (memberID != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(bgColor)
                ) {
                    ClickMemberID(
                        memberID = memberID.memberID,
                        visible = memberID.isShowMemberIDFullPage,
                        onClose = {
                            lifecycleScope.launch {
                                // Runs in the fragment's lifecycleScope, so the coroutine is
                                // cancelled if that lifecycle is destroyed first.
                                globalViewHelper.clearMemberIdPage()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun getTutorialTag(): String {
        return "tag_full_page_error"
    }
}
