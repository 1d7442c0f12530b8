/*
 * A text-layout callback that stores a laid-out width, converted by density.f1 and wrapped in
 * A1.i_2, into tabWidths at index.
 */
package app.mall.directory3;

public final class TabTextLayoutCallback implements rf.l_2 {
    public final int kind;
    public final C0.v_2 tabWidths;
    public final int index;
    public final A1.e_2 density;

    public TabTextLayoutCallback(C0.v_2 tabWidths, int index, A1.e_2 density, int kind) {
        this.kind = kind;
        this.tabWidths = tabWidths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object m(Object layoutResult) {
        int kind = this.kind;
        o1.I_2 textLayoutResult = (o1.I_2) layoutResult;
        // kind picks the branch, but case 0 and the default branch are identical, so every kind
        // gives the same result.
        switch (kind) {
            case 0:
                {
                    sf.l_2.f(textLayoutResult, "textLayoutResult");
                    // The upper 32 bits of the packed size hold the width in pixels
                    int width = (int) (textLayoutResult.c >> 32);
                    // For example, an upper half of 240 gives width 240, which is passed to f1,
                    // and the resulting float is wrapped.
                    float widthDp = this.density.f1(width);
                    A1.i_2 dp = new A1.i_2(widthDp);
                    // Each new layout overwrites the width stored earlier at the same index.
                    this.tabWidths.set(this.index, dp);
                    return cf.E_2.a;
                }
            default:
                {
                    sf.l_2.f(textLayoutResult, "textLayoutResult");
                    // The default branch repeats case 0 step for step.
                    int width = (int) (textLayoutResult.c >> 32);
                    float widthDp = this.density.f1(width);
                    A1.i_2 dp = new A1.i_2(widthDp);
                    this.tabWidths.set(this.index, dp);
                    return cf.E_2.a;
                }
        }
    }
}
