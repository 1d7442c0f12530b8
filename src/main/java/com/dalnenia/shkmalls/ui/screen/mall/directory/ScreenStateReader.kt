/*
 * Turns a State<Any?> into a no-argument reader chosen by an integer kind, for screens backed by
 * mall, profile and parking view models. Each reader reads state.value on every call, so calling
 * it in composition or another snapshot-observing scope registers a read of that state. Some kinds
 * return the value unchanged, some cast it to Boolean, and the rest cast it to one view model's
 * loading type and report whether it equals one loading constant. The factory at the end is the
 * only way to build a reader, and the kind fixes which cast, if any, the stored value must pass on
 * each call.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.State

import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle.MyVehicleListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardScanQRCodeViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.scan.ScanSuperChargeViewModel

/**
 * Callers only see Any?, so a caller that needs a Boolean or another type must cast the result
 * itself.
 */
fun interface ScreenStateReader : () -> Any? {
    override fun invoke(): Any?
}

/**
 * Kinds 0, 4, 7, 8, 9, 10, 11, 14, 15, 20, 23, 24, 27 and 28 map to pass-through readers like this
 * one, which return state.value with no cast, so null and values of any type come back as they
 * are.
 */
private class ScreenStateReaderObject1(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject2(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // This is kind 1. The value must be a MallDirectorySearchLoading, otherwise the cast
        // throws ClassCastException, and so does null, because the target type is non-null. The
        // result is true only when the value equals LoadingShow; for example, LoadMoreLoadingShow
        // gives false.
        return (state.value as MallDirectorySearchViewModel.MallDirectorySearchLoading) == MallDirectorySearchViewModel.MallDirectorySearchLoading.LoadingShow
    }

}

private class ScreenStateReaderObject3(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kind 2 uses the same cast but tests for LoadMoreLoadingShow, so two readers on one state
        // can report the two search loading constants separately.
        return (state.value as MallDirectorySearchViewModel.MallDirectorySearchLoading) == MallDirectorySearchViewModel.MallDirectorySearchLoading.LoadMoreLoadingShow
    }

}

private class ScreenStateReaderObject4(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kinds 3, 6 and 17 cast to Boolean: a stored true or false is returned, while null or any
        // other type throws ClassCastException.
        return state.value as Boolean
    }

}

private class ScreenStateReaderObject5(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject6(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kind 5 applies the same cast-and-compare rule to MyBookmarkLoading and is true only for
        // LoadingShow.
        return (state.value as MyBookmarkViewModel.MyBookmarkLoading) == MyBookmarkViewModel.MyBookmarkLoading.LoadingShow
    }

}

private class ScreenStateReaderObject7(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value as Boolean
    }

}

private class ScreenStateReaderObject8(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject9(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject10(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject11(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject12(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject13(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kinds 12 and 13 both cast to MyRewardDetailLoading: 12 tests LoadingShow and 13 tests
        // QRCodeLoadingShow.
        return (state.value as MyRewardDetailViewModel.MyRewardDetailLoading) == MyRewardDetailViewModel.MyRewardDetailLoading.LoadingShow
    }

}

private class ScreenStateReaderObject14(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return (state.value as MyRewardDetailViewModel.MyRewardDetailLoading) == MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingShow
    }

}

private class ScreenStateReaderObject15(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject16(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject17(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kind 16 tests RewardScanQRCodeLoading against LoadingShow, with the same non-null cast
        // rule.
        return (state.value as MyRewardScanQRCodeViewModel.RewardScanQRCodeLoading) == MyRewardScanQRCodeViewModel.RewardScanQRCodeLoading.LoadingShow
    }

}

private class ScreenStateReaderObject18(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value as Boolean
    }

}

private class ScreenStateReaderObject19(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kinds 18 and 19 test MyVehicleLoading against LoadingShow and ButtonLoadingShow
        // respectively.
        return (state.value as MyVehicleListViewModel.MyVehicleLoading) == MyVehicleListViewModel.MyVehicleLoading.LoadingShow
    }

}

private class ScreenStateReaderObject20(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return (state.value as MyVehicleListViewModel.MyVehicleLoading) == MyVehicleListViewModel.MyVehicleLoading.ButtonLoadingShow
    }

}

private class ScreenStateReaderObject21(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject22(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kinds 21 and 22 do the same for MyWalletCardListLoading with BlockLoadingShow and
        // ButtonLoadingShow.
        return (state.value as MyWalletCardListViewModel.MyWalletCardListLoading) == MyWalletCardListViewModel.MyWalletCardListLoading.BlockLoadingShow
    }

}

private class ScreenStateReaderObject23(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return (state.value as MyWalletCardListViewModel.MyWalletCardListLoading) == MyWalletCardListViewModel.MyWalletCardListLoading.ButtonLoadingShow
    }

}

