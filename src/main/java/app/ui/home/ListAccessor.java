/*
 * One-argument lambda whose body depends on kind. For kinds 0 and 1 the target is a List and the
 * argument is an index whose element is read and dropped, returning null. For any other kind the
 * target is a u0_2 and the Boolean argument is stored in its q state, returning E_2.a.
 */
package app.ui.home;

import cf.E_2;

import j0.u0_2;

import java.util.List;

public final class ListAccessor extends sf.m_2 implements rf.l_2 {

    // Selects which of the shared lambda bodies runs.
    public final int kind;

    public final Object target;

    public ListAccessor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            case 1:
                int index2 = ((Number) obj).intValue();
                ((List) this.target).get(index2);
                return null;
            default:
                boolean value = ((Boolean) obj).booleanValue();
                u0_2 holder = (u0_2) this.target;
                holder.q.setValue(Boolean.valueOf(value));
                return E_2.a;
        }
    }
}
