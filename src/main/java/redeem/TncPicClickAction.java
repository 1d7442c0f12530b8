/*
 * Click handler for the annotated terms line. Given a character offset, it looks up annotations
 * tagged "tnc" and "pic" at that offset and calls the matching callback with its stored title.
 */
package redeem;

import collections.ListUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import styledtext.OtpAnnotatedText;

public final class TncPicClickAction implements Function1 {
    public final Function1 onPicClick;
    public final Function1 onTncClick;
    public final String picTitle;
    public final OtpAnnotatedText contentMap;
    public final String tncTitle;

    public TncPicClickAction(OtpAnnotatedText contentMap, Function1 onTncClick, String tncTitle, Function1 onPicClick, String picTitle) {
        this.contentMap = contentMap;
        this.onTncClick = onTncClick;
        this.tncTitle = tncTitle;
        this.onPicClick = onPicClick;
        this.picTitle = picTitle;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer, because unboxing null throws.
        int offset = (Integer) obj;
        OtpAnnotatedText.Annotation tncAnnotation = (OtpAnnotatedText.Annotation) ListUtils.firstOrNull(this.contentMap.getAnnotation(offset, "tnc", offset));
        if (tncAnnotation != null) {
            System.out.println(tncAnnotation.text);
            this.onTncClick.invoke(this.tncTitle);
        }
        // The two checks are independent, so an offset inside both a tnc span and a pic span fires
        // both callbacks, tnc first. An offset in neither span does nothing.
        if (((OtpAnnotatedText.Annotation) ListUtils.firstOrNull(this.contentMap.getAnnotation(offset, "pic", offset))) != null) {
            this.onPicClick.invoke(this.picTitle);
        }
        return Unit.INSTANCE;
    }
}
