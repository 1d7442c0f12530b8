/*
 * Each time it is invoked, it takes the pager's current page, shifts it back by a fixed offset and
 * reduces it with floorMod against the page count.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.foundation.pager.PagerState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.extensions.ShkpExtensionUtilsKt;

public final class PagerPageOffsetLambda implements NoArgAction {
   /**
    * Selects a branch in invoke; all three branches run the same expression.
    */
   public final int kind;
   public final PagerState pagerState;
   public final int offset;
   public final int pageCount;

   public PagerPageOffsetLambda(PagerState pagerState, int offset, int pageCount, int kind) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.offset = offset;
        this.pageCount = pageCount;
   }

   @Override
   public final Object invoke() {

      switch(kind)
      {
         case 0:{
            // The page is read at call time, not at construction. Example: page 1 with offset 3
            // gives 1 - 3 = -2, which is passed with pageCount to floorMod; the int result is
            // boxed.
            return ShkpExtensionUtilsKt.floorMod(this.pagerState.getCurrentPage() - this.offset, this.pageCount);

         }

         case 1: {

            return ShkpExtensionUtilsKt.floorMod(this.pagerState.getCurrentPage() - this.offset, this.pageCount);
         }
         default: {
            return ShkpExtensionUtilsKt.floorMod(this.pagerState.getCurrentPage() - this.offset, this.pageCount);

         }
      }

   }
}
