/*
 * Filters a value before handing it to the next callback. Kind 0 strips every non-digit from a
 * string, and any other kind passes an Integer through unchanged.
 */
package app.ui.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DigitOnlyFilter implements rf.l_2 {
    public final int kind;
    public final rf.l_2 next;

    public DigitOnlyFilter(int kind, rf.l_2 next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0 -> {
                String safeFilter = "input";
                sf.l_2.f((String) obj, safeFilter);
                String str = "[^0-9]";
                // The pattern is compiled on every call. Example: "+7 (912) 555" becomes
                // "7912555", which then goes through Af.u_2.h0 before reaching next.
                Pattern patternDigit = Pattern.compile(str);
                sf.l_2.e(patternDigit, "compile(...)");
                Matcher matcherDigit = patternDigit.matcher((String) obj);
                String str3 = "";
                String digits = matcherDigit.replaceAll(str3);
                sf.l_2.e(digits, "replaceAll(...)");
                String trimmed = Af.u_2.h0(digits).toString();
                this.next.m(trimmed);
                return cf.E_2.a;
            }
            default -> {
                Integer value = (Integer) obj;
                // Unboxing makes a null argument throw NullPointerException before next is called.
                value.intValue();
                this.next.m(value);
                return cf.E_2.a;
            }
        }
    }
}
