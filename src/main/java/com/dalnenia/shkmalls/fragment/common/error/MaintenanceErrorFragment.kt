/*
 * Shows a white full-screen maintenance page in a dialog that cannot be cancelled. It is driven by
 * two Compose states that the caller fills in: maintenanceError and language. Nothing is drawn
 * until maintenanceError is non-null. The top and bottom padding come from flows on the shared
 * MemberIdViewModel. A member ID overlay appears whenever memberIdPage holds a value, and clicking
 * it clears that value through the same view model.
 */
package com.dalnenia.shkmalls.fragment.common.error

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.ui.base.ClickMemberID
import com.dalnenia.shkmalls.ui.base.screen.MaintenanceModeScreen
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MaintenanceErrorFragment : BaseDialogFragment() {

    /**
     * This is resolved lazily through Koin injection, so the instance is fetched on first use
     * inside ContentView.
     */
    private val globalViewHelper: MemberIdViewModel by inject()
    /**
     * Because these are Compose states, setting them after the dialog is shown recomposes the page
     * with the new error or language.
     */
    val maintenanceError = mutableStateOf<MaintenanceError?>(null)
    val language = mutableStateOf<Language?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    @Composable
    override fun ContentView() {
        val memberId by globalViewHelper.memberIdPage.collectAsState()
        // Each emission of these flows recomposes the page. The raw numbers are used as dp, so an
        // offset of 24 gives 24.dp of top padding.
        val bottomPadding by globalViewHelper.progress.collectAsState()
        val topPadding by globalViewHelper.offset.collectAsState()
        // While no error is set, the content is empty, and the member ID overlay is hidden as
        // well.
        maintenanceError.value?.let { e ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(top = topPadding.dp, bottom = bottomPadding.dp)
                    // Keeps clicks from reaching the content beneath
                    .clickable {},
                contentAlignment = Alignment.TopStart,
            ) {
                MaintenanceModeScreen(
                    modifier = Modifier.fillMaxSize(),
                    error = e,
                    language = language.value,
                )
            }
            memberId?.let {
                ClickMemberID(it.memberID, it.isShowMemberIDFullPage) {
                    // The clear call runs in the fragment's lifecycleScope, so it is cancelled if
                    // the fragment is destroyed first.
                    lifecycleScope.launch { globalViewHelper.clearMemberIdPage() }
                }
            }
        }
    }

    override fun getTutorialTag(): String = "tag_maintenance_error"
}
