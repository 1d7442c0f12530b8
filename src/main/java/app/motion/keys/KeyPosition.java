/*
 * Keyframe record for position attributes: curve fit, easing name, position type, path arc, and
 * percentage sizes and offsets. NaN or -1 marks values that have not been set. The setters store
 * values by id and pass other ids to the base. copyAttributes copies every field into a new
 * instance, and addAttributeNames reports nothing.
 */
package app.motion.keys;

import java.util.HashSet;

/**
 * No constructor creates customAttributes, so the map is null in every instance, not only in
 * copies.
 */
public final class KeyPosition extends KeyAttributeBase {

    /**
     * A separate field from KeyAttributes.curveFit: it defaults to -1 and only id 508 through a
     * sets it.
     */
    public int curveFit = -1;

    public String transitionEasing = null;

    /**
     * pathMotionArc, altPercentX and altPercentY have no setter id. They change only by direct
     * assignment, and copyAttributes carries them.
     */
    public int pathMotionArc = -1;

    public float percentWidth = Float.NaN;

    public float percentHeight = Float.NaN;

    public float percentX = Float.NaN;

    public float percentY = Float.NaN;

    public float altPercentX = Float.NaN;

    public float altPercentY = Float.NaN;

    public int positionType = 0;

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean a(int id, int value) {
        // Id 100 repeats the base case, so super.a returns false for every id that reaches it.
        switch (id) {
            case 100:
                this.framePosition = value;
                return true;
            case 508:
                this.curveFit = value;
                return true;
            case 510:
                this.positionType = value;
                return true;
            default:
                return super.a(id, value);
        }
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean c(float value, int id) {
        // Id 505 sets both sizes, so c(0.5f, 505) makes percentWidth and percentHeight 0.5.
        // Unknown ids return false without calling super.
        switch (id) {
            case 503:
                this.percentWidth = value;
                return true;
            case 504:
                this.percentHeight = value;
                return true;
            case 505:
                this.percentWidth = value;
                this.percentHeight = value;
                return true;
            case 506:
                this.percentX = value;
                return true;
            case 507:
                this.percentY = value;
                return true;
            default:
                return false;
        }
    }

    @Override // app.motion.keys.KeyAttributeBase
    public Object clone() throws CloneNotSupportedException {
        return copyAttributes();
    }

    @Override // app.motion.keys.KeyAttributeBase, androidx.constraintlayout.core.motion.utils.TypedValues
    public final boolean d(int id, String value) {
        // Only id 501 is stored here; the base accepts 101 and rejects everything else.
        if (id != 501) {
            return super.d(id, value);
        }
        // toString on a String returns that same string, so a null value throws
        // NullPointerException before anything is stored.
        this.transitionEasing = value.toString();
        return true;
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final KeyAttributeBase copyAttributes() {
        // customAttributes is left null.
        KeyPosition keyPosition = new KeyPosition();
        // Copies all eleven fields. transitionEasing shares its reference, and as a String it
        // cannot be changed through either instance.
        keyPosition.framePosition = this.framePosition;
        keyPosition.curveFit = this.curveFit;
        keyPosition.positionType = this.positionType;
        keyPosition.transitionEasing = this.transitionEasing;
        keyPosition.pathMotionArc = this.pathMotionArc;
        keyPosition.percentWidth = this.percentWidth;
        keyPosition.percentHeight = this.percentHeight;
        keyPosition.percentX = this.percentX;
        keyPosition.percentY = this.percentY;
        keyPosition.altPercentX = this.altPercentX;
        keyPosition.altPercentY = this.altPercentY;
        return keyPosition;
    }

    @Override // app.motion.keys.KeyAttributeBase
    public final void addAttributeNames(HashSet<String> attributeNames) {
    }
}
