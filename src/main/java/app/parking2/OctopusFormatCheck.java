/*
 * Checks a card number against a separate check digit and returns the outcome as a boxed boolean.
 * g is the entry point: it builds a new instance with arity 3, stores the two strings and runs A
 * at once. A computes a weighted digit sum, derives a digit from it and compares that digit with
 * the parsed check digit.
 */
package app.parking2;

/* compiled from: ContactlessParkingRegisterFormLogic.kt */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.parking.ContactlessParkingRegisterFormLogic$isValidOctopusFormat$1", f = "ContactlessParkingRegisterFormLogic.kt", l = {}, m = "invokeSuspend")
public final class OctopusFormatCheck extends if_.i_2 implements rf.q_2 {
    public String cardNumber;
    public String checkDigit;

    @Override
    public final Object A(Object $result) {
        int sum;
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        String fullNo = this.cardNumber;
        String checkDigitNo = this.checkDigit;
        Integer parsedFullNo = Af.q_2.o(fullNo);
        boolean valid = true;
        // Empty input counts as valid.
        if (fullNo.length() != 0 && checkDigitNo.length() != 0) {
            // The number must give a non-null Integer from Af.q_2.o and be 8 or 9 characters long.
            // Anything else returns false before any digit is computed.
            if (parsedFullNo == null || fullNo.length() < 8 || fullNo.length() >= 10) {
                valid = false;
            } else {
                // Luhn-style check digit over the card number
                int total = 0;
                int marker = 0;
                while (parsedFullNo.intValue() > 0) {
                    // Digits are taken starting from the rightmost one. Alternate digits are
                    // doubled and the two digits of each product are added, so a 7 becomes 14 and
                    // adds 1 + 4 = 5.
                    if (marker == 0) {
                        total += parsedFullNo.intValue() % 10;
                        marker = 1;
                    } else {
                        sum = (parsedFullNo.intValue() % 10) * 2;
                        total = total + ((int) Math.floor(sum / 10)) + (sum % 10);
                        marker = 0;
                    }
                    parsedFullNo = new Integer((int) Math.floor(parsedFullNo.intValue() / 10));
                }
                // Worked example: 12345678 gives a total of 34, and 34 % 10 is 4, so the expected
                // check digit is 10 - 4 = 6. A total ending in 0 expects 0, never 10.
                sum = total % 10;
                if (sum > 0) {
                    sum = 10 - sum;
                }
                Integer parsedCheckDigit = Af.q_2.o(checkDigitNo);
                if (parsedCheckDigit == null || sum != parsedCheckDigit.intValue()) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        gf.e_2 $completion = (gf.e_2) obj3;
        OctopusFormatCheck ContactlessParkingRegisterFormLogic_isValidOctopusFormat_1 = new OctopusFormatCheck(3, $completion);
        OctopusFormatCheck $receiver = ContactlessParkingRegisterFormLogic_isValidOctopusFormat_1;
        $receiver.cardNumber = (String) obj;
        $receiver.checkDigit = (String) obj2;
        return $receiver.A(cf.E_2.a);
    }

    public OctopusFormatCheck(int arity, gf.e_2 $completion) {
        super(arity, $completion);
    }
}
