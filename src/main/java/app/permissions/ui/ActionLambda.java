/*
 * A function object whose behaviour is fixed by kind at construction. Kinds 0 and 3 only pass a
 * map or a string to sf.l_2.f under the name "it". Kind 1 calls r(true) and n(60f) on a J0_2. Kind
 * 2 unboxes a Boolean. Kind 4 tests a MallPhaseItem, and any other kind sets flags c and g on an
 * ag.f_2. Every branch except kind 4 returns E_2.a.
 */
package app.permissions.ui;

import L0.J0_2;

import cf.E_2;

import com.dalnenia.shkmalls.model.mall.MallPhaseItem;

public final class ActionLambda implements rf.l_2 {

    public ActionLambda(int i) {

        kind = i;
    }

    @Override
    public final Object m(Object obj) {
        String  itString;
        ag.f_2 response;
        java.util.Map it;
        J0_2 $this$graphicsLayer;

        switch(kind){
            case 0: {
                it = (java.util.Map)obj;
                sf.l_2.f(it, "it");
                return E_2.a;
            }
            case 1:{
                $this$graphicsLayer = (J0_2)obj;
                sf.l_2.f($this$graphicsLayer, "$this$graphicsLayer");
                $this$graphicsLayer.r(true);
                $this$graphicsLayer.n(60.0f);
                return E_2.a;
            }
            case 2: {
                ((Boolean)obj).booleanValue();
                return E_2.a;
            }
            case 3: {
                itString = (String)obj;
                sf.l_2.f(itString, "it");
                return E_2.a;
            }
            case 4:{
                MallPhaseItem item=(MallPhaseItem)obj;
                sf.l_2.f(item,"it");
                // Kind 4 is the only branch that returns a computed value: true exactly when the
                // item's id is null, so an item with id null gives true.
                boolean isQrCode=item.getId()==null;
                return isQrCode;
            }
            default:{
                // Kinds 5 and above all land here, and the argument must be an ag.f_2 or the cast
                // throws.
                response=(ag.f_2)obj;
                sf.l_2.f(response,"$this$Json");
                response.c=true;
                response.g=true;
                return E_2.a;
            }
        }
    }

    public final int kind;
}
