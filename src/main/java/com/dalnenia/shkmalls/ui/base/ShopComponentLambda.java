/*
 * Replays one of six composable calls, picked by the caseId that each constructor fixes, using
 * shared fields whose runtime types depend on that case. The cases are
 * BaseInputFieldKt.CreditCardInputField (0), TurnStileWidget (1), RestaurantWithCategoryItem (2),
 * RewardDetailBottomButtonBar (3), ShopDetailToolbar (4) and ShopLogoNameItem (5). invoke switches
 * on caseId, casts target, callback and label back to the types that constructor stored,
 * re-encodes the single flag word with the force bit, and makes the call. Every constructor takes
 * exactly one int word, so no second change word is ever forwarded.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.Shop;
import com.dalnenia.shkmalls.ui.component.iam.TurnStileWidgetKt;
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantComponentKt;
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailUIComponentKt;
import com.dalnenia.shkmalls.ui.component.shop.ShopDetailToolbarKt;
import com.dalnenia.shkmalls.ui.component.shop.ShopLogoNameItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomposition restart lambda shared by several composables; caseId selects which one is called.
public final class ShopComponentLambda implements ComposableFunction2 {
    public final boolean enabled;
    /**
     * A String in every case except 2, where it stores the second Function1; invoke casts it back
     * to Function1 only in that branch.
     */
    public final Object label;
    public final Modifier modifier;
    public final boolean isHighlighted;
    public final int flags;
    /**
     * Holds a NoArgAction in cases 0, 3 and 4, the com.google.accompanist.web.d_2 value in case 1,
     * a Shop in case 2 and a String in case 5.
     */
    public final Object target;
    /**
     * Holds a Function1 in cases 0 to 2, an Integer in case 3, a NoArgAction in case 4 and a
     * String in case 5.
     */
    public final Object callback;
    /**
     * Assigned only by the constructors, always a value from 0 to 5. The constructors appear in
     * the order 0, 2, 1, 4, 3, 5, not by case number.
     */
    public final int caseId;
    /**
     * Case 0: the NoArgAction goes to target and the Function1 to callback, matching the first two
     * arguments of CreditCardInputField.
     */
    public ShopComponentLambda(NoArgAction noArgAction, Function1 function1, Modifier modifier, boolean z, String str, boolean z2, int i) {
        caseId = 0;
        target = noArgAction;
        callback = function1;
        this.modifier = modifier;
        this.enabled = z;
        label = str;
        this.isHighlighted = z2;
        flags = i;
    }
    /**
     * Case 2: the shop goes to target, the first Function1 to callback and the second to label.
     * invoke passes callback before label, which keeps this order.
     */
    public ShopComponentLambda(Modifier modifier, boolean z, Shop shop, boolean z2, Function1 function1, Function1 function12, int i) {
        caseId = 2;
        this.modifier = modifier;
        this.enabled = z;
        this.target = shop;
        this.isHighlighted = z2;
        this.callback = function1;
        this.label = function12;
        this.flags = i;
    }
    /**
     * Case 1: the web state goes to target and the Function1 to callback, which TurnStileWidget
     * receives last before the Composer.
     */
    public ShopComponentLambda(Modifier modifier, com.google.accompanist.web.d_2 webViewState, boolean z, String str, boolean z2, Function1 function1, int i) {
        caseId = 1;
        this.modifier = modifier;
        this.target = webViewState;
        this.enabled = z;
        label = str;
        this.isHighlighted = z2;
        this.callback = function1;
        this.flags = i;
    }
    /**
     * Case 4: the first NoArgAction goes to target and the second to callback. ShopDetailToolbar
     * receives them in that order after the two booleans.
     */
    public ShopComponentLambda(Modifier modifier, String str, boolean z, boolean z2, NoArgAction noArgAction, NoArgAction noArgAction2, int i) {
        caseId = 4;
        this.modifier = modifier;
        this.label = str;
        this.enabled = z;
        this.isHighlighted = z2;
        this.target = noArgAction;
        this.callback = noArgAction2;
        this.flags = i;
    }
    /**
     * Case 3: num stays boxed in callback, so a null Integer reaches RewardDetailBottomButtonBar
     * as null.
     */
    public ShopComponentLambda(Modifier modifier, NoArgAction noArgAction, Integer num, boolean z, String str, boolean z2, int i) {
        caseId = 3;
        this.modifier = modifier;
        this.target = noArgAction;
        this.callback = num;
        this.enabled = z;
        this.label = str;
        this.isHighlighted = z2;
        this.flags = i;
    }
    /**
     * Case 5: the three Strings land in label, target and callback. ShopLogoNameItem takes them at
     * argument positions 2, 3 and 6, so str, str2 and str3 keep their order around the two
     * booleans.
     */
    public ShopComponentLambda(Modifier modifier, String str, String str2, boolean z, boolean z2, String str3, int i) {
        caseId = 5;
        this.modifier = modifier;
        this.label = str;
        this.target = str2;
        this.enabled = z;
        this.isHighlighted = z2;
        this.callback = str3;
        this.flags = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
         // Each branch's casts rely on the type stored by the constructor that set caseId; no
         // branch checks the type first.
         switch (caseId) {
             case 0:
                 Composer composer = (Composer) obj;
                 ((Integer) obj2).intValue();
                 // Every branch sets bit 0 on the one flag word so the restarted call runs instead
                 // of skipping.
                 int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 BaseInputFieldKt.CreditCardInputField((NoArgAction) target, (Function1) callback, modifier, enabled, (String) label, isHighlighted, composer, updateChangedFlags);
                 return Unit.INSTANCE;
             case 1:
                 com.google.accompanist.web.d_2 webViewState = (com.google.accompanist.web.d_2) target;
                 Composer composer2 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 TurnStileWidgetKt.TurnStileWidget(modifier, webViewState, enabled, (String) label, isHighlighted, (Function1) callback, composer2, updateChangedFlags2);
                 return Unit.INSTANCE;
             case 2:
                 Shop shop = (Shop) target;
                 Composer composer3 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 RestaurantComponentKt.RestaurantWithCategoryItem(modifier, enabled, shop, isHighlighted, (Function1) callback, (Function1) label, composer3, updateChangedFlags3);
                 return Unit.INSTANCE;
             case 3:
                 NoArgAction noArgAction = (NoArgAction) target;
                 Integer num = (Integer) callback;
                 Composer composer4 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 RewardDetailUIComponentKt.RewardDetailBottomButtonBar(modifier, noArgAction, num, enabled, (String) label, isHighlighted, composer4, updateChangedFlags4);
                 return Unit.INSTANCE;
             case 4:
                 NoArgAction noArgAction2 = (NoArgAction) target;
                 NoArgAction noArgAction3 = (NoArgAction) callback;
                 Composer composer5 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 ShopDetailToolbarKt.ShopDetailToolbar(modifier, (String) label, enabled, isHighlighted, noArgAction2, noArgAction3, composer5, updateChangedFlags5);
                 return Unit.INSTANCE;
             // Reached only for case 5, the last value any constructor assigns.
             default:
                 Composer composer6 = (Composer) obj;
                 ((Integer) obj2).intValue();
                 int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                 ShopLogoNameItemKt.ShopLogoNameItem(modifier, (String) label, (String) target, enabled, isHighlighted, (String) callback, composer6, updateChangedFlags6);
                 return Unit.INSTANCE;
         }
    }
}
