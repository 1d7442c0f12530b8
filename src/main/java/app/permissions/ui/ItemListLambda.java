/*
 * Content for each item of a lazy list. For each index it picks a string resource and a group key,
 * reads the string inside that group through s_2.a, and shows it in a NumberRow numbered index+1
 * and padded by AppDimens.spacing. ComposableCache uses its one shared instance.
 */
package app.permissions.ui;

import G3.s_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import app.cards.NumberRowKt;
import app.theme.AppDimens;

import cf.E_2;

import d0.c_2;

import rf.r_2;

import sf.l_2;

public final class ItemListLambda implements r_2 {
    
    @Override
    public final Object r(Object obj, Object obj1, Object obj2,
                                      Object obj3) {
        c_2 $this$items=(c_2)obj;
        int itemIndex=((Number)obj1).intValue();
        j_2 composer=(j_2)obj2;
        int index=((Number)obj3).intValue();
        l_2.f($this$items,"$this$items");
        int changed=index;
        // When bits 0x30 of the incoming flags are clear, composer.k(itemIndex) decides: 32 if it
        // returns true, 16 otherwise. For example, incoming 0 with k true gives 32.
        if((index&0x30)==0) changed|=composer.k(itemIndex)?32:16;
        // The row is skipped only when the flags masked by 0x91 equal 0x90 and C() is true; for
        // example, 32 from k alone masks to 0, so the row draws.
        if((changed&0x91)==0x90&&composer.C()) 
            composer.f();
        else{
            // Each row reads its label inside its own group
            int groupKey;
            int ResrId=0;
            // Indices 0 to 3 each get their own resource. Any other index reuses index 0's
            // resource under a fifth group key, so the groups stay distinct.
            switch(itemIndex){
                case 0:
                    groupKey=-540869566;
                    ResrId=0x7f130492;
                    break;
                case 1:
                    groupKey=-540866622;
                    ResrId=0x7f130493;
                    break;
                case 2:
                    groupKey=-540863678;
                    ResrId=0x7f130494;
                    break;
                case 3:
                    groupKey=-540860734;
                    ResrId=0x7f130495;
                    break;
                default:
                    groupKey=-540857694;
                    ResrId=0x7f130492;
            }
            String number=s_2.a(composer,groupKey,ResrId,composer);
            e_2 companion=e_2.a_2.g;
            // Row numbers start at 1: index 0 is shown as 1 and index 3 as 4.
            NumberRowKt.NumberRow(itemIndex+1,6,composer
                    , g_2.h(companion,AppDimens.spacing,0.0f,2),number);
        }
        return E_2.a;
    }

    public final static ItemListLambda instance=new ItemListLambda();


    }
