/*
 * Declares a campaign view model whose requests are three field-less navigation actions: Back,
 * Main and MyRewardList. It implements RewardStatusProvider, and its isEnabled is final. isEnabled
 * returns whatever RewardStatusProvider.RewardStatusHelper.isGuest() reports at the moment of the
 * call. Subclasses supply the rest of BaseKMMBridgeViewModel's behaviour.
 */
package app.campaign2;

import app.bridge.BridgeRequest;
import app.reward3.RewardStatusProvider;
import app.viewmodel3.BaseKMMBridgeViewModel;

public abstract class MainViewModel extends BaseKMMBridgeViewModel<Object, MainViewModel.Action> implements RewardStatusProvider {

    /**
     * Each action class has no fields and exposes a shared INSTANCE. Their equals accepts any
     * object of the same class, so a freshly constructed instance still equals INSTANCE.
     */
    public interface Action extends BridgeRequest {

        public static final class Back implements Action {

            public static final Back INSTANCE = new Back();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Back)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed constant hash keeps hashCode consistent with the class-only equals,
                // since every Back is equal. The value carries no data.
                return 2011063166;
            }

            @Override
            public final String toString() {
                return "Back";
            }
        }

        public static final class Main implements Action {

            public static final Main INSTANCE = new Main();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Main)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same scheme as Back: all Main objects are equal, so they must share this one
                // constant hash.
                return 2011391056;
            }

            @Override
            public final String toString() {
                return "Main";
            }
        }

        public static final class MyRewardList implements Action {

            public static final MyRewardList INSTANCE = new MyRewardList();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MyRewardList)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash, because any two MyRewardList objects are equal.
                return -551035184;
            }

            @Override
            public final String toString() {
                return "MyRewardList";
            }
        }
    }

    /**
     * isEnabled is final, so subclasses cannot change it. The helper is queried again on every
     * call, and no value is cached.
     */
    @Override // app.reward3.RewardStatusProvider
    public final boolean isEnabled() {
        return RewardStatusProvider.RewardStatusHelper.isGuest();
    }
}
