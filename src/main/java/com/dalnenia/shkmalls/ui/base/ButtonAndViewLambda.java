/*
 * Restarts one of five composables that share the parameters modifier, Function0, boolean,
 * Composer and flags. A caller builds the object with the captured arguments and a variant number.
 * When the Compose runtime later invokes it with a Composer, invoke switches on variant and calls
 * the matching composable with the stored modifier, content and enabled values. The two
 * constructors store identical fields and differ only in whether the Function0 or the boolean
 * comes second.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalnenia.shkmalls.ui.component.brand.BrandLogoNameViewKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.ShopWithCategoryItemKt;
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.PrivoRoBySpendingBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonAndViewLambda implements Function2 {

    // Selects which composable invoke() restarts
    public final int variant;

    public ButtonAndViewLambda(Modifier modifier, Function0 content, boolean enabled, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the same fields as the constructor above; only the positions of enabled and content
     * are swapped.
     */
    public ButtonAndViewLambda(Modifier modifier, boolean enabled, Function0 content, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * These are the captured arguments, which every invoke reads unchanged, so each restart reuses
     * the values of the original call.
     */
    public final Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    /**
     * These are the changed flags from the original call; invoke sets the lowest bit and runs them
     * through updateChangedFlags before each restart.
     */
    public final int changedFlags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Variants 0 to 3 each return from inside the switch and none falls through, so the code
        // after it runs only when variant matched no case.
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The int the runtime passes is read but not used, and the restart flags come only
                // from the stored changedFlags with the lowest bit set.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BaseButtonKt.IconBorderButton(this.modifier, this.content, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BaseButtonKt.PrimaryMediumButton(this.modifier, this.content, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BrandLogoNameViewKt.AccountLinkButton(this.modifier, this.content, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShopWithCategoryItemKt.shopQueueOutlineButton(this.modifier, this.content, enabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
        // Variant 4 and any value outside 0–3 end here and restart
        // PrivoRoBySpendingBottomBar.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PrivoRoBySpendingBottomBarKt.PrivoRoBySpendingBottomBar(this.modifier, this.content, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
