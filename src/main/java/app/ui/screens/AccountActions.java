/*
 * Turns two different input callbacks into one Function1, and the constructor used decides which
 * one runs. Variant 0 sends each typed string to the password view model together with the current
 * flag, then saves the string in valueState. Variant 1 treats its argument as an index into the
 * CampaignKind list in valueState and sends the chosen entry as a SelectTab input. Campaign
 * entries are held back until flagState is true.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import checks.Intrinsics;

import functions.Function1;

import lang.NoWhenBranchException;
import lang.Unit;

import java.util.List;

import app.viewmodel3.BaseKmmViewModel;
import app.viewmodel3.BaseKMMBridgeViewModel;

import app.campaign2.SelectTab;
import app.campaign2.BrandListViewModel;

import app.campaign3.CampaignKind;

import app.resetpassword.PasswordViewModel;
import app.resetpassword.ResetPasswordViewModel;

public final class AccountActions implements Function1 {
    /**
     * Set only by the constructors, to 0 or 1. m treats any value other than 0 as the brand-list
     * case.
     */
    public final int variant;
    public final BaseKmmViewModel dispatcher;
    /**
     * Holds the typed String in variant 0 and a List of CampaignKind in variant 1.
     */
    public final MutableState valueState;
    public final MutableState flagState;

    public AccountActions(PasswordViewModel passwordViewModel, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.dispatcher = passwordViewModel;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    public AccountActions(MutableState mutableState, BrandListViewModel brandListViewModel, MutableState mutableState2) {
        this.variant = 1;
        this.valueState = mutableState;
        this.dispatcher = brandListViewModel;
        this.flagState = mutableState2;
    }

    @Override
    public final Object m(Object obj) {
        Unit unit = Unit.a;
        switch (this.variant) {
            case 0:
                String currentPassword = (String) obj;
                Intrinsics.f(currentPassword, "currentPassword");
                // The model must be a ResetPasswordViewModel at run time or the cast below throws.
                // flagState is read when the call happens, so the input carries its latest
                // Boolean.
                MutableState mutableState = this.valueState;
                // Sends the typed text, then stores it
                ((ResetPasswordViewModel) ((PasswordViewModel) this.dispatcher)).handleInput(new PasswordViewModel.PasswordInput.InputCurrentPassword(currentPassword, (Boolean) this.flagState.getValue()));
                mutableState.setValue(currentPassword);
                return unit;
            default:
                int intValue = ((Integer) obj).intValue();
                // A null list makes the call do nothing. An index outside the list makes List.get
                // throw IndexOutOfBoundsException.
                List list = (List) this.valueState.getValue();
                if (list != null) {
                    CampaignKind campaignKind = (CampaignKind) list.get(intValue);
                    boolean isCampaign = campaignKind instanceof CampaignKind.Campaign;
                    BaseKMMBridgeViewModel baseKMMBridgeViewModel = (BrandListViewModel) this.dispatcher;
                    // For a Campaign entry, a call made while the flag is false only sets the flag
                    // to true and sends nothing. A later call, with the flag now true, sends
                    // SelectTab.
                    if (isCampaign) {
                        MutableState mutableState2 = this.flagState;
                        if (((Boolean) mutableState2.getValue()).booleanValue()) {
                            baseKMMBridgeViewModel.sendInput(new SelectTab(campaignKind));
                        } else {
                            mutableState2.setValue(Boolean.TRUE);
                        }
                    } else {
                        // An entry that is neither a Campaign nor matched here by Intrinsics.a
                        // ends in NoWhenBranchException.
                        if (!Intrinsics.a(campaignKind, CampaignKind.EStampMission.INSTANCE)) {
                            throw new NoWhenBranchException(0);
                        }
                        baseKMMBridgeViewModel.sendInput(new SelectTab(campaignKind));
                    }
                }
                return unit;
        }
    }
}
