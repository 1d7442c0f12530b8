/*
 * Settings rows and three two-button message dialogs as Compose functions sharing one pattern:
 * build a dirty mask from the caller's changed bits, skip the body when every input is marked
 * unchanged and the composer allows skipping, keep click callbacks in remembered wrappers, and
 * register a restart lambda holding the original arguments. Each dialog reads its message with
 * C0.m_2.q and hands two wrapped callbacks to DialogsKt.showMessageDialog. LanguageSelector,
 * ActionItem, SwitchItem and VersionItem all draw through SettingRow, supplying a content lambda
 * built with A0.e_2.c and pre-setting that content's changed bits so SettingRow does not re-check
 * it.
 */
package app.feedback.ui;

import app.parking.autopay.NoOpClickAction;

import app.parking.contactless.DispatchAction;

import app.ui.base.ComposableDispatcher;
import app.ui.base.DialogRestartLambda;
import app.ui.base.DialogsKt;
import app.ui.base.EmptyAction;
import app.ui.base.ForwardAction;

import app.browser.ImageDialogContent;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util3.JarScanTask;

import app.permissions.ui.ScreenContent;

import java.util.List;

import app.fenlatro.SettingLanguageModel;

import app.settings.ui.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogs {
    /**
     * Shows a message dialog whose first action wraps onClickNo and whose second wraps onClickYes;
     * both callbacks must be non-null.
     */
    public static final void showConfirmDialog(Function0<Unit> onClickYes, Function0<Unit> onClickNo, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickYes, "onClickYes");
        Intrinsics.checkNotNullParameter(onClickNo, "onClickNo");
        Composer restartGroup = composer.startRestartGroup(-705884159);
        int dirty = changed;
        // Bits 1-3 describe onClickYes and bits 4-6 onClickNo; when the caller left a slot at
        // zero, changedInstance fills it with 4 or 32 for a new instance and 2 or 16 for the same
        // one.
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(onClickYes) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onClickNo) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of both slots, so it equals 18 only when both
        // callbacks are marked unchanged and bit 0 is clear; for example changed 0 with the same
        // two instances gives dirty 18, and the body is skipped if the composer is skipping.
        if ((dirty & 19) != 18 || !restartGroup.getSkipping()) {
            String message = C0.m_2.q(2131953288, restartGroup);
            restartGroup.startReplaceGroup(5004770);
            Object noValue = restartGroup.rememberedValue();
            // The wrapper is rebuilt when onClickNo's slot reads 32, meaning a new instance, or
            // when nothing is stored yet; otherwise the stored ActionWrapper is reused, so the
            // dialog gets the same object across recompositions.
            if ((dirty & 112) == 32 || noValue == Composer.Companion.getEmpty()) {
                noValue = new ActionWrapper(0, onClickNo);
                restartGroup.updateRememberedValue(noValue);
            }
            Function0 onNo = (Function0) noValue;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(5004770);
            Object yesValue = restartGroup.rememberedValue();
            if ((dirty & 14) == 4 || yesValue == Composer.Companion.getEmpty()) {
                yesValue = new ActionWrapperTwo(0, onClickYes);
                restartGroup.updateRememberedValue(yesValue);
            }
            Function0 onYes = (Function0) yesValue;
            restartGroup.endReplaceGroup();
            DialogsKt.showMessageDialog(message, null, 2131953290, 2131953289, onNo, onYes, null, restartGroup, 3456, 66);
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup closes the group opened at the top on both branches; when it returns a
        // scope, the restart lambda receives the caller's original changed value, not dirty.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWrapper(onClickYes, onClickNo, changed, 0));
        }
    }

    /**
     * Same pattern with onClickNotAllow as the first action and onClickGoToSetting as the second;
     * here the first remember group guards the first parameter's slot ((dirty & 14) == 4) and the
     * second group the second slot ((dirty & 112) == 32).
     */
    public static final void showPermissionDeniedDialog(Function0<Unit> onClickNotAllow, Function0<Unit> onClickGoToSetting, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickNotAllow, "onClickNotAllow");
        Intrinsics.checkNotNullParameter(onClickGoToSetting, "onClickGoToSetting");
        Composer restartGroup = composer.startRestartGroup(-315785506);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(onClickNotAllow) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onClickGoToSetting) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !restartGroup.getSkipping()) {
            String message = C0.m_2.q(2131953286, restartGroup);
            restartGroup.startReplaceGroup(5004770);
            Object notAllowValue = restartGroup.rememberedValue();
            if ((dirty & 14) == 4 || notAllowValue == Composer.Companion.getEmpty()) {
                notAllowValue = new ActionWrapperThree(0, onClickNotAllow);
                restartGroup.updateRememberedValue(notAllowValue);
            }
            Function0 onNotAllow = (Function0) notAllowValue;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(5004770);
            Object settingValue = restartGroup.rememberedValue();
            if ((dirty & 112) == 32 || settingValue == Composer.Companion.getEmpty()) {
                settingValue = new DispatchAction(3, onClickGoToSetting);
                restartGroup.updateRememberedValue(settingValue);
            }
            Function0 onGoToSetting = (Function0) settingValue;
            restartGroup.endReplaceGroup();
            DialogsKt.showMessageDialog(message, null, 2131953284, 2131953285, onNotAllow, onGoToSetting, null, restartGroup, 3456, 66);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(changed, 1, onClickNotAllow, onClickGoToSetting));
        }
    }

    /**
     * Same pattern again: onClickBack, the second parameter, becomes the first action through a
     * JarScanTask wrapper, and onClickConfirm the second through ConfirmActionWrapper.
     */
    public static final void showConfirmBackDialog(Function0<Unit> onClickConfirm, Function0<Unit> onClickBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClickConfirm, "onClickConfirm");
        Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        Composer restartGroup = composer.startRestartGroup(1268339119);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(onClickConfirm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onClickBack) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !restartGroup.getSkipping()) {
            String message = C0.m_2.q(2131953339, restartGroup);
            restartGroup.startReplaceGroup(5004770);
            Object backValue = restartGroup.rememberedValue();
            if ((dirty & 112) == 32 || backValue == Composer.Companion.getEmpty()) {
                backValue = new JarScanTask(3, onClickBack);
                restartGroup.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(5004770);
            Object confirmValue = restartGroup.rememberedValue();
            if ((dirty & 14) == 4 || confirmValue == Composer.Companion.getEmpty()) {
                confirmValue = new ConfirmActionWrapper(0, onClickConfirm);
                restartGroup.updateRememberedValue(confirmValue);
            }
            Function0 onConfirm = (Function0) confirmValue;
            restartGroup.endReplaceGroup();
            DialogsKt.showMessageDialog(message, null, 2131953338, 2131953337, onBack, onConfirm, null, restartGroup, 3456, 66);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogRestartLambda(changed, 1, onClickConfirm, onClickBack));
        }
    }

    // Clickable row: the label takes the remaining width, the trailing content follows it.
    public static final void SettingRow(Modifier modifier, String name, Function0 onClickAction, A0.d_2 content, Composer composer, int changed) {
        // Trailing content is drawn by calling content.r, so content must be non-null even though
        // only name and onClickAction are checked.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer restartGroup = composer.startRestartGroup(-760429340);
        int dirty = changed;
        // Four slots: modifier in bits 1-3, name in 4-6, onClickAction in 7-9 and content in
        // 10-12, each set to its higher value (4, 32, 256, 2048) for a change and its lower one
        // (2, 16, 128, 1024) for none.
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onClickAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of all four slots; it equals 1170 only when all four are
        // marked unchanged, that is 2 + 16 + 128 + 1024.
        if ((dirty & 1171) != 1170 || !restartGroup.getSkipping()) {
            Modifier modifier2 = Modifier.Companion;
            restartGroup.startReplaceGroup(5004770);
            Object value$delegate = restartGroup.rememberedValue();
            // Mask 896 isolates onClickAction's slot and 256 means it changed, so a new
            // UnitActionDispatcher is stored; callers that pre-set this slot to 384, as
            // LanguageSelector and SwitchItem do, keep the first wrapper unless nothing is stored
            // yet.
            if ((dirty & 896) == 256 || value$delegate == Composer.Companion.getEmpty()) {
                Function0 actionWrapperThreeOne = new UnitActionDispatcher(0, onClickAction);
                restartGroup.updateRememberedValue(actionWrapperThreeOne);
                value$delegate = actionWrapperThreeOne;
            }
            Function0 onClickAction2 = (Function0) value$delegate;
            restartGroup.endReplaceGroup();
            // The caller's modifier is combined with the remembered wrapper here, while the label
            // and content below get the bare Modifier.Companion.
            Modifier clickAction = androidx.compose.foundation.d_2.b(7, modifier, null, onClickAction2, false);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            app.layout.box.S0_2 policy$iv = app.layout.box.R0_2.a(b0.d_2.a, verticalAlignment, restartGroup, 48);
            int compositeKeyHash$iv$iv$iv = restartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap$iv$iv$iv = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv$iv = androidx.compose.ui.c_2.c(restartGroup, clickAction);
            Function0 constructor$iv$iv$iv = d1.g_2.a_2.b_5;
            // A node is created on first insertion and reused afterwards; endNode at the end of
            // this branch closes it.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor$iv$iv$iv);
            } else {
                restartGroup.useNode();
            }
            K5.B_2.c(restartGroup, policy$iv, d1.g_2.a_2.g_4);
            K5.B_2.c(restartGroup, currentCompositionLocalMap$iv$iv$iv, d1.g_2.a_2.f_4);
            // The key hash is written on insertion or when the value remembered here differs from
            // the current hash.
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(compositeKeyHash$iv$iv$iv))) {
                L0.S0_2.q(compositeKeyHash$iv$iv$iv, restartGroup, compositeKeyHash$iv$iv$iv, d1.g_2.a_2.j);
            }
            K5.B_2.c(restartGroup, materialized$iv$iv$iv, d1.g_2.a_2.d_4);
            app.layout.box.U0_2 this_$iv = app.layout.box.U0_2.a;
            // The label goes through this_$iv.b with 1.0f and true; name's slot bits (dirty & 112)
            // are forwarded unchanged because name is also the second argument here.
            TextComposables.showTextWithDefaultStyle(this_$iv.b(modifier2, 1.0f, true), name, 0, 0, 0L, restartGroup, dirty & 112, 28);
            // Content's slot (bits 10-12) is shifted down by 3 into bits 7-9 and combined with 54;
            // with content unchanged (1024) that gives 128 | 54 = 182.
            content.r(this_$iv, modifier2, restartGroup, ((dirty >> 3) & 896) | 54);
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda holds the original arguments and changed.
            endRestartGroup.updateScope(new SettingRowLambda(modifier, name, onClickAction, content, changed));
        }
    }

    /**
     * Setting row whose trailing content is a SettingListCell built from itemList,
     * settingLanguageModel, the context's resources and onClickLanguage, while the row's own click
     * is a remembered EmptyAction.
     */
    public static final void LanguageSelector(Modifier modifier, String name, Function1 onClickLanguage, List itemList, SettingLanguageModel settingLanguageModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickLanguage, "onClickLanguage");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Composer restartGroup = composer.startRestartGroup(-1566979910);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onClickLanguage) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(itemList) ? 2048 : 1024;
        }
        // Fifth slot, bits 13-15: 16384 for a new settingLanguageModel, 8192 for the same; the
        // skip mask 9363 adds bit 13 to the low bits of the other four slots.
        if ((changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(settingLanguageModel) ? 16384 : 8192;
        }
        if ((dirty & 9363) != 9362 || !restartGroup.getSkipping()) {
            // Resources are read from the composition's LocalContext on each run of the body.
            Resources resources = ((Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
            restartGroup.startReplaceGroup(1849434622);
            Object it$iv = restartGroup.rememberedValue();
            // This remember has no dirty test, so the EmptyAction is created once and kept for the
            // life of the slot.
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new EmptyAction(1);
                restartGroup.updateRememberedValue(it$iv);
            }
            restartGroup.endReplaceGroup();
            // SettingRow's changed keeps the modifier and name slots and adds 3456, which sets
            // both bits of the action slot (384) and the content slot (3072), so SettingRow skips
            // its own checks for them; with modifier and name unchanged, its dirty is 2 | 16 |
            // 3456 = 3474, and 3474 & 1171 = 1170, so the row can skip.
            SettingRow(modifier, name, (Function0) it$iv, A0.e_2.c(-1803651592, new SettingListCell(itemList, settingLanguageModel, resources, onClickLanguage), restartGroup), restartGroup, (dirty & 14) | 3456 | (dirty & 112));
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingCellLambda(modifier, name, onClickLanguage, itemList, settingLanguageModel, changed, 0));
        }
    }

    /**
     * Setting row whose click runs onClickAction through a remembered UnitActionDispatcherWide and
     * whose trailing content is an ActionWrapperThreeThree created on every run of the body.
     */
    public static final void ActionItem(int changed, Composer composer, Modifier modifier, String name, Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer restartGroup = composer.startRestartGroup(-856465876);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onClickAction) ? 256 : 128;
        }
        // The fourth slot tracks a fixed integer constant through restartGroup.changed, not a
        // parameter.
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(2131231058) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !restartGroup.getSkipping()) {
            restartGroup.startReplaceGroup(5004770);
            Object value$delegate = restartGroup.rememberedValue();
            if ((dirty & 896) == 256 || value$delegate == Composer.Companion.getEmpty()) {
                Function0 actionWrapperThreeTwo = new UnitActionDispatcherWide(0, onClickAction);
                restartGroup.updateRememberedValue(actionWrapperThreeTwo);
                value$delegate = actionWrapperThreeTwo;
            }
            Function0 onClickAction2 = (Function0) value$delegate;
            restartGroup.endReplaceGroup();
            ActionWrapperThreeThree actionWrapperThreeThree = new ActionWrapperThreeThree();
            // Only 3072 is added here, so SettingRow still checks the action slot itself with
            // changedInstance on the remembered wrapper, which stays the same object until
            // onClickAction changes.
            SettingRow(modifier, name, onClickAction2, A0.e_2.c(2114610538, actionWrapperThreeThree, restartGroup), restartGroup, (dirty & 14) | 3072 | (dirty & 112));
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContent(modifier, name, onClickAction, changed, 1));
        }
    }

    /**
     * Setting row that passes onClickSwitch and checked to a SwitchSettingCell as trailing
     * content, while the row click is a NoOpClickAction remembered once without a dirty test.
     */
    public static final void SwitchItem(int changed, Composer composer, Modifier modifier, String name, Function1 onClickSwitch, boolean checked) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickSwitch, "onClickSwitch");
        Composer restartGroup = composer.startRestartGroup(-2123608891);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onClickSwitch) ? 256 : 128;
        }
        // Checked takes the fourth slot; a flip from true to false sets 2048, so the skip test
        // fails and the body runs again with the new value.
        if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(checked) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !restartGroup.getSkipping()) {
            restartGroup.startReplaceGroup(1849434622);
            Object it$iv = restartGroup.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new NoOpClickAction(3);
                restartGroup.updateRememberedValue(it$iv);
            }
            restartGroup.endReplaceGroup();
            SettingRow(modifier, name, (Function0) it$iv, A0.e_2.c(890340611, new SwitchSettingCell(onClickSwitch, checked), restartGroup), restartGroup, (dirty & 14) | 3456 | (dirty & 112));
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageDialogContent(changed, modifier, name, onClickSwitch, checked));
        }
    }

    /**
     * Setting row whose click runs onClickAction through a remembered ForwardAction and whose
     * trailing content is a VersionSettingCell.
     */
    public static final void VersionItem(int changed, Composer composer, Modifier modifier, String name, Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer restartGroup = composer.startRestartGroup(700628137);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onClickAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The fourth slot tracks a fixed string literal, not a parameter.
            dirty |= restartGroup.changed("6.0.2") ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !restartGroup.getSkipping()) {
            restartGroup.startReplaceGroup(5004770);
            Object value$delegate = restartGroup.rememberedValue();
            if ((dirty & 896) == 256 || value$delegate == Composer.Companion.getEmpty()) {
                Function0 forwardActionParam = new ForwardAction(2, onClickAction);
                restartGroup.updateRememberedValue(forwardActionParam);
                value$delegate = forwardActionParam;
            }
            Function0 onClickAction2 = (Function0) value$delegate;
            restartGroup.endReplaceGroup();
            // As in ActionItem, 3072 marks the content slot and SettingRow checks the remembered
            // action wrapper itself.
            SettingRow(modifier, name, onClickAction2, A0.e_2.c(-580389657, new VersionSettingCell(), restartGroup), restartGroup, (dirty & 14) | 3072 | (dirty & 112));
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingBlockLambda(changed, 0, modifier, onClickAction, name));
        }
    }
}
