/*
 * No-argument action on one shared state, with behavior picked by kind. Kinds 0 and 1 both set the
 * state to false. Kind 2 returns the current Boolean. Any other kind returns the result of
 * sf.l_2.a on the stored CardManagementViewModel.CardEffect and CardEffect.ShowError.INSTANCE.
 */
package app.list;

import androidx.compose.runtime.MutableState;

import app.cards.model.CardManagementViewModel;

public final class ToggleFlagAction implements rf.a_2 {
    public final int kind;
    public final MutableState flagState;

    public ToggleFlagAction(int i, MutableState mutableState) {
        this.kind = i;
        this.flagState = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Boolean boolValueOf = Boolean.FALSE;
                this.flagState.setValue(boolValueOf);
                return cf.E_2.a;
            case 1:
                Boolean boolValueOf2 = Boolean.FALSE;
                this.flagState.setValue(boolValueOf2);
                return cf.E_2.a;
            case 2:
                // Kind 2 needs a Boolean in the state; any other value fails the cast, while null
                // is returned as null.
                return (Boolean) this.flagState.getValue();
            default:
                // The stored value must be a CardEffect or null for the cast to pass.
                return sf.l_2.a((CardManagementViewModel.CardEffect) this.flagState.getValue(), CardManagementViewModel.CardEffect.ShowError.INSTANCE);
        }
    }
}
