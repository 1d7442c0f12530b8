/*
 * Draws a retry button with a message only when the item list is null or empty, loading and
 * refreshing are both false, and there is no BlockLoadState; in every other case it draws nothing.
 * Its four state holders are read with getValue on each call. The retry callback is an
 * EffectSupplier built around the scope field.
 */
package app.ui.feed;

import C0.m_2;

import Df.I_2;

import app.parking.contactless.EffectSupplier;

import app.loading.BlockLoadState;

import app.theme.AppDimens;

import app.ui.base.ButtonsKt;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import java.util.Collection;

import rf.a_2;
import rf.p_2;

public final class EmptyResultContent implements p_2 {
   public final I_2 scope;
   public final p0_2 items;
   public final p0_2 isLoading;
   public final p0_2<Boolean> isRefreshing;
   public final p0_2 blockState;

   public EmptyResultContent(I_2 scope, p0_2 items, p0_2 isLoading, p0_2 isRefreshing, p0_2 blockState) {
      this.scope = scope;
      this.items = items;
      this.isLoading = isLoading;
      this.isRefreshing = isRefreshing;
      this.blockState = blockState;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      // Drawing is skipped when the low two bits of changedArg equal 2 and composer.C() is true.
      // For example, 6 & 3 is 2, while 7 & 3 is 3 and always draws.
      if((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.f();
      } else {
         // A null list is treated the same as an empty one, so both can reach the button.
         Collection items = (Collection)this.items.getValue();
         // Shown only when nothing is loaded, nothing is loading and there is no block state.
         if(items == null || items.isEmpty()) {
            if(!(Boolean)this.isLoading.getValue()) {
               if(!this.isRefreshing.getValue().booleanValue()) {
                  BlockLoadState blockState = (BlockLoadState)this.blockState.getValue();
                  // A non-null block state returns before any text or callback is built.
                  if(blockState != null) {
                     return E_2.a;
                  }

                  String message = m_2.q(2131952638, composer);
                  e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, 0.0F, 2);
                  // EffectSupplier(5, scope) is created only when composer.n(scope) is true or
                  // composer.i() returned the j_2.a_2.a marker. Otherwise the stored object is
                  // reused, so the callback changes only with the scope. L and z bracket this
                  // block as a pair.
                  composer.L(5004770);
                  I_2 scope = this.scope;
                  boolean changed = composer.n(scope);
                  Object remembered = composer.i();
                  if(changed || remembered == j_2.a_2.a) {
                     remembered = new EffectSupplier(5, scope);
                     composer.A(remembered);
                  }

                  a_2 onRetry = (a_2)remembered;
                  composer.z();
                  ButtonsKt.LoadingTextButton(modifier, onRetry, message, false, 0, null, null, false, composer, 6, 248);
               }
            }
         }
      }

      return E_2.a;
   }
}
