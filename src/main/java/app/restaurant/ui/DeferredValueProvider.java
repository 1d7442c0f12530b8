/*
 * Deferred action whose mode decides how target and argument are cast and used: forwarding a shop
 * to a callback, passing a StoreArguments block with a coroutine scope to Df.g_2.c, clearing focus
 * before resetting a view model's input, or building a reward list screen event. Each mode expects
 * its own pair of types, and a mismatched pair fails with ClassCastException.
 */
package app.restaurant.ui;

import androidx.compose.ui.focus.FocusManager;

import app.analytics4.RewardList;
import app.config3.Shop;
import app.passwordforgot.PasswordForgotViewModelImpl;
import app.passwordforgot.RegisterMobileViewModel;
import app.result.RewardListType;
import com.dalnenia.shkmalls.fragment.IAMFragment;
import com.dalnenia.shkmalls.fragment.StoreArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredValueProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive as target, mode, argument, not in field order.
     */
    public DeferredValueProvider(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ((Function1) target).invoke((Shop) argument);
                return Unit.INSTANCE;
            }
            case 1: {
                // The block is built from the fragment with a null second argument, then passed
                // together with the scope.
                StoreArguments launchBlock = new StoreArguments((IAMFragment) argument, null);
                Df.g_2.c((CoroutineScope) target, null, null, launchBlock, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ((FocusManager) target).clearFocus(false);
                RegisterMobileViewModel.RegisterMobileEvent.RegisterMobileEventNone event = RegisterMobileViewModel.RegisterMobileEvent.RegisterMobileEventNone.INSTANCE;
                ((PasswordForgotViewModelImpl) (RegisterMobileViewModel) argument).onInput(event);
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch returns something other than Unit: the newly built event.
                return new RewardList.RewardListScreenOpen((RewardListType) target, (String) argument);
            }
        }
    }
}
