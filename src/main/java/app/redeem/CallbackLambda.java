/*
 * Runs one of several actions on a single argument, picked by the integer given at construction.
 * Depending on kind, it sends an input to a view model, forwards a Boolean, maps a list position
 * to an item id, dispatches a banner click, or hides a dialog. The target must match the type its
 * kind casts to.
 */
package app.redeem;

import app.campaign3.CampaignShopFilterItem;

import config.PersonalisedBanner;

import home.viewmodel.jobs.MallStore;

import keyboard.KeyboardActionReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.payment3.InitParkingPaymentStart;
import app.payment3.ParkingPaymentViewModelBase;

import uikit.DialogController;

import java.util.List;

/**
 * Shared single-argument callback class; {@code kind} selects the behaviour.
 */
public final class CallbackLambda implements Function1 {
    /**
     * Values 0 to 3 have their own case; any other value hides the dialog.
     */
    public final int kind;
    /**
     * Receiver whose type depends on kind: view model, callback, list, store or dialog controller.
     */
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 2 returns a value other than Unit, namely an Integer.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                ((Boolean)p1).booleanValue();
                InitParkingPaymentStart initParkingPaymentStart = InitParkingPaymentStart.INSTANCE;
                ((ParkingPaymentViewModelBase)target).sendInput(initParkingPaymentStart);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean flag = (Boolean)p1;
                flag.booleanValue();
                ((Function1)target).invoke(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer index = (Integer)p1;
                int idx = index;
                List<CampaignShopFilterItem> items = (List)target;
                // Falls back to the position itself when there is no item id.
                if (items != null) {
                    // A position past the end of a non-null list makes get throw
                    // IndexOutOfBoundsException.
                    CampaignShopFilterItem item = (CampaignShopFilterItem)items.get(idx);
                    if (item != null) {
                        // For a list whose item at position 0 has id 42, index 0 maps to 42.
                        index = item.id;
                    }
                }
                return index;
            }
            case 3: {
                PersonalisedBanner banner = (PersonalisedBanner)p1;
                // A null banner throws here before any action is built.
                Intrinsics.checkNotNullParameter(banner, "personalisedBanner");
                MallStore.Action.ClickContentItemAction action = new MallStore.Action.ClickContentItemAction(banner);
                MallStore mallStore = (MallStore)target;
                mallStore.dispatch((MallStore.Action)action);
                return Unit.INSTANCE;
            }
            default: {
                // The keyboard receiver is only null-checked; the action always hides the dialog.
                Intrinsics.checkNotNullParameter((KeyboardActionReceiver)p1, "$this$KeyboardActions");
                ((DialogController)target).setVisible(false);
                return Unit.INSTANCE;
            }
        }
    }
}
