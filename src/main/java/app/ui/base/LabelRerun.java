/*
 * Stores the text, flag, two callbacks, mask and trailing key of one memberIdFullPage call, and k
 * repeats that call with the given composer.
 */
package app.ui.base;

public final class LabelRerun implements rf.p_2 {
    public final String $value;
    public final boolean $enabled;
    public final rf.a_2 $text;
    public final rf.a_2 $onLongClick;
    public final int $index;
    public final int $key;

    public LabelRerun(String value, boolean enabled, rf.a_2 text, rf.a_2 onLongClick, int index, int key) {
        this.$value = value;
        this.$enabled = enabled;
        this.$text = text;
        this.$onLongClick = onLongClick;
        this.$index = index;
        this.$key = key;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // $index is the mask: its low bit is set, so 2 becomes 3, while $key goes through
        // unchanged as the last argument.
        int changed = B7.b_2.C(this.$index | 1);
        String value = this.$value;
        rf.a_2 onLongClick = this.$onLongClick;
        int key = this.$key;
        MemberIdKt.memberIdFullPage(value, this.$enabled, this.$text, onLongClick, $composer, changed, key);
        return cf.E_2.a;
    }
}
