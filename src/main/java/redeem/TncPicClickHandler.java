/*
 * Maps a tap offset in the annotated terms line to callbacks. The first "tnc" annotation at the
 * offset triggers onTncClick with tncTitle, and the first "pic" annotation triggers onPicClick
 * with picTitle.
 */
package redeem;

import collections.ListUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import styledtext.OtpAnnotatedText;

public final class TncPicClickHandler implements Function1 {

    public final Function1 onTncClick;
    public final String tncTitle;
    public final String picTitle;
    public final OtpAnnotatedText contentMap;

    public TncPicClickHandler(OtpAnnotatedText contentMap, Function1 onTncClick, String tncTitle, Function1 onPicClick, String picTitle) {
        this.contentMap = contentMap;
        this.onTncClick = onTncClick;
        this.tncTitle = tncTitle;
        this.onPicClick = onPicClick;
        this.picTitle = picTitle;
    }

    /**
     * The constructor assigns this field like the others, even though it is declared after the
     * constructor.
     */
    public final Function1 onPicClick;

    @Override
    public final Object invoke(Object obj) {
        int offset = (Integer) obj;

        // The callbacks receive the stored titles, not the annotation text. When firstOrNull
        // returns null, that callback is skipped.
        OtpAnnotatedText.Annotation tncAnnotationFirst = (OtpAnnotatedText.Annotation) ListUtils.firstOrNull(this.contentMap.getAnnotation(offset, "tnc", offset));
        if (tncAnnotationFirst != null) {
            System.out.println(tncAnnotationFirst.text);
            this.onTncClick.invoke(this.tncTitle);
        }

        OtpAnnotatedText.Annotation picAnnotationFirst = (OtpAnnotatedText.Annotation) ListUtils.firstOrNull(this.contentMap.getAnnotation(offset, "pic", offset));
        if (picAnnotationFirst != null) {
            this.onPicClick.invoke(this.picTitle);
        }

        return Unit.INSTANCE;
    }
}
