/*
 * One Function4 class for two animated destinations, picked by the variant fixed at construction.
 * Variant 0 is a pushed route that needs a rewardId parcel, builds a remembered ActionLambda
 * around navController and renders RewardDetailSimplifyScreen. Any other variant is a presented
 * route. It gathers success, welmeVoRedeem, a required entrance parcel and an optional failReason
 * from the back-stack arguments and renders WelmeVoPaymentResultScreen. Both paths throw
 * NullPointerException with the message parcel value not found when their required parcel is
 * missing.
 */
package app.navigation2;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.campaign.ui.ActionLambda;
import app.points.PaymentMethodType;
import com.dalnenia.shkmalls.model.EncodedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.welmevo.WelmeVoPaymentResultScreen;
import app.home4.RewardDetailSimplifyScreen;

import java.io.Serializable;

public final class RewardComposable implements Function4 {
    /**
     * 0 selects the reward-detail path; every other value selects the payment-result path.
     */
    public final int variant;
    public final N2.y_2 navController;

    public RewardComposable(N2.y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope pushComposable = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(pushComposable, "$this$pushComposable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Bundle arguments = backStackEntry.getArguments();
                // rewardId is required; a null bundle or missing parcel drops through to the throw
                // after this block.
                if (arguments != null) {
                    EncodedString rewardId = (EncodedString) arguments.getParcelable("rewardId");
                    if (rewardId != null) {
                        String value = rewardId.getValue();
                        // The calls from here to composer.z() decide which action is passed on.
                        // The object obtained from composer.i() is reused unless
                        // composer.n(navController) returns true or that object equals
                        // Composer.Companion.a. In either of those cases a new ActionLambda(6,
                        // navController) is built and passed to composer.A.
                        composer.L(5004770);
                        N2.y_2 stateHolder = this.navController;
                        boolean changed = composer.n(stateHolder);
                        Object remembered = composer.i();
                        if (changed || remembered == Composer.Companion.a) {
                            remembered = new ActionLambda(6, stateHolder);
                            composer.A(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.z();
                        RewardDetailSimplifyScreen.RewardDetailSimplifyScreen(value, action, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("parcel value not found");
            }
            default: {
                AnimatedContentScope presentComposable = (AnimatedContentScope) p1;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(presentComposable, "$this$presentComposable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle arguments = backStackEntry.getArguments();
                // success and welmeVoRedeem are optional and default to false and 0 when
                // arguments are missing.
                boolean success = arguments != null ? arguments.getBoolean("success") : false;
                BaseBundle redeemArguments = backStackEntry.getArguments();
                int welmeVoRedeem = redeemArguments != null ? redeemArguments.getInt("welmeVoRedeem") : 0;
                // entrance is the only required argument on this path; without a bundle or that
                // parcel, execution reaches the throw below.
                Bundle entranceArguments = backStackEntry.getArguments();
                if (entranceArguments != null) {
                    EncodedString entrance = (EncodedString) entranceArguments.getParcelable("entrance");
                    if (entrance != null) {
                        Bundle failArguments = backStackEntry.getArguments();
                        Serializable serializable;
                        if (failArguments != null) {
                            serializable = failArguments.getSerializable("failReason");
                        } else {
                            serializable = null;
                        }
                        // failReason stays null unless a PaymentMethodType is stored under
                        // failReason, so a missing key or another Serializable type is tolerated.
                        PaymentMethodType failReason = serializable instanceof PaymentMethodType ? (PaymentMethodType) serializable : null;
                        String value = entrance.getValue();
                        // Example: arguments with success true, welmeVoRedeem 2 and an entrance
                        // but no failReason render the screen with true, 2, the entrance string
                        // and null.
                        WelmeVoPaymentResultScreen.WelmeVoPaymentResultScreen(this.navController, success, welmeVoRedeem, value, failReason, composer, 0);
                        return Unit.INSTANCE;
                    }
                }
                throw new NullPointerException("parcel value not found");
            }
        }
    }
}
