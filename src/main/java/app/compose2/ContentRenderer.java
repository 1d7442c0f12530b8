/*
 * Content lambda that replays MarkerViewUpdater.TypeList with the captured modifier, items and
 * action callback.
 */
package app.compose2;

import app.compose.ChangedBitsHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
   public final int flags;
   public final Function1 onAction;
   public final List items;
   public final androidx.compose.ui.e_2 modifier;

   public ContentRenderer(androidx.compose.ui.e_2 modifier, List items, Function1 onAction, int flags) {
      this.modifier = modifier;
      this.items = items;
      this.onAction = onAction;
      this.flags = flags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
      // Bit 1 is ORed into the stored flags before ChangedBitsHelper.updateChangedFlags runs.
      // Stored flags of 0 therefore reach TypeList as the result for 1. changedArg is never read.
      int changed = ChangedBitsHelper.updateChangedFlags(this.flags | 1);
      List items = this.items;
      Function1 onAction = this.onAction;
      MarkerViewUpdater.TypeList(changed, composer, this.modifier, items, onAction);
      return Unit.INSTANCE;
   }
}
