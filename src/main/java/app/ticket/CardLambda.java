/*
 * Stores the arguments of one TicketComposables.DateAndPax call so the call can be replayed:
 * invoke casts its first argument to the Composer, adjusts the captured changed flags and passes
 * them on with the stored modifier, details, date and pax.
 */
package app.ticket;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ChangedBitsHelper;

import core.Unit;

import datetime.DateTime;

import functions.Function2;

public final class CardLambda implements Function2 {
    public final Modifier modifier;
    public final DateTime details;
    public final String date;
    public final String pax;
    public final int changed;

    public CardLambda(Modifier modifier, DateTime details, String date, String pax, int changed) {
        this.modifier = modifier;
        this.details = details;
        this.date = date;
        this.pax = pax;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Forces the lowest bit on and keeps every other bit before ChangedBitsHelper adjusts the
        // flags.
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(changed | 1);
        TicketComposables.DateAndPax(modifier, details, date, pax, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