private class ScreenStateReaderObject24(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject25(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject26(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // Kinds 25 and 26 test ContactlessParkingRegisterFormLoading against BlockLoadingShow and
        // ButtonLoadingShow.
        return (state.value as ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading) == ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading.BlockLoadingShow
    }

}

private class ScreenStateReaderObject27(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return (state.value as ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading) == ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormLoading.ButtonLoadingShow
    }

}

private class ScreenStateReaderObject28(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject29(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        return state.value
    }

}

private class ScreenStateReaderObject30(private val state: State<Any?>) : ScreenStateReader {
    override operator fun invoke(): Any? {
        // This reader is built for kind 29 and for every kind the when does not list, negatives
        // included; it tests ScanSuperChargeLoading against LoadingShow.
        return (state.value as ScanSuperChargeViewModel.ScanSuperChargeLoading) == ScanSuperChargeViewModel.ScanSuperChargeLoading.LoadingShow
    }

}

/**
 * The reader is chosen once, here, and the state is not read at this point, so a value of the
 * wrong type only shows when the reader is called. For example, kind 3 over a state holding a
 * String builds without error and throws on its first call.
 */
fun ScreenStateReader(state: State<Any?>, kind: Int): ScreenStateReader {
    // Kind n maps to ScreenStateReaderObject(n + 1) for 0 through 28. For example, kind 12 gives
    // Object13, the reward detail LoadingShow check, while kind 99 or -1 falls to Object30.
    return when (kind) {
        0 -> ScreenStateReaderObject1(state)
        1 -> ScreenStateReaderObject2(state)
        2 -> ScreenStateReaderObject3(state)
        3 -> ScreenStateReaderObject4(state)
        4 -> ScreenStateReaderObject5(state)
        5 -> ScreenStateReaderObject6(state)
        6 -> ScreenStateReaderObject7(state)
        7 -> ScreenStateReaderObject8(state)
        8 -> ScreenStateReaderObject9(state)
        9 -> ScreenStateReaderObject10(state)
        10 -> ScreenStateReaderObject11(state)
        11 -> ScreenStateReaderObject12(state)
        12 -> ScreenStateReaderObject13(state)
        13 -> ScreenStateReaderObject14(state)
        14 -> ScreenStateReaderObject15(state)
        15 -> ScreenStateReaderObject16(state)
        16 -> ScreenStateReaderObject17(state)
        17 -> ScreenStateReaderObject18(state)
        18 -> ScreenStateReaderObject19(state)
        19 -> ScreenStateReaderObject20(state)
        20 -> ScreenStateReaderObject21(state)
        21 -> ScreenStateReaderObject22(state)
        22 -> ScreenStateReaderObject23(state)
        23 -> ScreenStateReaderObject24(state)
        24 -> ScreenStateReaderObject25(state)
        25 -> ScreenStateReaderObject26(state)
        26 -> ScreenStateReaderObject27(state)
        27 -> ScreenStateReaderObject28(state)
        28 -> ScreenStateReaderObject29(state)
        else -> ScreenStateReaderObject30(state)
    }
}
