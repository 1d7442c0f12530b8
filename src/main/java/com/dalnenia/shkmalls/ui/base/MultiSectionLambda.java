/*
 * Restarts one of five composables through one class. It keeps their arguments in a Modifier,
 * three Object slots, two booleans and two int masks, selected by variant. Three constructors fix
 * variants 0, 3 and 4 by their parameter order; the general constructor takes the variant
 * explicitly and is the only way to build 1 or 2. invoke switches on variant, casts the slots
 * back, and falls through to RedemptionQuantity for 4 or any value not matched. In variants 0 and
 * 4 the int roles are swapped: defaultFlags carries the changed flags and changedFlags travels as
 * an ordinary int argument.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dalnenia.shkmalls.model.Title;
import com.dalnenia.shkmalls.share.data.Shop;
import com.dalnenia.shkmalls.ui.component.campaign.TierRewardCardComponentKt;
import com.dalnenia.shkmalls.ui.component.home.TitleSectionKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.ShopWithCategoryItemKt;
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionQuantityUIComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSectionLambda implements Function2 {

    // Selects which composable invoke() restarts
    public final int variant;

    /**
     * The slots are stored as given, with no check that their types fit the variant, so a mismatch
     * surfaces as ClassCastException when invoke casts them.
     */
    public MultiSectionLambda(Modifier modifier, Object extra, Object callback, boolean enabled, boolean selected, Function0 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = callback;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 4, the fall-through case; extra must be a Function0 and callback a String,
     * because that is how the final call casts them.
     */
    public MultiSectionLambda(Modifier modifier, Function0 content, Function0 extra, int changedFlags, String callback, boolean enabled, boolean selected, int defaultFlags) {
        this.variant = 4;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 3 for shopWithCategoryItem, where content holds the Shop and extra and
     * callback hold the two Function1 callbacks.
     */
    public MultiSectionLambda(Modifier modifier, Shop content, boolean enabled, boolean selected, Function1 extra, Function1 callback, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 0 for PrimaryLargeButton, where extra holds PaddingValues and callback holds
     * a Shape. changedFlags here is a plain argument to the button, not a flag mask.
     */
    public MultiSectionLambda(Modifier modifier, Function0 content, boolean enabled, int changedFlags, PaddingValues extra, Shape callback, boolean selected, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extra = extra;
        this.callback = callback;
        this.selected = selected;
        this.defaultFlags = defaultFlags;
    }

    public final Modifier modifier;
    public final Object extra;
    public final Object callback;
    public final boolean selected;
    public final Object content;
    public final int changedFlags;
    public final boolean enabled;
    public final int defaultFlags;


    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the changed flags are kept in defaultFlags
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                PaddingValues padding = (PaddingValues) this.extra;
                Shape shape = (Shape) this.callback;
                // changedFlags is forwarded as a normal int argument between enabled and the
                // padding, while the mask comes from defaultFlags.
                BaseButtonKt.PrimaryLargeButton(modifier, (Function0) content, enabled, changedFlags, padding, shape, selected, composer, updateChangedFlags);

                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = (Function0) this.content;
                // Variants 1 to 3 use the usual layout: changedFlags is updated as the flags, and
                // defaultFlags is passed through unchanged as the last argument.
                TierRewardCardComponentKt.RedeemProgressCardItem(modifier, (String) this.extra, (Function2) this.callback, enabled, selected, onClick, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Title title = (Title) this.extra;
                Function0 onClick = (Function0) this.content;
                // callback is cast to Integer, so a null slot passes through as null, while a
                // value of any other type throws.
                TitleSectionKt.TitleSection(modifier, title, (Integer) this.callback, enabled, selected, onClick, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShopWithCategoryItemKt.shopWithCategoryItem(modifier, (Shop) this.content, enabled, selected, (Function1) this.extra, (Function1) this.callback, composer, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
        // This code is reached for variant 4 and any variant outside 0 to 3, since every case
        // above returns.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Here the changed flags are kept in defaultFlags
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
        // Casting content and extra to Function0 and callback to String fits only the variant 4
        // constructor's layout.
        RedemptionQuantityUIComponentKt.RedemptionQuantity(modifier, (Function0) this.content, (Function0) this.extra, changedFlags, (String) this.callback, enabled, selected, composer, updateChangedFlags);

        return Unit.INSTANCE;
    }
}
