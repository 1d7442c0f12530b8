/*
 * Frame for MyWalletCardListLogic.setDefaultCard. Besides the result and label it saves a card
 * list and an index across a suspension, and on resumption it calls setDefaultCard again with
 * itself.
 */
package app.logic;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.MyWalletCardListLogic", f = "MyWalletCardListLogic.kt", l = 109, m = "setCardAsDefault")
public final class SetCardAsDefaultContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public List cards;
    public int labelBits;
    public final MyWalletCardListLogic owner;

    public SetCardAsDefaultContinuation(MyWalletCardListLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // setDefaultCard checks this sign bit to tell a resume from a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.setDefaultCard(null, 0, this);
    }
}
