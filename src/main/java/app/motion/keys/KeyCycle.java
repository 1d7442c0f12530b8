/*
 * Keyframe record for cycles whose setters accept a fixed set of ids without storing their values,
 * so framePosition is the only value kept. The accepted ids are 301, 302, 303, 307, 308 and 311
 * through a, 304 through b, 305 through c, and 309, 310 and 312 through d, plus the base's 100 and
 * 101. copy and copyAttributes carry only framePosition, and addAttributeNames adds nothing.
 */
package app.motion.keys;

import java.util.HashMap;
import java.util.HashSet;

public final class KeyCycle extends KeyAttributeBase {

    public KeyCycle() {
        // the created oscillators are not kept
        new androidx.constraintlayout.core.motion.utils.b_2();
        new androidx.constraintlayout.core.motion.utils.b_2();
        // Created so the map is not null, though no method here puts entries into it.
        this.customAttributes = new HashMap<>();
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean a(int id, int value) {
        switch (id) {
            case 301:
            case 302:
            case 303:
            case 307:
            case 308:
            case 311:
                return true;
            default:
                // Id 100 reaches the base here, which is how framePosition gets set.
                return super.a(id, value);
        }
    }

    @Override // app.motion.keys.KeyAttributeBase
    public Object clone() throws CloneNotSupportedException {
        return copyAttributes();
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final void addAttributeNames(HashSet<String> attributeNames) {
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean b(int id, boolean value) {
        if (id != 304) {
            return false;
        }
        return true;
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean c(float value, int id) {
        return id == 305;
    }

    public KeyAttributeBase copy(final KeyAttributeBase matchable) {
        this.framePosition = matchable.framePosition;
        // The cast makes an argument that is not a KeyCycle throw ClassCastException, after
        // framePosition has already been overwritten.
        final KeyCycle keyCycle = (KeyCycle) matchable;
        return this;
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean d(int id, String value) {
        switch (id) {
            case 309:
            case 310:
            case 312:
                return true;
            default:
                return super.d(id, value);
        }
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final KeyAttributeBase copyAttributes() {
        KeyAttributeBase keyCycle = new KeyCycle();
        keyCycle.framePosition = this.framePosition;
        return keyCycle;
    }
}
