/*
 * Runs one of four screen reactions, chosen by caseId, each time it is invoked with a value from
 * the UI. Each case casts the untyped target, state and holder fields to the types it needs. Each
 * case also reads offset differently: as a text position, a floor-plan argument or a length limit.
 * The two typed constructors fix caseId to 2 (password input) and 3 (shop actions), while any case
 * can be set through the general five-argument constructor. A mismatched case and argument set
 * fails with a ClassCastException only when invoked.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import kotlin.jvm.internal.Ref

class ScreenActionHandler : Function1<Any?, Unit> {
    /**
     * Password case: offset is the maximum length, target the view model, state the flag sent with
     * each event and holder the field's text.
     */
    constructor(offset: Int, target: ResetPasswordViewModel, state: State<*>, holder: MutableState<*>) :
        this(offset, 2, target, state, holder)
    /**
     * Shop case: the arguments are stored in a different order, so the Activity becomes target,
     * the view model becomes state and the phone-number State becomes holder.
     */
    constructor(target: Activity, state: ShopDetailViewModel, offset: Int, holder: State<*>) :
        this(offset, 3, target, state, holder)
    override fun invoke(p1: Any?) {
        when (this.caseId) {
            0 -> {
                // Pad or cut the input to four characters and write it into the text at the offset
                val newChar = p1 as String
                var newChar2 = newChar
                while (newChar2.length < 4) {
                    newChar2 += " "
                }
                // The segment is always exactly four characters. For "ab" it becomes "ab  ", for
                // "abcdef" it becomes "abcd", and empty input becomes four spaces.
                val newChar33 = if (newChar.length >= 4) {
                    newChar.substring(0, 4)
                } else {
                    newChar2
                }
                // The shared text must be at least offset + 4 long, or substring throws. For
                // example, with "1234567890AB", offset 4 and input "ab", the text becomes "1234ab
                // 90AB".
                val andEditText = this.target as Ref.ObjectRef<String>
                val updateAndEditText =
                    (andEditText.element as String).substring(0, this.offset) +
                            newChar33 +
                            (andEditText.element as String).substring(this.offset + newChar33.length)

                andEditText.element = updateAndEditText

                // Listeners receive the trimmed text, while the stored text keeps its padding so
                // later offsets still line up.
                val updateEditText = updateAndEditText.trim()
                (this.state as ((String) -> Unit)).invoke(updateEditText)

                // A full or overlong entry advances focus, and clearing the segment steps back.
                // One to three characters leave focus in place.
                if (newChar.length >= 4) {
                    (this.holder as FocusManager).moveFocus(FocusDirection.Right)
                } else if (newChar.isEmpty()) {
                    (this.holder as FocusManager).moveFocus(FocusDirection.Left)
                }
            }
            1 -> {
                when (p1 as IconTextActionItem) {
                    IconTextActionItem.Map -> {
                        (
                                this.target as QuabeMexDetailViewModelImpl
                                ).navigate(
                                QuabeMexDetailViewModel.QuabeMexDetailNavigation.Map(null, null),
                            )
                    }
                    // Here offset is passed as the floor-plan argument rather than used as a text
                    // position.
                    IconTextActionItem.FloorPlan -> {
                        (this.target as QuabeMexDetailViewModelImpl).navigate(
                            QuabeMexDetailViewModel.QuabeMexDetailNavigation.FloorPlan(
                                this.offset,
                            ),
                        )
                    }
                    IconTextActionItem.ServiceAndFacilities -> {
                        (this.target as QuabeMexDetailViewModelImpl).navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.ServiceFacilities)
                    }
                    IconTextActionItem.Website -> {
                        (this.target as QuabeMexDetailViewModelImpl).navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Website)
                    }
                    IconTextActionItem.Tel -> {
                        (this.target as QuabeMexDetailViewModelImpl).navigate(
                            QuabeMexDetailViewModel.QuabeMexDetailNavigation.Call(
                                (this.state as State<String>).value,
                            ),
                        )
                    }
                    // No navigation happens while the email is null. Items without a branch are
                    // ignored.
                    IconTextActionItem.Email -> {
                        val email = (this.holder as State<String?>).value
                        if (email != null) {
                            (this.target as QuabeMexDetailViewModelImpl).navigate(QuabeMexDetailViewModel.QuabeMexDetailNavigation.Email(email))
                        }
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val newPassword = p1 as String
                // Input longer than offset is dropped entirely. With offset 20, a 21-character
                // entry sends no event and leaves holder unchanged, so the field keeps its
                // previous text.
                if (newPassword.length <= this.offset) {
                    (this.target as ResetPasswordViewModelImpl).createInput(
                        ResetPasswordViewModel.ResetPasswordEvent.ReEnterPassword(
                            newPassword,
                            (this.state as State<Boolean>).value,
                        ),
                    )
                    (this.holder as MutableState<String>).value = newPassword
                }
            }
            else -> {
                when (p1 as IconTextActionItem) {
                    IconTextActionItem.ShopTel -> {
                        // The number is trimmed before use, and ACTION_DIAL only opens the dialer
                        // with it filled in.
                        val uri = Uri.parse(
                            "tel:" + (this.holder as State<String>).value.trim(),
                        )
                        (this.target as Activity).startActivity(
                            Intent(Intent.ACTION_DIAL, uri),
                        )
                    }
                    IconTextActionItem.ShopFloorPlan -> {
                        (this.state as ShopDetailViewModel).navigate(ShopDetailViewModel.ShopDetailNavigation.FloorPlan(this.offset))
                    }
                    // Both queue items send the same ClickQueue input.
                    IconTextActionItem.QueueTicket,
                    IconTextActionItem.Queue -> {
                        (this.state as ShopDetailViewModel).createInput(
                            ShopDetailViewModel.ShopDetailInput.ClickQueue,
                        )
                    }
                    else -> {
                    }
                }
            }
        }


    }

    /**
     * Selects the branch in invoke. 2 and 3 come from the typed constructors, and any value other
     * than 0, 1 or 2 runs the shop branch.
     */
    val caseId: Int

    /**
     * Holds a text position in case 0, a floor-plan argument in cases 1 and 3, and a maximum
     * length in case 2.
     */
    val offset: Int

    val target: Any

    val state: Any

    val holder: Any

    constructor(
        offset: Int,
        caseId: Int,
        target: Any,
        state: Any,
        holder: Any,
    ) : super() {
        // All constructors end here, storing every argument unchanged and without checking its
        // type.
        this.caseId = caseId
        this.offset = offset
        this.target = target
        this.state = state
        this.holder = holder
    }
}
