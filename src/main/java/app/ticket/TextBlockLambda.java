/*
 * Replays one TicketComposables.TicketDetails call from eleven captured values: invoke casts its
 * first argument to the Composer, sets the lowest bit of changed, adjusts it with
 * ChangedBitsHelper.updateChangedFlags and forwards the other ten stored fields in constructor
 * order.
 */
package app.ticket;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ChangedBitsHelper;

import core.Unit;

import datetime.DateTime;

import functions.Function2;

public final class TextBlockLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final String actionLabel;
    public final String footerText;
    public final DateTime details;
    public final String tag;
    public final String testTag;
    public final int changed;

    /**
     * Seven of the parameters are String, so reordering them compiles yet puts text in the wrong
     * slots; the order must match the call in invoke.
     */
    public TextBlockLambda(Modifier modifier, String title, String subtitle, String primaryText, String secondaryText,
            String actionLabel, String footerText, DateTime details, String tag, String testTag, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionLabel = actionLabel;
        this.footerText = footerText;
        this.details = details;
        this.tag = tag;
        this.testTag = testTag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
        // Arguments follow TicketDetails' parameter order, with the Composer and the adjusted
        // flags last.
        TicketComposables.TicketDetails(modifier, title, subtitle, primaryText, secondaryText, actionLabel, footerText,
                details, tag, testTag, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
