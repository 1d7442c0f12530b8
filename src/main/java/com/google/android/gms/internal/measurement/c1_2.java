package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Message type built on i3_2. It holds a presence bit field zze, an int zzf and two repeated lists
 * of g1_2 and d1_2, with read accessors, index setters and a builder a_2. n(int) returns, per
 * requested operation, a new instance, a builder, schema data, the default instance, a parser or a
 * constant.
 */
public final class c1_2 extends i3_2<c1_2, c1_2.a_2> implements M3_2 {
    private static volatile Q3_2<c1_2> zzd;
    private static final c1_2 zzc = new c1_2();
    private int zze;
    private int zzf;
    private boolean zzi;
    private boolean zzj;
    /**
     * Both lists begin as the shared T3_2.w list, and the setters swap it out before writing.
     */
    private r3_2<g1_2> zzg = (r3_2<g1_2>) (r3_2) T3_2.w;
    private r3_2<d1_2> zzh = (r3_2<d1_2>) (r3_2) T3_2.w;

    static {
        // Registers the default instance with i3_2 when the class loads.
        i3_2.p(c1_2.class, zzc);
    }

    public static c1_2 D() {
        return zzc;
    }

    public static void y(c1_2 msg, int index, d1_2 item) {
        r3_2<d1_2> list = msg.zzh;
        // A list that reports false from b() is replaced by i3_2.l(list) before set, so writes
        // never go through it directly. The index must already exist, because set does not append.
        if (!list.b()) {
            msg.zzh = i3_2.l(list);
        }
        msg.zzh.set(index, item);
    }

    public static void z(c1_2 msg, int index, g1_2 item) {
        r3_2<g1_2> list = msg.zzg;
        if (!list.b()) {
            msg.zzg = i3_2.l(list);
        }
        msg.zzg.set(index, item);
    }

    public final int A() {
        return zzh.size();
    }

    public final g1_2 B(int index) {
        return zzg.get(index);
    }

    public final int C() {
        return zzg.size();
    }

    public final List<d1_2> E() {
        return zzh;
    }

    public final List<g1_2> F() {
        return zzg;
    }

    public final boolean G() {
        return (zze & 1) != 0;
    }

    @Override
    public final Object n(int methodToInvoke) {
        // i1_2.a maps the operation number to a case, and the number is reduced by one to index
        // the array.
        switch (i1_2.a[methodToInvoke - 1]) {
            case 1:
                return new c1_2();
            case 2:
                return new c1_2.a_2();
            case 3: {
                Object[] objects = {"", "", "", g1_2.class, "", d1_2.class, "", ""};
                return new V3_2(zzc, "", objects);
            }
            case 4:
                return zzc;
            case 5: {
                Q3_2 parser = zzd;
                // Double-checked locking on the volatile field creates the parser at most once and
                // lets other threads see it fully built.
                if (parser == null) {
                    synchronized (c1_2.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new i3_2.a_2<>(7);
                            zzd = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int w() {
        return zzf;
    }

    public final d1_2 x(int index) {
        return zzh.get(index);
    }

    public static final class a_2 extends i3_2.b_2<c1_2, c1_2.a_2> implements M3_2 {
        public a_2() {
            super(c1_2.D());
        }
    }
}
