package app.ui.base;

/**
 * Shared no-argument lambda; {@code kind} 0 launches the offer task, any other kind
 * passes the item to a callback and then runs a follow-up action.
 */
public final class SwitchableOfferAction implements rf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The meaning of the three slots depends on kind. For 0 they are scope, view model and code;
     * otherwise they are callback, option item and follow-up. Wrong types fail the casts in b().
     */
    public SwitchableOfferAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0 -> {
                String code = (String) third;
                app.navigation.NavViewModel viewModel = (app.navigation.NavViewModel) second;
                OfferSyncLambda task = new OfferSyncLambda(viewModel, code, null);
                Df.g_2.c((Df.I_2) first, null, null, task, 3);
                return cf.E_2.a;
            }
            // The callback receives the item first, and only then does the follow-up action run.
            default -> {
                ((rf.l_2) first).m((app.ui.option.OptionItem) second);
                ((rf.a_2) third).b();
                return cf.E_2.a;
            }
        }
    }
}
