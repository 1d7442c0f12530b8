/*
 * Frame for MyWalletCardListLogic.updateCardDeletableStatus across a suspension. On resumption it
 * records the result, flags the label and re-enters the method with itself.
 */
package app.logic;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic", f = "MyWalletCardListLogic.kt", l = 54, m = "updateCardDeletableStatus")
public final class UpdateCardDeletableStatusContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The card list is kept here so updateCardDeletableStatus can still reach it after its suspension.
     */
    public List cards;
    public int labelBits;
    public final MyWalletCardListLogic owner;

    public UpdateCardDeletableStatusContinuation(MyWalletCardListLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // updateCardDeletableStatus checks this sign bit to know it is resuming rather than
        // starting a new call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateCardDeletableStatus(null, this);
    }
}
