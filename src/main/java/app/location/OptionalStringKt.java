/*
 * Turns a CategoryState into its optional id: NoCategoryState gives null, a Category gives its id,
 * and any other state throws cf.l_2.
 */
package app.location;

import app.result.CategoryState;

public final class OptionalStringKt {

    public static final String toNullableString(CategoryState $this$optionalString) {
        sf.l_2.f($this$optionalString, "<this>");
        if ($this$optionalString.equals(CategoryState.NoCategoryState.INSTANCE)) {
            return null;
        }
        if ($this$optionalString instanceof CategoryState.Category) {
            return ((CategoryState.Category) $this$optionalString).id;
        }
        throw new cf.l_2(0);
    }
}
