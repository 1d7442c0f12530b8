/*
 * Wraps a MutableState as a no-argument action whose behaviour is chosen by an integer selector.
 * Most selectors read the state and return it as a String. Two selectors write a fixed string and
 * return Unit, and the rest hand the state to helpers in BaseInputFieldKt or MemberIDKt. Only a
 * reference to the state is kept, so writes made here are seen by anyone else holding that same
 * state.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;
import kotlin.Unit;

public final class BaseInputFieldValueLambda implements NoArgAction {
    /**
     * Set once at construction. Values 0 to 13 have their own branches, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int selector;
    public final MutableState state;

    public BaseInputFieldValueLambda(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // Each branch first loads the matching lambda singleton.
        switch (selector) {
            // The loaded singleton is never used; reading its static INSTANCE field only makes
            // sure its class is initialised. The String cast throws ClassCastException if the
            // state holds another type, while null passes through.
            case 0: {
                ComposableSingletons$BaseInputFieldKt$1 instance = ComposableSingletons$BaseInputFieldKt$1.INSTANCE;
                return (String) state.getValue();
            }
            case 1: {
                ComposableSingletons$BaseInputFieldKt$2 instance = ComposableSingletons$BaseInputFieldKt$2.INSTANCE;
                return (String) state.getValue();
            }
            case 2: {
                ComposableSingletons$BaseInputFieldKt$lambda$104725449$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$104725449$1.INSTANCE;
                return (String) state.getValue();
            }
            case 3: {
                ComposableSingletons$BaseInputFieldKt$lambda$104725449$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$104725449$1.INSTANCE;
                return (String) state.getValue();
            }
            case 4: {
                ComposableSingletons$BaseInputFieldKt$lambda$1205492403$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$1205492403$1.INSTANCE;
                return (String) state.getValue();
            }
            case 5: {
                ComposableSingletons$BaseInputFieldKt$lambda$163531739$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$163531739$1.INSTANCE;
                return (String) state.getValue();
            }
            case 6: {
                ComposableSingletons$BaseInputFieldKt$lambda$163531739$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$163531739$1.INSTANCE;
                return (String) state.getValue();
            }
            case 7: {
                ComposableSingletons$BaseInputFieldKt$lambda$1711609570$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$1711609570$1.INSTANCE;
                return (String) state.getValue();
            }
            case 8: {
                ComposableSingletons$BaseInputFieldKt$lambda$1773892109$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$1773892109$1.INSTANCE;
                return (String) state.getValue();
            }
            // Selectors 8 and 9 load the same singleton, but 9 writes instead of reading; 10 and
            // 11 follow that same pattern. The pairs 2 and 3, and 5 and 6, also share singletons,
            // but both members of each pair read.
            case 9: {
                ComposableSingletons$BaseInputFieldKt$lambda$1773892109$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$1773892109$1.INSTANCE;
                state.setValue("yoooo");
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$BaseInputFieldKt$lambda$2143913275$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$2143913275$1.INSTANCE;
                return (String) state.getValue();
            }
            case 11: {
                ComposableSingletons$BaseInputFieldKt$lambda$2143913275$1 instance = ComposableSingletons$BaseInputFieldKt$lambda$2143913275$1.INSTANCE;
                state.setValue("yoooo");
                return Unit.INSTANCE;
            }
            // Returns whatever the BaseInputFieldKt helper returns for this state, with no String
            // cast applied here.
            case 12:
                return BaseInputFieldKt._access$SearchInputFieldPreview$lambda$105(state);
            // Selector 13 passes true, and every selector without its own case passes false, to
            // the same MemberIDKt helper. Both paths then return Unit.
            case 13:
                MemberIDKt._access$MemberIDFullPage$lambda$6(state, true);
                return Unit.INSTANCE;
            default:
                MemberIDKt._access$MemberIDFullPage$lambda$6(state, false);
                return Unit.INSTANCE;
        }
    }
}
