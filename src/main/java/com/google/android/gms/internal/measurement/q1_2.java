/*
 * Message on the i3_2 base with a presence word and two string fields that start empty. Its n
 * method serves the numbered requests. In order these are a new instance, a builder seeded with
 * the default, a V3_2, the default instance, a lazily created parser, the byte 1 and null.
 */
package com.google.android.gms.internal.measurement;

public final class q1_2 extends i3_2<q1_2, q1_2.a_2> implements M3_2 {
    private static volatile Q3_2<q1_2> zzd;
    private static final q1_2 zzc = new q1_2();
    private int zze;
    private String zzf = "";
    private String zzg = "";

    @Override
    public final Object n(int i) {
        switch (u1_2.a[i - 1]) {
            case 1:
                return new q1_2();
            case 2:
                return new q1_2.a_2(q1_2.zzc);
            case 3:
                {
                    Object[] objects = {"", "", ""};
                    q1_2 defaultInstance = q1_2.zzc;
                    return new V3_2(defaultInstance, "",
                            objects);
                }
            case 4:
                return q1_2.zzc;
            case 5:
                {
                    // This first read takes no lock, and the synchronized block runs only while
                    // the parser is still null.
                    Q3_2 parser = q1_2.zzd;
                    if (parser == null) {
                        synchronized (q1_2.class) {
                            parser = q1_2.zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                q1_2.zzd = parser;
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
                // Any value from u1_2.a outside 1 to 7 lands here.
                throw new UnsupportedOperationException();
        }
    }

    static {
        i3_2.p(q1_2.class, zzc);
    }

    public static final class a_2 extends i3_2.b_2<q1_2, q1_2.a_2> implements M3_2 {
        public a_2(i3_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
