/*
 * Holds five constant int arrays, a to e, with eleven, four, four, one and three entries; the
 * private constructor prevents instances.
 */
package androidx.navigation.common;

public final class R$styleable {
    public static final int[] a = {16842960, 2130968989, 2130969053, 2130969066, 2130969375, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969736};
    public static final int[] b = {16842755, 16843245, 2130968645, 2130969635};
    public static final int[] c = {16844014, 2130968578, 2130969564, 2130970083};
    public static final int[] d = {2130969841};
    public static final int[] e = {16842753, 16842960, 2130969742};

    private R$styleable() {
    }
}
