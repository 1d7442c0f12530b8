/*
 * Common base for motion keyframe records that receive values by numeric id through the
 * TypedValues methods a, b, c and d; each returns whether it accepted the id. Subclasses override
 * these methods and fall back to this base for ids they do not handle. They also supply
 * copyAttributes, which clone delegates to.
 */
package app.motion.keys;

import androidx.constraintlayout.core.motion.utils.TypedValues;

import java.util.HashMap;
import java.util.HashSet;

public abstract class KeyAttributeBase implements TypedValues {
    /**
     * Stays null unless a subclass constructor creates the map.
     */
    public HashMap<String, androidx.constraintlayout.core.motion.a_2> customAttributes;
    /**
     * -1 means no frame position has been set; id 100 through a replaces it.
     */
    public int framePosition = -1;

    @Override // androidx.constraintlayout.core.motion.utils.TypedValues
    public boolean a(int id, int value) {
        switch (id) {
            case 100:
                this.framePosition = value;
                return true;
            default:
                return false;
        }
    }

    /**
     * b here, and c below, accept no id, so only subclass overrides can store boolean or float
     * values.
     */
    @Override // androidx.constraintlayout.core.motion.utils.TypedValues
    public boolean b(int id, boolean value) {
        return false;
    }

    @Override // androidx.constraintlayout.core.motion.utils.TypedValues
    public boolean c(float value, int id) {
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyAttributes();
    }

    @Override // androidx.constraintlayout.core.motion.utils.TypedValues
    public boolean d(int id, String value) {
        // Accepts id 101 without storing the string.
        return id == 101;
    }

    public abstract KeyAttributeBase copyAttributes();

    public void addCustomIntegers(HashMap<String, Integer> map) {
    }

    public abstract void addAttributeNames(HashSet<String> attributeNames);
}
