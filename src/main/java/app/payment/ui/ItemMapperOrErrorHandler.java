/*
 * Acts as a one-argument function whose branch is fixed by kind at construction. With kind 0 the
 * argument is an index: the element at that position of input, taken as a List, is passed with the
 * boxed index to RarityStars.k, and that result is returned. Any other kind takes the argument as
 * a Throwable, passes it to transform and to actor.c.i with false, and then drains actor.c until a
 * lookup yields null.
 */
package app.payment.ui;

import cf.E_2;

import java.util.List;

public final class ItemMapperOrErrorHandler extends sf.m_2 implements rf.l_2 {
    public final cf.f_2 transform;
    public final Object input;
    public final int kind;

    public ItemMapperOrErrorHandler(cf.f_2 transform, Object input, int kind) {
        super(1);
        this.kind = kind;
        this.transform = transform;
        this.input = input;
    }

    @Override
    public final Object m(Object o) {
        // Only 0 selects the list branch; every other value reaches the error branch, where a
        // non-Throwable argument fails the cast.
        switch (kind) {
            case 0: {
                int i = ((Number) o).intValue();
                Integer valueOf = i;
                Object item = ((List) input).get(i);
                return ((RarityStars) transform).k(valueOf, item);
            }
            default: {
                Throwable throwable = (Throwable) o;
                ((o2.o_2) transform).m(throwable);
                o2.m_2 actor = (o2.m_2) input;
                actor.c.i(throwable, false);
                // Hand every element still queued to the undelivered-element handler
                E_2 handled;
                // When c is empty, the loop ends after a single lookup and passes nothing on.
                do {
                    Object element = Ff.p_2.b(actor.c.u());
                    if (element == null) {
                        handled = null;
                    } else {
                        o2.p_2.u.k(element, throwable);
                        handled = E_2.a;
                    }
                } while (handled != null);
                return E_2.a;
            }
        }
    }
}
