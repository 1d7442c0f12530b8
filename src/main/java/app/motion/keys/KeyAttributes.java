/*
 * Keyframe record for view attributes: alpha, elevation, rotations, scales, translations, path
 * rotation, progress, stagger and a float mode, plus curveFit and named custom attributes. Values
 * arrive by id through a, c and d, and NaN marks a float attribute that has not been set.
 * addAttributeNames reports only the attributes that are set, plus each custom key. copyAttributes
 * and copy both go through copyValues, which copies every scalar field but not the custom map.
 */
package app.motion.keys;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class KeyAttributes extends KeyAttributeBase {

    /**
     * NaN is the unset marker, and addAttributeNames skips every float field that is still NaN.
     */
    public float alpha = Float.NaN;

    public float elevation = Float.NaN;

    public float rotationZ = Float.NaN;

    public float rotationX = Float.NaN;

    public float rotationY = Float.NaN;

    public float pathRotate = Float.NaN;

    public float scaleX = Float.NaN;

    public float scaleY = Float.NaN;

    public float translationX = Float.NaN;

    public float translationY = Float.NaN;

    public float translationZ = Float.NaN;

    public float progress = Float.NaN;

    public int curveFit = 0;

    public float stagger = Float.NaN;

    /**
     * Set by id 424 through c and copied by copyValues, but addAttributeNames never reports it.
     */
    public float mode = 0.0f;

    public KeyAttributes() {
        // Created here so addAttributeNames can call size on it. copyAttributes gives each copy
        // its own empty map, because copyValues copies no entries.
        this.customAttributes = new HashMap<>();
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean a(int id, int value) {
        // Id 100 repeats the base case here. As a result, super.a returns false for every id that
        // reaches it.
        switch (id) {
            case 100:
                this.framePosition = value;
                return true;
            case 421:
                this.curveFit = value;
                return true;
            default:
                return super.a(id, value);
        }
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean b(int id, boolean value) {
        return false;
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean c(float value, int id) {
        // Each float id maps to one field. For example, c(0.5f, 403) sets alpha to 0.5 and returns
        // true. Unknown ids return false without consulting super.
        switch (id) {
            case 304:
                this.translationX = Float.valueOf(value);
                return true;
            case 305:
                this.translationY = Float.valueOf(value);
                return true;
            case 306:
                this.translationZ = Float.valueOf(value);
                return true;
            case 307:
                this.elevation = Float.valueOf(value);
                return true;
            case 308:
                this.rotationX = Float.valueOf(value);
                return true;
            case 309:
                this.rotationY = Float.valueOf(value);
                return true;
            case 310:
                this.rotationZ = Float.valueOf(value);
                return true;
            case 311:
                this.scaleX = Float.valueOf(value);
                return true;
            case 312:
                this.scaleY = Float.valueOf(value);
                return true;
            case 315:
                this.progress = Float.valueOf(value);
                return true;
            case 401:
                // The cast truncates toward zero, so c(2.9f, 401) stores 2. curveFit is also
                // written by id 421 through a and through d.
                this.curveFit = (int) value;
                return true;
            case 403:
                this.alpha = value;
                return true;
            case 416:
                this.pathRotate = Float.valueOf(value);
                return true;
            case 423:
                this.stagger = Float.valueOf(value);
                return true;
            case 424:
                this.mode = Float.valueOf(value);
                return true;
            default:
                return false;
        }
    }

    @Override // app.motion.keys.KeyAttributeBase
    public Object clone() throws CloneNotSupportedException {
        return copyAttributes();
    }

    /**
     * Overwrites this record's scalar fields from matchable and returns this, not a new object.
     */
    public KeyAttributeBase copy(final KeyAttributeBase matchable) {
        copyValues(matchable);
        return this;
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean d(int id, String value) {
        switch (id) {
            case 420:
                // Id 420 is accepted without storing the string.
                break;
            case 421:
                // Id 421 ignores the string and always stores 7. Through a, the same id stores the
                // given int instead.
                this.curveFit = 7;
                break;
            default:
                return super.d(id, value);
        }
        return true;
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final KeyAttributeBase copyAttributes() {
        // Copying into a fresh instance gives the copy its own custom map.
        KeyAttributes keyAttributes = new KeyAttributes();
        keyAttributes.copyValues(this);
        return keyAttributes;
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final void addAttributeNames(HashSet<String> attributeNames) {
        if (!Float.isNaN(this.alpha)) {
            attributeNames.add("alpha");
        }
        if (!Float.isNaN(this.elevation)) {
            attributeNames.add("elevation");
        }
        if (!Float.isNaN(this.rotationZ)) {
            attributeNames.add("rotationZ");
        }
        if (!Float.isNaN(this.rotationX)) {
            attributeNames.add("rotationX");
        }
        if (!Float.isNaN(this.rotationY)) {
            attributeNames.add("rotationY");
        }
        if (!Float.isNaN(this.scaleX)) {
            attributeNames.add("scaleX");
        }
        if (!Float.isNaN(this.scaleY)) {
            attributeNames.add("scaleY");
        }
        if (!Float.isNaN(this.pathRotate)) {
            attributeNames.add("pathRotate");
        }
        if (!Float.isNaN(this.translationX)) {
            attributeNames.add("translationX");
        }
        if (!Float.isNaN(this.translationY)) {
            attributeNames.add("translationY");
        }
        if (!Float.isNaN(this.translationZ)) {
            attributeNames.add("translationZ");
        }
        if (this.customAttributes.size() > 0) {
            Iterator<String> it = this.customAttributes.keySet().iterator();
            while (it.hasNext()) {
                // Custom keys are added with the prefix CUSTOM and a comma, so the key textColor
                // becomes CUSTOM,textColor.
                attributeNames.add("CUSTOM," + it.next());
            }
        }
    }

    public final void copyValues(final KeyAttributeBase matchable) {
        // framePosition is written before the cast. A matchable that is not a KeyAttributes
        // therefore throws ClassCastException after framePosition has already changed.
        this.framePosition = matchable.framePosition;
        final KeyAttributes keyAttributes = (KeyAttributes) matchable;
        this.curveFit = keyAttributes.curveFit;
        this.stagger = keyAttributes.stagger;
        this.mode = keyAttributes.mode;
        this.progress = keyAttributes.progress;
        this.alpha = keyAttributes.alpha;
        this.elevation = keyAttributes.elevation;
        this.rotationZ = keyAttributes.rotationZ;
        this.pathRotate = keyAttributes.pathRotate;
        this.rotationX = keyAttributes.rotationX;
        this.rotationY = keyAttributes.rotationY;
        this.scaleX = keyAttributes.scaleX;
        this.scaleY = keyAttributes.scaleY;
        this.translationX = keyAttributes.translationX;
        this.translationY = keyAttributes.translationY;
        this.translationZ = keyAttributes.translationZ;
    }
}
