/*
 * A value for one language option, pairing a Language with whether it is the selected one.
 * Equality needs the same Language reference and the same isSelected flag.
 */
package app.fenlatro;

import app.config3.Language;
import org.jetbrains.annotations.NotNull;
import sf.l_2;

public final class SettingLanguageModel {
    @NotNull
    public final Language language;
    public final boolean isSelected;

    public SettingLanguageModel(@NotNull Language language, boolean isSelected) {
        // The language must be non-null for hashCode to work. The constructor passes it to l_2.f
        // before the field is set.
        l_2.f(language, "language");
        this.language = language;
        this.isSelected = isSelected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingLanguageModel)) {
            return false;
        }
        SettingLanguageModel settingLanguageModel = (SettingLanguageModel) other;
        // The Language is compared with ==, so only the identical Language object counts as the
        // same language.
        if (this.language != settingLanguageModel.language) {
            return false;
        }
        return this.isSelected == settingLanguageModel.isSelected;
    }

    public int hashCode() {
        // The hash is 31 * language.hashCode() plus 1231 when selected or 1237 when not. The
        // selected and unselected models for one language therefore differ in hash by exactly 6.
        int result = this.language.hashCode() * 31;
        return result + (this.isSelected ? 1231 : 1237);
    }

    @NotNull
    public String toString() {
        return "SettingLanguageModel(language=" + this.language + ", isSelected=" + this.isSelected + ")";
    }
}
