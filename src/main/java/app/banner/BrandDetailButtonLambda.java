/*
 * Captures BrandDetailButton's arguments and its incoming change flags, so that invoke can call
 * the composable again with the same values.
 */
package app.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedBitsHelper;

public final class BrandDetailButtonLambda implements Function2 {
   public final int changedFlags;
   public final androidx.compose.ui.e_2 modifier;
   public final kotlin.jvm.functions.Function0 onClickBrandDetail;

   public BrandDetailButtonLambda(int changedFlags, androidx.compose.ui.e_2 modifier, kotlin.jvm.functions.Function0 onClickBrandDetail) {
      this.modifier = modifier;
      this.onClickBrandDetail = onClickBrandDetail;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
      ((Integer) obj2).intValue();
      // Bit 0 is set on the stored flags before ChangedBitsHelper.updateChangedFlags; the
      // arguments follow BrandDetailButton's order, with the flags first and the composer second.
      BannerComposables.BrandDetailButton(ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClickBrandDetail);
      return Unit.INSTANCE;
   }
}
