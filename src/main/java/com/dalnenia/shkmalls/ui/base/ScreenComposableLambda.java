/*
 * Restarts one of eight composables from four Object slots and two ints. The callees are a
 * one-button dialog, a loading box, a campaign card, a banner pager, a real-time event pager, a
 * segmented control, a mall drop-down list and a pop-up ad. The index chooses the case, and each
 * case casts the slots back to its callee's types and returns Unit. The two ints swap roles by
 * case, so a constructor must place them where its case reads them.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.Mall;
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem;
import com.dalnenia.shkmalls.share.data.home.Advertisement;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignCardComponentKt;
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailComponentKt;
import com.dalnenia.shkmalls.ui.component.home.HomeComponentKt;
import com.dalnenia.shkmalls.ui.component.iam.SegmentedControlKt;
import com.dalnenia.shkmalls.ui.component.restaurant.MallRestaurantListComponentKt;
import com.dalnenia.shkmalls.ui.screen.global.popUp.PopUpAdScreenKt;

import model.parking.SegmentedItem;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenComposableLambda implements ComposableFunction2 {

    // Selects which composable is restarted
    public final int index;
    public final Object primary;
    /**
     * In cases 3 and 6 this is a plain argument to the callee. In every other case it holds the
     * changed flags, re-encoded with the low bit set.
     */
    public final int firstInt;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    /**
     * In cases 3 and 6 these are the changed flags. In every other case it is the
     * default-parameter mask, passed last and unchanged.
     */
    public final int secondInt;

    /**
     * General form with an explicit index. Only this constructor and the last one accept an index,
     * so cases 0, 4 and 5 are built through one of them.
     */
    public ScreenComposableLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int firstInt, int secondInt, int index) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            // The first three slots are the dialog strings and quaternary is the single button
            // action. secondInt follows the flags as the default mask.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                NoArgAction action = (NoArgAction) this.quaternary;
                int secondInt = this.secondInt;
                BaseAlertDialogKt.OneButtonAlertDialog((String) this.primary, (String) secondary, (String) this.tertiary, action, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            // tertiary holds the content lambda. The two actions are read from quaternary and then
            // secondary, in that order.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ComposableLambda content = (ComposableLambda) this.tertiary;
                int secondInt = this.secondInt;
                BlockLoadingBoxKt.bottomSheetBlockLoadingBox((Modifier) this.primary, (NoArgAction) this.quaternary, (NoArgAction) secondary, content, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            // The two actions are read from quaternary and then tertiary, matching how the index-2
            // constructor stores them.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                NoArgAction noArgAction = (NoArgAction) this.tertiary;
                int secondInt = this.secondInt;
                CampaignCardComponentKt.CampaignCard((Modifier) this.primary, (MyCampaignItem.RewardCampaign) secondary, (NoArgAction) this.quaternary, noArgAction, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            // Here firstInt goes to the pager as a value, and secondInt supplies the flags: 4
            // becomes 4 | 1 = 5 before updateChangedFlags. No default mask is passed.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                Function1 function1 = (Function1) this.tertiary;
                ComposableFunction3 composableFunction3 = (ComposableFunction3) this.quaternary;
                CampaignDetailComponentKt.CampaignBannerHorizontalPager((Modifier) this.primary, this.firstInt, (List) secondary, function1, composableFunction3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Function1 function1 = (Function1) this.quaternary;
                int secondInt = this.secondInt;
                HomeComponentKt.realTimeEventPager((Modifier) this.primary, (List) secondary, (Function1) this.tertiary, function1, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            // Slots are read in a different order: primary is the List, secondary the Function1,
            // tertiary the Modifier and quaternary the selected item.
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Object primary = this.primary;
                SegmentedItem segmentedItem = (SegmentedItem) this.quaternary;
                int secondInt = this.secondInt;
                SegmentedControlKt.SegmentedControl((List) primary, (Function1) secondary, (Modifier) this.tertiary, segmentedItem, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            // As in case 3, firstInt is an argument to the callee and secondInt supplies the
            // changed flags.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                MallRestaurantListComponentKt.AllMallDropDownListView((Modifier) this.primary, (Mall) secondary, this.firstInt, (Map) this.tertiary,
                        (Function1) this.quaternary, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by index 7 and any other unlisted value. primary holds the Advertisement and
            // tertiary the Function1.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                Advertisement advertisement = (Advertisement) this.primary;
                Function1 function1 = (Function1) this.tertiary;
                int secondInt = this.secondInt;
                PopUpAdScreenKt.popUpAdScreen(advertisement, (NoArgAction) this.quaternary, (NoArgAction) secondary, function1, composer, updateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes index 3. firstInt is stored as the pager argument and secondInt as its changed flags.
     */
    public ScreenComposableLambda(Modifier modifier, int firstInt, List list, Function1 function1, ComposableFunction3 composableFunction3, int secondInt) {
        this.index = 3;
        this.primary = modifier;
        this.firstInt = firstInt;
        this.secondary = list;
        this.tertiary = function1;
        this.quaternary = composableFunction3;
        this.secondInt = secondInt;
    }

    /**
     * Fixes index 6. The mall goes into secondary, the map into tertiary and the callback into
     * quaternary.
     */
    public ScreenComposableLambda(Modifier modifier, Mall mall, int firstInt, Map map, Function1 function1, int secondInt) {
        this.index = 6;
        this.primary = modifier;
        this.secondary = mall;
        this.firstInt = firstInt;
        this.tertiary = map;
        this.quaternary = function1;
        this.secondInt = secondInt;
    }

    /**
     * Fixes index 2. The first action is stored in quaternary and the second in tertiary, so
     * CampaignCard receives them in parameter order.
     */
    public ScreenComposableLambda(Modifier modifier, MyCampaignItem.RewardCampaign rewardCampaign, NoArgAction noArgAction, NoArgAction noArgAction2, int firstInt, int secondInt) {
        this.index = 2;
        this.primary = modifier;
        this.secondary = rewardCampaign;
        this.quaternary = noArgAction;
        this.tertiary = noArgAction2;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores the first action in quaternary and the second in secondary. Case 1 and the default
     * case read this layout, taking tertiary as the content lambda or the Function1 respectively.
     */
    public ScreenComposableLambda(Object primary, NoArgAction noArgAction, NoArgAction noArgAction2, Function function, int firstInt, int secondInt, int index) {
        this.index = index;
        this.primary = primary;
        this.quaternary = noArgAction;
        this.secondary = noArgAction2;
        this.tertiary = function;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
