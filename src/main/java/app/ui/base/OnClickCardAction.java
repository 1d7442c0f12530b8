package app.ui.base;

/**
 * Click action of a card: passes the captured card index to {@code onClickCard}.
 */
public final class OnClickCardAction implements rf.a_2 {
    public final rf.l_2 onClickCard;
    public final int index;

    public OnClickCardAction(int index, rf.l_2 onClickCard) {
        this.onClickCard = onClickCard;
        this.index = index;
    }

    @Override
    public final Object b() {
        // The index is fixed at construction, so every card's action reports its own position.
        Integer boxedIndex = index;
        onClickCard.m(boxedIndex);
        return cf.E_2.a;
    }
}
