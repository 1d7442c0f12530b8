/*
 * Draws a material Divider. It fills in a default modifier, the gray color or a 1 dp thickness
 * when the matching defaults bit is set, and skips drawing when the composer reports nothing
 * changed. It builds a dirty mask of three bits per parameter, either from the caller's changed
 * flags or by asking the composer. It then registers a GenericDividerRestartCall so the divider
 * can recompose alone.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.theme.AppColors;

public final class GenericDivider {
   @Composable
   @ComposableTarget(
           applier = "androidx.compose.ui.UiComposable"
   )
   public static final void GenericDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
      Composer restartGroup = composer.startRestartGroup(920502907);
      // Defaults bits: 1 is the modifier, 2 the color and 4 the thickness. A set bit marks that
      // slot as 6, 48 or 384 without asking the composer.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int colorDefault = defaults & 2;
      if (colorDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         if (restartGroup.changed(color)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      int thicknessDefault = defaults & 4;
      if (thicknessDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         if (restartGroup.changed(thickness)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Example: when nothing changed, the slots give 2|16|128 = 146, so it may skip. A new color
      // gives 2|32|128, which masks to 130, so it draws. Any set bit 0 also blocks skipping.
      if ((dirty & 147) == 146 && restartGroup.getSkipping()) {
         restartGroup.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (colorDefault != 0) {
            color = AppColors.GRAY;
         }

         if (thicknessDefault != 0) {
            thickness = Dp.constructor_impl((float)1);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(920502907, dirty, -1, "com.dalnenia.shkmalls.ui.base.GenericDivider (GenericDivider.kt:15)");
         }

         // dirty & 1022 drops bit 0 but keeps all three slots, whose order matches the modifier,
         // color, thickness arguments given here.
         DividerKt.Divider_oMI9zvI(modifier, color, thickness, 0.0F, restartGroup, dirty & 1022, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      Modifier finalModifier = modifier;
      ScopeUpdateScope scope = restartGroup.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new GenericDividerRestartCall(finalModifier, color, thickness, changed, defaults));
      }
   }
}
