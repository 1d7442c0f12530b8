/*
 * Holds the arguments of one of two composables so the composer can call it again when its restart
 * scope is invalidated. Each constructor fixes kind and packs its arguments into shared, loosely
 * typed fields. invoke switches on kind, casts the fields back to the types that constructor took,
 * and calls either the generic banner horizontal pager or the new offer card with refreshed
 * changed flags. The fields are final, so one instance always replays the same call.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.ComposableFunction2;
import app.function.ComposableFunction3;
import app.function.NoArgAction;

import com.dalnenia.shkmalls.utils.ImageConvertHelper;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerRestartCall implements ComposableFunction2 {
   // 0 restarts the banner pager, anything else the offer card
   public final int kind;
   public final Modifier modifier;
   public final int count;
   public final ImageConvertHelper.SHKImageSize imageSize;
   /**
    * Shared slots: a List and a ComposableFunction2 for the pager, or two Strings for the offer
    * card; invoke casts them by kind.
    */
   public final Object firstContent;
   public final Object secondContent;
   /**
    * Holds a ComposableFunction3 for the pager or a NoArgAction for the offer card.
    */
   public final Function action;
   public final Function1 onClick;
   public final int changed;
   public final int defaults;

   /**
    * Sets kind 0, so invoke later casts firstContent to List, secondContent to ComposableFunction2
    * and action to ComposableFunction3.
    */
   public BannerRestartCall(Modifier modifier, int count, List imageUrl, ComposableFunction2 height, ImageConvertHelper.SHKImageSize width, Function1 actionUri, ComposableFunction3 imageLoadState, int changed, int defaults) {
      this.kind = 0;
      this.modifier = modifier;
      this.count = count;
      this.firstContent = imageUrl;
      this.secondContent = height;
      this.imageSize = width;
      this.onClick = actionUri;
      this.action = imageLoadState;
      this.changed = changed;
      this.defaults = defaults;
   }
    /**
     * Sets kind 1; the Strings and the NoArgAction stored here are what the default branch of
     * invoke casts back.
     */
    public BannerRestartCall(Modifier modifier, int count, String imageUrl, String height, NoArgAction width, ImageConvertHelper.SHKImageSize actionUri, Function1 imageLoadState, int changed, int defaults) {
      this.kind = 1;
      this.modifier = modifier;
      this.count = count;
      this.firstContent = imageUrl;
      this.secondContent = height;
      this.action = width;
      this.imageSize = actionUri;
      this.onClick = imageLoadState;
      this.changed = changed;
      this.defaults = defaults;
   }


    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        switch (kind){
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();

                // The stored flags get their lowest bit set and go through updateChangedFlags; the
                // incoming changed value is only cast, so a null or non-Integer value throws. The
                // defaults mask is forwarded as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableFunction3 action = (ComposableFunction3) this.action;
                int extraChanged = this.defaults;
                GenericBannerHorizontalPagerKt.GenericBannerHorizontalPager(this.modifier, this.count, (List) this.firstContent, (ComposableFunction2) this.secondContent, this.imageSize, this.onClick, action, composer, updateChangedFlags, extraChanged);
                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer) composerObj;
                ((Integer) changedObj).getClass();

                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onClick = this.onClick;
                int extraChanged1 = this.defaults;
                NewOfferCardKt.newOfferCard(this.modifier, this.count, (String) this.firstContent, (String) this.secondContent, (NoArgAction) this.action, this.imageSize, onClick, composer1, updateChangedFlags1, extraChanged1);
                return Unit.INSTANCE;
        }
    }
}
