/*
 * Draws the reward sort bottom sheet. It resolves the reward list view model from the nearest
 * ViewModelStoreOwner, reads its sort options, current sort selection and category tags, and lays
 * out a scrolling list capped to a share of the screen height. A local curSort state is seeded
 * from the view model's selection and is then overwritten through SortingSheetEffect by the
 * sortOption argument when that is non-null. The list content receives curSort together with a
 * local search query. When the composition restarts this scope, RewardSortingBottomSheetWrapper
 * calls the function again with the same arguments.
 */
package app.reward.list;

import app.compose.groups.GroupHelper;
import app.compose.node.ComposeNodeHelper;
import app.compose.scope.CollectionHashUtils;
import app.fonts.ComposeUpdater;
import app.result.RewardSortOption;
import app.reward.viewmodel.RewardListViewModelBase;
import app.theme.AppDimens;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class RewardSortingBottomSheetKt {
   /**
    * The changed flags tell, per parameter, whether the caller already knows if it changed; dirty
    * adds what this function works out itself.
    */
   public static final void RewardSortingBottomSheet(androidx.navigation.e_2 navController, RewardSortOption sortOption, Composer composer, int changed) {
      int dirty;
      Composer $composer = composer.startRestartGroup(1488578139);
      // When the caller's flags leave navController's state unknown, it is compared with the last
      // value: 4 marks it changed, 2 unchanged.
      if ((changed & 6) == 0) {
         dirty = ($composer.changed(navController) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // sortOption is compared by ordinal, with null mapped to -1, so a switch between null and an
      // option, or between two options, sets 32; otherwise 16.
      if ((changed & 48) == 0) {
         int ordinal;
         if (sortOption == null) {
            ordinal = -1;
         } else {
            ordinal = sortOption.ordinal();
         }

         int sortFlag;
         if ($composer.changed(ordinal)) {
            sortFlag = 32;
         } else {
            sortFlag = 16;
         }
         dirty |= sortFlag;
      }

      // The mask 19 covers the force bit and both "same" bits; only the value 18 (both parameters
      // unchanged, no force) allows skipping.
      if ((dirty & 19) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         float screenHeight = ((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.a_5)).screenHeightDp;
         // The sheet may take up to 70% of the screen height.
         float sheetMaxHeight = screenHeight * 0.7F;
         Object scopeValue = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A coroutine scope is obtained through rememberCoroutineScope with the composer's apply
         // context only when this slot reads empty.
         if (scopeValue == empty) {
            androidx.compose.runtime.N_2 context = androidx.compose.runtime.Q_2.a;
            scopeValue = CollectionHashUtils.rememberCoroutineScope($composer.getApplyCoroutineContext(), $composer);
         }

         CoroutineScope scope = (CoroutineScope)scopeValue;
         $composer.startReplaceGroup(-1614864554);
         ViewModelStoreOwner viewModelStoreOwner = E2.b_2.a($composer);
         // Without an owner in the composition the view model cannot be resolved, so the sheet
         // stops at once with this message.
         if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         D2.a_2 extras = Ug.a_2.a(viewModelStoreOwner);
         Rg.a_2 koinScope = Dg.c_2.a($composer);
         // The view model is resolved by its class from the owner's ViewModelStore, using the
         // extras taken from that owner.
         ViewModel resolved = Ug.b_2.a(Reflection.getOrCreateKotlinClass(RewardListViewModelBase.class), viewModelStoreOwner.getViewModelStore(), null, extras, null, koinScope, null);
         $composer.endReplaceGroup();
         RewardListViewModelBase viewModel = (RewardListViewModelBase)resolved;
         List sortOptions = viewModel.sortOptions();
         // The selection flow is collected as Compose State, so a new selection recomposes this
         // function.
         State sortSelection = androidx.compose.runtime.l1_2.b(viewModel.sortSelection(), $composer, 0);
         LazyListState listState = d0.I_2.a($composer);
         $composer.startReplaceGroup(1849434622);
         Object queryValue = $composer.rememberedValue();
         if (queryValue == empty) {
            queryValue = androidx.compose.runtime.l1_2.g("");
            $composer.updateRememberedValue(queryValue);
         }

         MutableState searchQuery = (MutableState)queryValue;
         Object sortValue = GroupHelper.endThenRemember($composer, false, 1849434622);
         if (sortValue == empty) {
            // curSort is seeded once from the current selection; later selections from the view
            // model do not reset it, because the remembered state is reused.
            sortValue = androidx.compose.runtime.l1_2.g(sortSelection.getValue());
            $composer.updateRememberedValue(sortValue);
         }

         MutableState curSort = (MutableState)sortValue;
         $composer.endReplaceGroup();
         MutableState categoryTags = androidx.compose.runtime.l1_2.a(viewModel.categoryTags(), null, null, $composer, 48, 2);
         $composer.startReplaceGroup(-1746271574);
         // The effect is rebuilt when sortOption's flag, isolated by (dirty & 112), is 32
         // (changed) or when the scope changes.
         boolean effectInvalid = (dirty & 112) == 32 | $composer.changed(scope);
         Object effectValue = $composer.rememberedValue();
         if (effectInvalid || effectValue == empty) {
            effectValue = new SortingSheetEffect(scope, sortOption, curSort, null);
            $composer.updateRememberedValue(effectValue);
         }

         Function2 effect = (Function2)effectValue;
         $composer.endReplaceGroup();
         androidx.compose.runtime.Q_2.e($composer, Unit.INSTANCE, effect);
         Modifier modifier = Df.X0_2.g(androidx.compose.foundation.layout.i_2.d(Modifier.Companion, 0.0F, sheetMaxHeight, 1));
         MeasurePolicy measurePolicy = b0.h.d(E0.e_2.a_2.a, false);
         int compoundKeyHash = $composer.getCompoundKeyHash();
         CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
         Function0 factory = d1.g_2.a_2.b_5;
         // The layout node is created on first insertion and reused on recomposition; the measure
         // policy, composition locals and modifier are then written to it.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposeUpdater.set($composer, measurePolicy, d1.g_2.a_2.g_4);
         ComposeUpdater.set($composer, currentCompositionLocalMap, d1.g_2.a_2.f_4);
         Function2 setCompositeKeyHash = d1.g_2.a_2.j;
         // The composite key hash is written only on insertion or when it differs from the stored
         // value, which avoids redundant node updates.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
            ComposeNodeHelper.updateNodeKey(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
         }

         ComposeUpdater.set($composer, materializedModifier, d1.g_2.a_2.d_4);
         CompositionLocalKt.CompositionLocalProvider(V.l0_2.a_5.b(null), A0.e_2.c(-1511093803, new Function2() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               if ((((Number)changedArg).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
                  float horizontalPadding = AppDimens.contentSpacing;
                  float bottomPadding = AppDimens.sectionSpacing;
                  app.layout.box.N0_2 contentPadding = new app.layout.box.N0_2(horizontalPadding, 0, horizontalPadding, bottomPadding);
                  innerComposer.startReplaceGroup(-1224400529);
                  androidx.navigation.e_2 navigation = navController;
                  // SortingSheetContent is recreated when navController, the categoryTags state
                  // object or sortOptions changes; searchQuery and curSort are not keys, so the
                  // content keeps the state objects it was built with.
                  boolean invalid = innerComposer.changed(navigation) | innerComposer.changedInstance(categoryTags) | innerComposer.changed(sortOptions);
                  Object contentValue = innerComposer.rememberedValue();
                  if (invalid || contentValue == Composer.Companion.getEmpty()) {
                     contentValue = new SortingSheetContent(navigation, categoryTags, sortOptions, searchQuery, curSort);
                     innerComposer.updateRememberedValue(contentValue);
                  }

                  Function1 content = (Function1)contentValue;
                  innerComposer.endReplaceGroup();
                  d0.b_2.a(fillModifier, listState, contentPadding, false, null, null, null, false, null, content, innerComposer, 12583302, 376);
               }

               return Unit.INSTANCE;
            }
         }, $composer), $composer, 56);
         $composer.endNode();
      }

      // The restart lambda is registered only when endRestartGroup returns a scope, and it carries
      // the original changed flags, not dirty.
      ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new RewardSortingBottomSheetWrapper(navController, sortOption, changed));
      }

   }
}
