/*
 * A supplier over one MutableState whose expected content depends on kind: a QrCodeStatus for kind
 * 0, a List for kind 1, a Boolean for kind 2 and kinds 4 and above, and a slot that takes a
 * SheetValue for kind 3. Kinds 0 and 1 and the default only read; kinds 2 and 3 write and return
 * E_2.a.
 */
package app.permissions.ui;

import androidx.compose.runtime.MutableState;

import app.carousel.SheetValue;
import app.qrcode.QrCodeViewModel;

import cf.E_2;

import java.util.List;

import rf.a_2;

import sf.l_2;

public final class FilterStateSupplier implements a_2 {

    public FilterStateSupplier(int i, MutableState mutablestate) {
        kind = i;
        state=mutablestate;
    }

    @Override
    public final Object b() {

        switch(kind){
            case 0: {
                // The result is true only when sf.l_2.a finds the status equal to Error.INSTANCE.
                boolean isError= l_2.a((QrCodeViewModel.QrCodeStatus)state.getValue(), QrCodeViewModel.QrCodeStatus.Error.INSTANCE);
                return Boolean.valueOf(isError);
            }
            case 1:{
                int modTopUpList=((List)state.getValue()).size();
                return modTopUpList;
            }
            case 2: {
                MutableState<Boolean>state=this.state;
                Boolean oldValue=(Boolean)state.getValue();
                // This toggles the value, so true becomes false and false becomes true; a stored
                // null throws on unboxing.
                oldValue=!oldValue;
                state.setValue(oldValue);
                return E_2.a;
            }
            case 3:{
                SheetValue sharedItems = SheetValue.Filter;
                this.state.setValue(sharedItems);
                return E_2.a;
            }
            default:{
                // The stored Boolean is returned as is, including null, with no default.
                return (Boolean)state.getValue();
            }
        }
    }

    public final int kind;
    public final MutableState state;
}
