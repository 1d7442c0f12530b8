/*
 * A protocol message on the i3_2 base. Scalars, strings, sub-messages and repeated r3_2 lists sit
 * in private fields, and presence bits sit in zze. Getters read the fields directly, the static y
 * and z edit a given message's lists, and n serves the base class's numbered requests.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class o1_2 extends i3_2<o1_2, o1_2.a_2> implements M3_2 {
    /**
     * The cached parser is volatile so that the double-checked creation in n publishes a fully
     * built object to other threads.
     */
    private static volatile Q3_2<o1_2> zzd;
    /**
     * This single default instance is returned by E and F, seeds each builder and is handed to
     * i3_2.p when the class loads.
     */
    private static final o1_2 zzc = new o1_2();
    /**
     * Presence bits: R tests bit 1, P tests bit 2, O tests bit 0x80 and Q tests bit 0x200.
     */
    private int zze;
    private long zzf;
    private int zzh;
    private boolean zzm;
    private k1_2 zzr;
    private p1_2 zzs;
    private s1_2 zzt;
    private q1_2 zzu;
    private String zzg = "";
    /**
     * Every list field starts as the one shared T3_2.w list, so writers such as z copy it before
     * changing anything.
     */
    private r3_2<r1_2> zzi = (r3_2<r1_2>) (r3_2) T3_2.w;
    private r3_2<n1_2> zzj = (r3_2<n1_2>) (r3_2) zzi;
    private r3_2<c1_2> zzk = (r3_2<c1_2>) (r3_2) zzi;
    private String zzl = "";
    private r3_2<S1_2> zzn = (r3_2<S1_2>) (r3_2) zzi;
    private r3_2<m1_2> zzo = (r3_2<m1_2>) (r3_2) zzn;
    private String zzp = "";
    private String zzq = "";

    static {
        i3_2.p(o1_2.class, zzc);
    }

    public static o1_2.a_2 D() {
        return (o1_2.a_2) zzc.r();
    }

    public static o1_2 E() {
        return zzc;
    }

    public static o1_2 F() {
        return zzc;
    }

    public static void y(o1_2 message) {
        message.getClass();
        message.zzk = (r3_2<c1_2>) (r3_2) T3_2.w;
    }

    // Copies the list first when it is not mutable.
    public static void z(o1_2 message, int index, n1_2 value) {
        message.getClass();
        r3_2<n1_2> list = message.zzj;
        if (!list.b()) {
            // The copy replaces the field, so the set below writes into this message's own list
            // rather than the one it held before.
            message.zzj = i3_2.l(list);
        }
        message.zzj.set(index, value);
    }

    public final int A() {
        return zzj.size();
    }

    public final long B() {
        return zzf;
    }

    public final k1_2 C() {
        k1_2 value = this.zzr;
        // Falls back to k1_2.w() when the field is null, so callers get a value instead of null; G
        // does the same with s1_2.x().
        return value == null ? k1_2.w() : value;
    }

    public final s1_2 G() {
        s1_2 value = this.zzt;
        return value == null ? s1_2.x() : value;
    }

    public final String H() {
        return zzg;
    }

    public final String I() {
        return zzp;
    }

    public final List<c1_2> J() {
        return zzk;
    }

    public final r3_2 K() {
        return zzo;
    }

    public final r3_2 L() {
        return zzn;
    }

    public final r3_2 M() {
        return zzi;
    }

    public final boolean N() {
        return zzm;
    }

    public final boolean O() {
        return (zze & 0x80) != 0;
    }

    public final boolean P() {
        return (zze & 2) != 0;
    }

    public final boolean Q() {
        return (zze & 0x200) != 0;
    }

    public final boolean R() {
        return (zze & 1) != 0;
    }

    @Override
    public final Object n(int i) {
        // The value at u1_2.a[i - 1], not i itself, picks the case, so i must be at least 1. The
        // cases in order return a new message, a new builder, a V3_2 over the default instance,
        // the default instance, the parser, the byte 1 and null. Anything else throws.
        switch (u1_2.a[i - 1]) {
            case 1:
                return new o1_2();
            case 2:
                return new o1_2.a_2();
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", r1_2.class, "", n1_2.class, "", c1_2.class,
                            "", "", "", S1_2.class, "", m1_2.class, "", "", "", "", "",
                            ""};
                    o1_2 defaultInstance = o1_2.zzc;
                    return new V3_2(defaultInstance,
                            "",
                            objects);
                }
            case 4:
                return o1_2.zzc;
            case 5:
                {
                    // Lazily created parser, double-checked.
                    Q3_2 parser = o1_2.zzd;
                    if (parser == null) {
                        synchronized (o1_2.class) {
                            // Reading again under the lock stops two threads that both saw null
                            // from each creating and storing a parser.
                            parser = o1_2.zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                o1_2.zzd = parser;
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
        return zzn.size();
    }

    public final n1_2 x(int i) {
        return zzj.get(i);
    }

    public static final class a_2 extends i3_2.b_2<o1_2, o1_2.a_2> implements M3_2 {
        public a_2() {
            super(o1_2.E());
        }
    }
}
