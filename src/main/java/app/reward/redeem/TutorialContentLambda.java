/*
 * Restart lambda that calls RewardRedeemFailScreen again with the item, title, description, image
 * URL, enabled flag, listener and NavController it captured. The stored changed flags are ORed
 * with 1 and passed through updateChangedFlags before the call.
 */
package app.reward.redeem;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import app.compose.changed.ChangedBitsHelper;
import app.result.RewardRedeemType;
import com.dalnenia.shkmalls.model.EncodedString;
import queue.state.RewardQueuingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TutorialContentLambda implements Function2 {
    public final RewardRedeemType item;
    public final String title;
    public final EncodedString description;
    public final String imageUrl;
    public final boolean enabled;
    public final RewardQueuingResult listener;
    public final NavController navController;
    public final int flags;

    public TutorialContentLambda(RewardRedeemType rewardRedeemType, String str, EncodedString encodedString, String str2, boolean z, RewardQueuingResult rewardQueuingResult, NavController navController, int i) {
        this.item = rewardRedeemType;
        this.title = str;
        this.description = encodedString;
        this.imageUrl = str2;
        this.enabled = z;
        this.listener = rewardQueuingResult;
        this.navController = navController;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
        // The arguments are forwarded in the same order the constructor received them.
        RewardRedeemFailScreenKt.RewardRedeemFailScreen(this.item, this.title, this.description, this.imageUrl, this.enabled, this.listener, this.navController, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
