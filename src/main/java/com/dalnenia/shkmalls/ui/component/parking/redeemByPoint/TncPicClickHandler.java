/*
 * Handles a tap on an annotated terms text. Given a character offset, it looks for "tnc" and "pic"
 * string annotations covering that position and fires the matching callback. The two checks are
 * independent, so an offset inside both annotations triggers onTncClick and then onPicClick, while
 * an offset inside neither does nothing. The callbacks receive the stored URLs, not the annotation
 * items.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.collections.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TncPicClickHandler implements Function1 {
    public final int kind;

    public final AnnotatedString text;
    public final Function1 onTncClick;
    public final String tncUrl;
    public final Function1 onPicClick;
    public final String picUrl;

    // Handles a click offset by checking for "tnc" and "pic" annotations at that position
    @Override
    public final Object invoke(Object p) {
        // Both branches run the same steps, so kind does not change the result.
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException at intValue. The offset serves as
                // both the start and the end of the annotation query range, so only annotations
                // covering that single position match.
                Integer offset = (Integer) p;
                AnnotatedString annotatedString = this.text;
                AnnotatedString.Range first = w_2.R(annotatedString.getStringAnnotations("tnc", offset.intValue(), offset.intValue()));
                if (first != null) {
                    Object tag = first.getItem();
                    // The annotation's item is only printed to standard output, and onTncClick
                    // receives tncUrl whatever that item holds.
                    System.out.println(tag);
                    onTncClick.invoke(tncUrl);
                }
                AnnotatedString.Range range = w_2.R(annotatedString.getStringAnnotations("pic", offset.intValue(), offset.intValue()));
                if (range != null) {
                    onPicClick.invoke(picUrl);
                }
                return Unit.INSTANCE;
            default:
                Integer offset2 = (Integer) p;
                AnnotatedString annotatedString2 = this.text;
                AnnotatedString.Range first2 = w_2.R(annotatedString2.getStringAnnotations("tnc", offset2.intValue(), offset2.intValue()));
                if (first2 != null) {
                    Object tag = first2.getItem();
                    System.out.println(tag);
                    onTncClick.invoke(tncUrl);
                }
                AnnotatedString.Range range2 = w_2.R(annotatedString2.getStringAnnotations("pic", offset2.intValue(), offset2.intValue()));
                if (range2 != null) {
                    onPicClick.invoke(picUrl);
                }
                return Unit.INSTANCE;
        }
    }

    public TncPicClickHandler(AnnotatedString text, Function1 onTncClick, String tncUrl, Function1 onPicClick, String picUrl, int kind) {
        this.kind = kind;
        this.text = text;
        this.onTncClick = onTncClick;
        this.tncUrl = tncUrl;
        this.onPicClick = onPicClick;
        this.picUrl = picUrl;
    }
}
