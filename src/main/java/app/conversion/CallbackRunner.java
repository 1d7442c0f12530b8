/*
 * Packs several zero-argument actions into one Function0 class, and the kind code given at
 * construction picks which one runs. The actions are: pass a partner id or a partner entry to a
 * callback, apply the system-bar look to an activity when a state flag is true, swap two boolean
 * states, send an analytics event, or start a write block. invoke casts the receiver and argument
 * fields according to kind, so each constructor call must pair its kind with matching object
 * types. ConversionRow builds one with kind 0 as the remembered click action for the partner
 * header.
 */
package app.conversion;

import app.analytics4.AnalyticsEvent2;
import app.analytics4.AnalyticsTracker;

import androidx.compose.runtime.MutableState;

import common.GlobalScope;

import content.ChannelContent;

import context.CoroutineContext;

import core.Lazy;
import core.Unit;

import functions.Function0;
import functions.Function1;

import graphics.ColorValue;

import io.ktor.utils.io.x_2;

import partners.PartnerEntry;

import points.PointConversionPartner;

import app.di2.BaseActivity;

import streams.ByteStreams;

import app.location.SystemBarsHelper;

import app.viewmodel3.ViewModelBase;

import app.navigation.WindowUtilsKt;

public final class CallbackRunner implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Arguments come in the order receiver, kind, argument, which differs from the field order.
     * The kind decides the branch in invoke and the types the other two must have, and a mismatch
     * fails with ClassCastException at the cast.
     */
    public CallbackRunner(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        Object obj2 = this.argument;
        switch (kind) {
            case 0:
                Integer num = ((PointConversionPartner) obj2).partner.partnerId;
                ((Function1) obj).invoke(num);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj).invoke((PartnerEntry) obj2);
                return Unit.INSTANCE;
            case 2:
                // The system-bar appearance is applied with true only when the state holds true
                // and the receiver activity is non-null. Otherwise the branch returns Unit and
                // does nothing.
                if (((Boolean) ((MutableState) obj2).getValue()).booleanValue()) {
                    BaseActivity baseActivity = (BaseActivity) obj;
                    if (baseActivity != null) {
                        int colorValue = ColorValue.value;
                        int defaultFlags = WindowUtilsKt.defaultFlags;
                        SystemBarsHelper.applySystemBarsAppearance(baseActivity, true);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // The receiver state is set to false before the argument state is set to true, so
                // if both are the same MutableState the final value is true.
                Boolean bool = Boolean.FALSE;
                ((MutableState) obj).setValue(bool);
                Boolean bool2 = Boolean.TRUE;
                ((MutableState) obj2).setValue(bool2);
                return Unit.INSTANCE;
            case 4:
                ((AnalyticsTracker) ((Lazy) ((ViewModelBase) obj).eventBus).getValue()).trackEvent((AnalyticsEvent2) obj2);
                return Unit.INSTANCE;
            // Any kind other than 0 to 4 lands here. The argument is wrapped in a WriteBlock and
            // passed with GlobalScope and the receiver, as coroutine context, to x_2.e, and the a
            // field of the result is returned instead of Unit.
            default:
                ByteStreams.WriteBlock block = new ByteStreams.WriteBlock((ChannelContent) obj2, null);
                return (io.ktor.utils.io.a_2) x_2.e(GlobalScope.INSTANCE, (CoroutineContext) obj, block, 2).a;
        }
    }
}
