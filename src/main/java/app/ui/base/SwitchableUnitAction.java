package app.ui.base;

/**
 * Shared no-argument lambda; {@code kind} selects what {@link #b()} returns.
 */
public final class SwitchableUnitAction implements rf.a_2 {
    public final int kind;

    public SwitchableUnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // kind 2 supplies a list serializer, every other kind is a no-op
        return switch (kind) {
            // Each call builds a new Zf.e_2 around the shared serializer instance. Nothing is
            // cached between calls.
            case 2 -> new Zf.e_2<>(app.parking3.CarPlateParkingStatus.Serializer.INSTANCE);
            default -> cf.E_2.a;
        };
    }
}
