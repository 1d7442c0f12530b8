/*
 * Runs one of seven small callbacks each time invoke is called, chosen by kind, and casts receiver
 * and value to whatever that branch needs. Five branches take a field of value, or value itself,
 * and pass it to receiver as a Function1. One branch updates two p0_2 holders and one starts an
 * activity. Every branch returns Unit.INSTANCE, and a receiver or value of the wrong type for its
 * kind fails with ClassCastException.
 */
package app.compose2;

import android.content.Intent;

import androidx.compose.runtime.p0_2;

import app.campaign3.CampaignTier;
import app.campaign3.CampaignTierOption;
import app.mall.model.PhoneCall;
import app.result.CategoryState;

import collections.ListUtils;

import core.Unit;

import functions.Function0;
import functions.Function1;

import realtimeevent.RealTimeEvent;

public final class ActionDispatcher implements Function0 {
    /**
     * Cases 0 to 5 are listed; any other value, 6 included, takes the phone-number branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object value;

    public ActionDispatcher(Object receiver, int kind, Object value) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Only the category id is passed on, not the category; ItemRowContent builds
                    // this kind so a tapped card reports its id.
                    String id = ((CategoryState.Category) value).id;
                    ((Function1) receiver).invoke(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function1) receiver).invoke((String) value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CampaignTierOption firstOption = ListUtils.firstOrNull(((CampaignTier) value).options);
                    // A tier with no options gives null here, and receiver is still invoked, with
                    // null.
                    String optionId = firstOption != null ? firstOption.optionId : null;
                    ((Function1) receiver).invoke(optionId);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((p0_2) receiver).setValue(null);
                    Boolean hidden = Boolean.FALSE;
                    ((p0_2) value).setValue(hidden);
                    return Unit.INSTANCE;
                }
            case 4:
                ((androidx.fragment.app.l_2) receiver).startActivity((Intent) value);
                return Unit.INSTANCE;
            case 5:
                {
                    ((Function1) receiver).invoke((RealTimeEvent) value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String phoneNumber = ((PhoneCall) value).phoneNumber;
                    ((Function1) receiver).invoke(phoneNumber);
                    return Unit.INSTANCE;
                }
        }
    }
}
