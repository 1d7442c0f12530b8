package com.dalnenia.shkmalls.utils

import model.parking.MainDestination
import model.parking.TabBarMenuDisplayItem
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class MemberIdViewModel : KoinComponent {

    val initialized: AtomicBoolean = AtomicBoolean(false)

    private val _memberIdPage = MutableStateFlow<MemberIDPage?>(null)
    /**
     * Returns the mutable flow itself, so callers can write to it too.
     */
    val memberIdPage: MutableStateFlow<MemberIDPage?> get() = _memberIdPage

    /**
     * replay = 1 lets a collector that subscribes late still get the latest value.
     */
    val pageIndexEvents = MutableSharedFlow<Int>(replay = 1)

    val sizeEvents = MutableSharedFlow<IntSize>(replay = 1)

    val scrollEvents = MutableSharedFlow<Int>(replay = 1)

    val tabEvents = MutableSharedFlow<Int>(replay = 1)

    val progress = MutableStateFlow<Float>(0f)

    val visible = MutableStateFlow(true)

    val offset = MutableStateFlow(0f)

    val messageEvents = MutableSharedFlow<String>(replay = 1)

    /** The tab-bar display the profile page asked for, held until the main screen takes it. */
    val tabBarAction = java.util.concurrent.atomic.AtomicReference<Boolean?>(null)

    val enabled = MutableStateFlow(false)

    // The bottom tabs and the menu tabs of the app config, set by HomeActivity.
    val items = MutableStateFlow<List<TabBarMenuDisplayItem>>(emptyList())

    val selectedMall = MutableStateFlow<List<MainDestination>>(emptyList())

    val expanded = MutableStateFlow(false)

    // Set while a deep link is handled on the main screen (prepareForDeepLink).
    val isPopupShowing = MutableStateFlow(false)

    // Bar heights in dp, read once from the window insets by HomeActivityCallbacks.
    val statusBarHeight = MutableStateFlow(0f)
    val navigationBarHeight = MutableStateFlow(0f)

    val hasMaintenanceError = AtomicBoolean(false)

    fun clearMemberIdPage() {
        _memberIdPage.value = null
    }

    fun showMemberIdPage(memberId: String) {
        // MemberIDPage is a data class, so showing the same id again while it is shown emits
        // nothing new.
        _memberIdPage.value = MemberIDPage(memberID = memberId, isShowMemberIDFullPage = true)
    }
}
