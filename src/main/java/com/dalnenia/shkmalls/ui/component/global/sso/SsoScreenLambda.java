/*
 * Stores the arguments of one of seven composable calls so the call can be replayed later. It is a
 * ComposableFunction2 that, when invoked with a Composer and an integer, re-runs the chosen
 * composable with the captured values. The variant, fixed by whichever constructor builds the
 * object, picks the target. The four Object slots are reused with a different type per variant, so
 * each branch of invoke must cast a slot back to the type its constructor put there. Every branch
 * sets the lowest bit of the stored changed mask, passes it through Compose's updateChangedFlags,
 * hands it to the composable and then returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.global.sso;

import card.CardInfo;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.dalnenia.shkmalls.share.data.Language;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;
import com.dalnenia.shkmalls.ui.component.home.MainNavMenuKt;
import com.dalnenia.shkmalls.ui.component.mall.directory.MallDirectoryPhaseDropDownItemKt;
import com.dalnenia.shkmalls.ui.component.myProfile.wallet.WalletCardKt;
import com.dalnenia.shkmalls.ui.component.shop.ViewBrandDetailComponentKt;
import com.dalnenia.shkmalls.ui.screen.parking.redeemResult.PrivoRoResultFailKt;

import parking.PrivoRoFailType;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.parking.LabelText;

public final class SsoScreenLambda implements ComposableFunction2 {
    // Selects which composable is invoked
    public final int variant;
    /**
     * Changed-flags mask captured along with the arguments; this stored value, not the integer
     * that invoke receives, is what reaches the composable.
     */
    public final int changed;
    /**
     * Holds a Modifier for variants 0 to 5 but a PrivoRoFailType for variant 6, so what it means
     * depends on the variant.
     */
    public final Object first;
    public final Object second;
    /**
     * The type stored here differs per variant: a NoArgAction for 0 and 5, a Function1 for 1 and
     * 4, a Language for 2, an Integer for 3 and a List for 6.
     */
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    /**
     * General constructor whose caller supplies the variant. Of the branches in invoke, only
     * variants 0 and 4 are not fixed by another constructor. Variant 0 reads the slots as a String
     * and two NoArgActions, and variant 4 reads them as a CardInfo and two Function1s. If the
     * objects passed in don't match the variant, the casts in invoke throw ClassCastException.
     */
    public SsoScreenLambda(Modifier modifier, Object obj, Function function, Function function2, boolean z2, int i2, int i3) {
        this.variant = i3;
        this.first = modifier;
        this.second = obj;
        this.third = function;
        this.fourth = function2;
        this.flag = z2;
        this.changed = i2;
    }

    /**
     * Fixes variant 2 for the bottom navigation menu button; the Language goes into third and the
     * callback into fourth.
     */
    public SsoScreenLambda(Modifier modifier, LabelText labelText, boolean z2, Language language, Function1 function1, int i2) {
        this.variant = 2;
        this.first = modifier;
        this.second = labelText;
        this.flag = z2;
        this.third = language;
        this.fourth = function1;
        this.changed = i2;
    }

    /**
     * Fixes variant 1; the list goes into second and the two Integer callbacks into third and
     * fourth.
     */
    public SsoScreenLambda(Modifier modifier, boolean z2, List list, Function1 function1, Function1 function12, int i2) {
        this.variant = 1;
        this.first = modifier;
        this.flag = z2;
        this.second = list;
        this.third = function1;
        this.fourth = function12;
        this.changed = i2;
    }

    /**
     * Fixes variant 5. The Function1 parameter comes before the NoArgAction but is stored in
     * fourth, with the NoArgAction in third, and invoke reads them back from those same slots.
     */
    public SsoScreenLambda(Modifier modifier, String str, boolean z2, Function1 function1, NoArgAction noArgAction, int i2) {
        this.variant = 5;
        this.first = modifier;
        this.second = str;
        this.flag = z2;
        this.fourth = function1;
        this.third = noArgAction;
        this.changed = i2;
    }

    /**
     * Fixes variant 3; the Integer goes into third and the String into second, the reverse of
     * their parameter order.
     */
    public SsoScreenLambda(Modifier modifier, Integer num, String str, boolean z2, Function1 function1, int i2) {
        this.variant = 3;
        this.first = modifier;
        this.third = num;
        this.second = str;
        this.flag = z2;
        this.fourth = function1;
        this.changed = i2;
    }

    /**
     * Fixes variant 6 and stores no Modifier: first holds the fail type, third the list and fourth
     * the NavController.
     */
    public SsoScreenLambda(boolean z2, PrivoRoFailType privoRoFailType, List list, String str, NavController navController, int i2) {
        this.variant = 6;
        this.flag = z2;
        this.first = privoRoFailType;
        this.third = list;
        this.second = str;
        this.fourth = navController;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the Composer and checks that the second argument is a Number,
        // discarding its value. It then unpacks the slots for its own variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                boolean z2 = this.flag;
                NoArgAction noArgAction = (NoArgAction) this.third;
                NoArgAction noArgAction2 = (NoArgAction) this.fourth;
                // ORing in 1 sets the lowest bit of the changed mask, which Compose reads as a
                // forced recomposition; updateChangedFlags then normalises the mask for the call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SSOScreenUIComponentKt.SSOSuccessfullyLoginCard(modifier, str, noArgAction, noArgAction2, z2, composer, iUpdateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier2 = (Modifier) this.first;
                boolean z3 = this.flag;
                List list = (List) this.second;
                Function1<? super Integer, Unit> function1 = (Function1) this.third;
                Function1<? super Integer, Unit> function12 = (Function1) this.fourth;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeComponentKt.commonlyFunc(modifier2, z3, list, function1, function12, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier3 = (Modifier) this.first;
                LabelText labelText = (LabelText) this.second;
                boolean z4 = this.flag;
                int i2 = this.changed;
                Language language = (Language) this.third;
                Function1 function13 = (Function1) this.fourth;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                MainNavMenuKt.BottomNavMenuButton(modifier3, labelText, z4, language, function13, composer3, iUpdateChangedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier4 = (Modifier) this.first;
                Integer num = (Integer) this.third;
                String str2 = (String) this.second;
                boolean z5 = this.flag;
                int i3 = this.changed;
                Function1<? super Integer, Unit> function14 = (Function1) this.fourth;
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                MallDirectoryPhaseDropDownItemKt.MallDirectoryPhaseSelectorItem(modifier4, num, str2, z5, function14, composer4, iUpdateChangedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier5 = (Modifier) this.first;
                CardInfo cardInfo = (CardInfo) this.second;
                boolean z6 = this.flag;
                int i4 = this.changed;
                Function1 function15 = (Function1) this.third;
                Function1<? super String, Unit> function16 = (Function1) this.fourth;
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                // For the wallet card the flag goes after both callbacks, while the stored
                // CardInfo goes second.
                WalletCardKt.WalletCard(modifier5, cardInfo, function15, function16, z6, composer5, iUpdateChangedFlags5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier modifier6 = (Modifier) this.first;
                String str3 = (String) this.second;
                boolean z7 = this.flag;
                int i5 = this.changed;
                Function1 function17 = (Function1) this.fourth;
                NoArgAction noArgAction3 = (NoArgAction) this.third;
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                ViewBrandDetailComponentKt.ShopDetailThumbnailItem(modifier6, str3, z7, function17, noArgAction3, composer6, iUpdateChangedFlags6);
                break;
            // Covers variant 6 and any value outside 0 to 5, so such an object is unpacked as a
            // parking redeem failure. Here the flag is the first argument and the mask is
            // normalised inline.
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                boolean z8 = this.flag;
                int i6 = this.changed;
                PrivoRoFailType privoRoFailType = (PrivoRoFailType) this.first;
                List list2 = (List) this.third;
                String str4 = (String) this.second;
                PrivoRoResultFailKt.PrivoRoResultFail(z8, privoRoFailType, list2, str4, (NavController) this.fourth, composer7, RecomposeScopeImplKt.updateChangedFlags(i6 | 1));
                break;
        }
        // Returns Unit whichever branch ran, so callers get no result from the composable itself.
        return Unit.INSTANCE;
    }
}
