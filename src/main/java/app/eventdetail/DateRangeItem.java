/*
 * Renders the lower section of an event detail as a column centered horizontally. In order, it
 * holds a divider, a heading, an optional time-range line, the list held in the selected-language
 * state, and spacers between them. The time-range line is built from the event's start and end
 * timestamps and the captured locale. It appears only when both timestamps are present.
 */
package app.eventdetail;

import align.AlignmentSet;
import align.BiasAlign;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppDimens;

import composehelpers.CompositeKeys;

import contentlist.ContentList;

import app.location.DateFormatUtils;

import divider.Dividers;

import function.ThreeArgFunction;

import intrinsic.Checks;

import java.util.List;
import java.util.Locale;

import layouts.Arrangements;
import layouts.ColumnLayouts;
import layouts.ColumnPolicy;

import lazy.ItemScope;

import outline.SpacerStrings;

import resources.Strings;

import result.UnitResult;

import app.rewards.RewardDetail;

import spacing.Gaps;

import strings.StringJoin;

import support.Failures;

import app.settings.ui.TextComposables;

import timeinfo.TimeOfDay;
import timeinfo.Timestamp;

import uinode.LayoutNodes;
import uinode.UiNode;

import app.fonts.ComposeUpdater;

public final class DateRangeItem implements ThreeArgFunction {
    public final RewardDetail.MyEventDetail $it;
    public final Locale $locale;
    /**
     * The state's value is cast to List and rendered by ContentList.render on every pass, so a
     * value of any other type fails the cast.
     */
    public final MutableState $selectedLanguage;

    public DateRangeItem(RewardDetail.MyEventDetail detail, Locale locale, MutableState selectedLanguage) {
        $it = detail;
        this.$locale = locale;
        this.$selectedLanguage = selectedLanguage;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Checks.checkParameter(itemScope, "$this$item");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.g;
            FillElement fillWidth = SizeKt.a;
            BiasAlign.HorizontalBias centerHorizontally = AlignmentSet.Companion.centerHorizontally;
            // Column children are stacked from the top and centered horizontally. The column node
            // is emitted with the same applier check and write sequence as the rows in
            // CardSectionItem.
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = composer.D();
            x0_2 localMap = composer.r();
            Modifier columnModifier = ComposedModifierKt.c(composer, fillWidth);
            UiNode.shared.getClass();
            LayoutNodes.Factory constructor = UiNode.Companion.constructor;
            if (!(composer.I() instanceof Applier)) {
                Failures.invalidApplier();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(constructor);
            } else {
                composer.s();
            }
            ComposeUpdater.set(composer, columnPolicy, UiNode.Companion.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, UiNode.Companion.setCompositionLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
            if (composer.q() || !Checks.areEqual(composer.i(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, columnModifier, UiNode.Companion.setModifier);
            Dividers.divider(0.0F, 0, 7, 0L, composer, null);
            float largeSpacing = AppDimens.Large;
            // The heading comes from SpacerStrings.spaceThenString, given a string resource and
            // the Large spacing; bodyText itself gets a null modifier.
            TextComposables.bodyText(null, SpacerStrings.spaceThenString(modifierCompanion, largeSpacing, composer, 2131952596, composer),
                    0, null, null, null, 0, 0L, composer, 0, 253);
            RewardDetail.MyEventDetail detail = $it;
            // This outer group is closed by the composer.z() after the null check, whatever
            // startTime holds. The inner group opened for a non-null start is closed inside that
            // branch, so every L call has exactly one z call on each path.
            composer.L(-186278402);
            Timestamp start = detail.startTime;
            if (start != null) {
                composer.L(-186276049);
                Timestamp end = detail.endTime;
                // The time range is shown only when both ends are known
                if (end != null) {
                    Gaps.spacer(composer, SizeKt.i(modifierCompanion, largeSpacing));
                    HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                    String label = Strings.string(2131952676, composer);
                    // Only the start's date is shown; the end timestamp contributes just its time
                    // of day.
                    String dateText = DateFormatUtils.formatDate(start.date());
                    TimeOfDay startTime = start.time();
                    Locale locale = this.$locale;
                    Locale startLocale;
                    // A null locale falls back to Locale.ENGLISH for both times. The test is
                    // repeated for the end time because locale itself is reassigned there, instead
                    // of reusing startLocale.
                    if (locale == null) {
                        startLocale = Locale.ENGLISH;
                    } else {
                        startLocale = locale;
                    }
                    Checks.checkNotNull(startLocale);
                    String startText = DateFormatUtils.formatTime(startTime, startLocale);
                    TimeOfDay endTime = end.time();
                    if (locale == null) {
                        locale = Locale.ENGLISH;
                    }
                    Checks.checkNotNull(locale);
                    String endText = DateFormatUtils.formatTime(endTime, locale);
                    // The line is built as label, space, date, space, start time, then " - " and
                    // the end time. For example, label L, date D and times S and E give "L D S -
                    // E".
                    TextComposables.bodyText(element,
                            StringJoin.appendAndBuild(new StringBuilder().append(label).append(" ").append(dateText).append(" ")
                                    .append(startText), " - ", endText), 0, null, null, null, 0, 0L, composer, 0, 252);
                    UnitResult done = UnitResult.INSTANCE;
                }
                composer.z();
            }
            composer.z();
            Gaps.spacer(composer, SizeKt.i(modifierCompanion, AppDimens.Medium));
            // An empty list still gets the Medium spacer before it and the Large spacer after it.
            ContentList.render(fillWidth, (List) $selectedLanguage.getValue(), composer, 6);
            Gaps.spacer(composer, SizeKt.i(modifierCompanion, largeSpacing));
            composer.H();
        }
        return UnitResult.INSTANCE;
    }
}
