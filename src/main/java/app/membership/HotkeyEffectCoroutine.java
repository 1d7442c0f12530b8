/*
 * Coroutine body that syncs the hotkey screen's state with the current user's tier in a single
 * pass. A VIP tier sets visibleState to true and writes one set of three icon resource ids. Any
 * other tier, including a null user, sets visibleState to false and writes a different set. When
 * hotkeyHandle is non-null it also calls setStatusBarStyle, with false for VIP and true otherwise.
 * invoke builds a fresh instance through y and runs it at once; the body never suspends.
 */
package app.membership;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.advertise.User;
import app.di2.BaseActivity;
import app.location.SystemBarsHelper;
import app.navigation.WindowUtilsKt;
import app.profile.AffluentBadgeType;

import common.CoroutineScope;

import continuation.Continuation;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import functions.Function2;

import graphics.ColorValue;

import intrinsics.CoroutineSingletons;

import stdlib.ResultKt;
import stdlib.Unit;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey.WelmeVoHotkeyScreen2Kt$WelmeVoHotKeyScreen2$5$1", f = "WelmeVoHotkeyScreen2.kt", l = {}, m = "invokeSuspend")
public final class HotkeyEffectCoroutine extends SuspendLambda implements Function2 {
    // May be null. The status-bar call is then skipped while the state writes still happen.
    public final BaseActivity hotkeyHandle;
    public final MutableState userState;
    public final MutableState<Boolean> visibleState;
    public final MutableIntState primaryIconRes;
    public final MutableIntState secondaryIconRes;
    public final MutableIntState tertiaryIconRes;

    public HotkeyEffectCoroutine(BaseActivity baseActivity, MutableState userState, MutableState<Boolean> mutableState, MutableIntState primaryIconRes, MutableIntState secondaryIconRes, MutableIntState tertiaryIconRes, Continuation continuation) {
        super(2, continuation);
        this.hotkeyHandle = baseActivity;
        this.userState = userState;
        this.visibleState = mutableState;
        this.primaryIconRes = primaryIconRes;
        this.secondaryIconRes = secondaryIconRes;
        this.tertiaryIconRes = tertiaryIconRes;
    }

    // Creates a fresh copy of this coroutine bound to the given continuation
    @Override
    public final Continuation y(Continuation continuation, Object obj) {
        // The scope argument is not stored. The copy shares the same six references, so it writes
        // into the same state objects the screen reads.
        BaseActivity baseActivity = this.hotkeyHandle;
        MutableState userState = this.userState;
        MutableState<Boolean> mutableState = this.visibleState;
        MutableIntState primaryIconRes = this.primaryIconRes;
        return new HotkeyEffectCoroutine(baseActivity, userState, mutableState, primaryIconRes, this.secondaryIconRes, this.tertiaryIconRes, continuation);
    }

    // Each call starts from a new instance made by y, so reruns never reuse this object. The body
    // is then invoked with Unit as the resumed value.
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((HotkeyEffectCoroutine) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; the Unit passed from invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        User user = (User) this.userState.getValue();
        // A null user yields a null tier, which never equals VIP, so that case takes the else
        // branch: visibleState false and the second icon set.
        AffluentBadgeType affluentBadgeType = user != null ? user.displayTier : null;
        AffluentBadgeType affluentBadgeType2 = AffluentBadgeType.VIP;
        if (affluentBadgeType == affluentBadgeType2) {
            this.visibleState.setValue(Boolean.TRUE);
            this.primaryIconRes.setIntValue(2131231065);
            this.secondaryIconRes.setIntValue(2131231269);
            this.tertiaryIconRes.setIntValue(2131231123);
            if (this.hotkeyHandle != null) {
                int defaultColor = ColorValue.defaultColor;
                int defaultFlags = WindowUtilsKt.defaultFlags;
                SystemBarsHelper.setStatusBarStyle(this.hotkeyHandle, false);
            }
        } else {
            this.visibleState.setValue(Boolean.FALSE);
            this.primaryIconRes.setIntValue(2131231064);
            this.secondaryIconRes.setIntValue(2131231122);
            this.tertiaryIconRes.setIntValue(2131231118);
            if (this.hotkeyHandle != null) {
                int defaultColor2 = ColorValue.defaultColor;
                int defaultFlags2 = WindowUtilsKt.defaultFlags;
                SystemBarsHelper.setStatusBarStyle(this.hotkeyHandle, true);
            }
        }
        return Unit.INSTANCE;
    }
}
