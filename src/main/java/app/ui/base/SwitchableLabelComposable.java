/*
 * One class serves two restart targets. The constructor taking a navigation entry and a c.h value
 * sets mode 1, and the one taking a String, a modifier and an Integer sets mode 0. k switches on
 * mode and casts modifier and icon back to the types stored by the matching constructor. Either
 * way the flags are passed on with bit 1 set, through B7.b_2.C.
 */
package app.ui.base;

/**
 * Shared restart lambda: mode 0 calls {@code QrCodeComposables.QrCodeView},
 * mode 1 calls {@code EventDetailScreenKt.EventDetailScreen}.
 */
public final class SwitchableLabelComposable implements rf.p_2 {
    /**
     * mode is final and set only by the constructors, so each instance always takes the branch
     * whose casts match the objects it stores.
     */
    public final int mode;
    /**
     * The type is Object because it holds either a compose modifier or a navigation entry,
     * depending on mode.
     */
    public final Object modifier;
    public final String label;
    public final Object icon;
    public final int changedFlags;

    public SwitchableLabelComposable(androidx.navigation.e_2 modifier, String label, c.h icon, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        int mode = this.mode;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        Integer changed = (Integer) num;
        return switch (mode) {
            case 0 -> {
                changed.getClass();
                QrCodeComposables.QrCodeView(
                        label,
                        (androidx.compose.ui.e_2) modifier,
                        (Integer) icon,
                        composer,
                        B7.b_2.C(changedFlags | 1)
                );
                yield cf.E_2.a;
            }
            // Every mode other than 0 lands here. Only the first constructor produces such a mode.
            default -> {
                // This only unboxes the integer; the value is not used.
                changed.intValue();
                app.home.ui.EventDetailScreenKt.EventDetailScreen(
                        (androidx.navigation.e_2) modifier,
                        label,
                        (c.h) icon,
                        composer,
                        B7.b_2.C(changedFlags | 1)
                );
                yield cf.E_2.a;
            }
        };
    }

    /**
     * This constructor builds the mode 0 variant, whose icon is an Integer that may be null.
     */
    public SwitchableLabelComposable(String label, androidx.compose.ui.e_2 modifier, Integer icon, int changedFlags) {
        this.mode = 0;
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }
}
