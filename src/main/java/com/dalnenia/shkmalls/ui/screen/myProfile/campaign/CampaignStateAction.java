/*
 * Zero-argument action over one Compose MutableState whose effect depends on the variant. It reads
 * a Boolean, sets or flips flags through the helpers of the redeem, campaign detail, campaign
 * list, receipt selection and reward detail screens, formats a selected date, or sets filter and
 * nearby values. The state must hold whatever type the chosen variant's helper expects; nothing
 * here checks that. Variants 0 and 6 return a value, and all other variants return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.DateFormatKt;
import com.dalnenia.shkmalls.share.data.NearbyStatus;
import com.dalnenia.shkmalls.share.extension.DateExtensionKt;

import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState;

import kotlinx.datetime.LocalDate;

import kotlin.Unit;

public final class CampaignStateAction implements NoArgAction {
    public final int variant;
    public final MutableState state;

    public CampaignStateAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Casts directly, so a null or non-Boolean value throws.
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
            case 1:
                CampaignRedeemScreenKt.setRedeemFlag(this.state, false);
                return Unit.INSTANCE;
            case 2:
                // Variants 2 and 3 write false and true to the same redeem dialog flag, so one
                // instance hides the dialog and the other shows it.
                CampaignRedeemScreenKt.setRedeemDialogVisible(this.state, false);
                return Unit.INSTANCE;
            case 3:
                CampaignRedeemScreenKt.setRedeemDialogVisible(this.state, true);
                return Unit.INSTANCE;
            case 4:
                MyCampaignDetailScreenKt.setDetailVisible(this.state, false);
                return Unit.INSTANCE;
            case 5:
                // Reads and then writes the opposite, so two invocations restore the original
                // value.
                MyCampaignDetailScreenKt.setExpanded(this.state, !MyCampaignDetailScreenKt.isExpanded(this.state));
                return Unit.INSTANCE;
            case 6:
                // Returns a slash-formatted date for the selected millis. If no date is selected,
                // or the conversion gives null, it returns an empty string.
                Long selectedDateMillis = MyCampaignDetailScreenKt.getSelectedDateMillis(this.state);
                if (selectedDateMillis != null) {
                    LocalDate localDate = DateExtensionKt.toLocalDate(selectedDateMillis);
                    if (localDate != null) {
                        return DateFormatKt.toSlashDateString(localDate);
                    }
                }
                return "";
            case 7:
                // Always sets RewardSheetState.Filter; it does not toggle.
                MyCampaignListScreenKt.setFilterType(this.state, RewardSheetState.Filter);
                return Unit.INSTANCE;
            case 8:
                NearbyStatus.Disable disable = NearbyStatus.Disable.INSTANCE;
                // Writes the Disable singleton to this state only; the coordinate states are not
                // touched.
                MyCampaignListScreenKt.setNearbyStatus(this.state, disable);
                return Unit.INSTANCE;
            case 9:
                // Variant 9 and the default branch (10 or any other value) are both toggles: this
                // one flips receipt sheet visibility, and the default flips reward detail
                // expansion.
                MyCampaignSelectReceiptScreenKt.setReceiptSheetVisible(this.state, !MyCampaignSelectReceiptScreenKt.isReceiptSheetVisible(this.state));
                return Unit.INSTANCE;
            default:
                RewardDetailSimplifyScreenKt.setDetailExpanded(this.state, !RewardDetailSimplifyScreenKt.isDetailExpanded(this.state));
                return Unit.INSTANCE;
        }
    }
}
