/*
 * Holds a single int, welmeVo, with value equality on it. There is no range check, so zero and
 * negative values are accepted.
 */
package app.gql.input;

import events.EventTypeNames;

public final class WelmeVoConvertWelmeVoInput {
    public final int welmeVo;

    public WelmeVoConvertWelmeVoInput(int welmeVo) {
        this.welmeVo = welmeVo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelmeVoConvertWelmeVoInput)) {
            return false;
        }
        WelmeVoConvertWelmeVoInput otherInput = (WelmeVoConvertWelmeVoInput) other;
        if (this.welmeVo != otherInput.welmeVo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, as with Integer.hashCode; for example 500 hashes to 500.
        return this.welmeVo;
    }

    public final String toString() {
        return EventTypeNames.appendIntWithSuffix(new StringBuilder("GqlWelmeVoConvertWelmeVoInput(welmeVo="), this.welmeVo, ")");
    }
}
