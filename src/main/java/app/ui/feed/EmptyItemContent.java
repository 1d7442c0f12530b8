/*
 * Singleton item callback that draws LoadingScreen padded by AppDimens.topPadding and
 * AppDimens.bottomPadding. FeedComposables wraps it as the trailing row shown while more history
 * loads.
 */
package app.ui.feed;

import app.browser.LoadingScreenKt;

import app.theme.AppDimens;

import androidx.compose.runtime.j_2;

import cf.E_2;

import d0.c_2;

import rf.q_2;

public final class EmptyItemContent implements q_2 {
   public static final EmptyItemContent instance = new EmptyItemContent();

   @Override
   public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
      c_2 $this$item = (c_2)scopeArg;
      j_2 composer = (j_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      sf.l_2.f($this$item, "$this$item");
      // Drawing is skipped only when bit 1 of changed is clear, bit 16 is set and composer.C() is
      // true. For example, 16 & 17 is 16, so 16 can skip, while 17 always draws.
      if((changed & 17) == 16 && composer.C()) {
         composer.f();
      } else {
         LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F, AppDimens.topPadding, 0.0F, AppDimens.bottomPadding, 5), composer, 6);
      }

      return E_2.a;
   }
}
