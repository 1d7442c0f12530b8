/*
 * Message on the i3_2 base with a presence word and two strings, zzf and zzg. Both start empty and
 * are read through w and x. n serves numbered requests for a new instance, a builder, a V3_2, the
 * default instance and the shared parser.
 */
package com.google.android.gms.internal.measurement;

public final class r1_2 extends i3_2<r1_2, r1_2.a_2> implements M3_2 {
    private static volatile Q3_2<r1_2> zzd;
    /**
     * The default instance, handed to i3_2.p at class load and passed to builders created in n.
     */
    private static final r1_2 zzc = new r1_2();
    private int zze;
    private String zzf = "";
    private String zzg = "";

    public final String w() {
        return zzf;
    }

    public final String x() {
        return zzg;
    }

    @Override
    public final Object n(int i) {
        switch (u1_2.a[i - 1]) {
            case 1:
                return new r1_2();
            case 2:
                return new r1_2.a_2(r1_2.zzc);
            case 3:
                {
                    Object[] objects = {"", "", ""};
                    r1_2 defaultInstance = r1_2.zzc;
                    return new V3_2(defaultInstance, "",
                            objects);
                }
            case 4:
                return r1_2.zzc;
            case 5:
                {
                    Q3_2 parser = r1_2.zzd;
                    if (parser == null) {
                        synchronized (r1_2.class) {
                            // Read again under the class lock so that racing callers end up with
                            // the same parser.
                            parser = r1_2.zzd;
                            if (parser == null) {
                                parser = new i3_2.a_2<>(7);
                                r1_2.zzd = parser;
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

    static {
        i3_2.p(r1_2.class, zzc);
    }

    public static final class a_2 extends i3_2.b_2<r1_2, r1_2.a_2> implements M3_2 {
        public a_2(i3_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
