package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletListState
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab

/** Initial value providers for remembered state that depends on a single flag. */
internal fun booleanStateInitializer(value: Boolean): () -> MutableState<Boolean> = {
    mutableStateOf(value)
}

/**
 * Each call of the returned lambda creates a new MyWalletListState.
 */
internal fun walletListStateInitializer(value: Boolean): () -> MyWalletListState = {
    MyWalletListState(value)
}

// The parking status tab is only offered when the flag is set.
internal fun parkingTabsInitializer(showParkingStatus: Boolean): () -> MutableState<List<ParkingTab>> = {
    if (showParkingStatus) {
        // When shown, PARKING_STATUS is at index 0 and the other tabs shift by one.
        mutableStateOf(listOf(ParkingTab.PARKING_STATUS, ParkingTab.PARKING_LOTS, ParkingTab.CONTACTLESS_PARKING))
    } else {
        mutableStateOf(listOf(ParkingTab.PARKING_LOTS, ParkingTab.CONTACTLESS_PARKING))
    }
}

/**
 * The flag is captured when the initializer is created; later changes are not seen.
 */
internal fun booleanInitializer(value: Boolean): () -> Boolean = { value }

internal fun flagInitializer(value: Boolean): () -> Boolean = { value }
