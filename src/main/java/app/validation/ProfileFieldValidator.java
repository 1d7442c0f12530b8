/*
 * Validates profile form fields by throwing rather than returning a result: validateEmail throws
 * on a badly formed address, and validateName throws one exception naming each bad English name
 * part. Both wrap their bodies so that any throwable, checked or not, leaves through
 * rethrowUnchecked as the same object.
 */
package app.validation;

import Af.u_2;

import Eg.Koin;

import Fg.KoinComponent;

import app.account.NameType;
import app.account.ProfileInput;

import df.L_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import app.logic.ProfileSetupFlow;

import sf.Intrinsics;

public final class ProfileFieldValidator implements KoinComponent {
    public static void validateEmail(String email) {
        try {
            Intrinsics.checkNotNullParameter(email, "email");
            Character[] characters = new Character[2];
            Character at = '@';
            Character dot = '.';
            // Both '@' and '.' must appear in the address
            boolean containsAll = true;
            characters[0] = at;
            characters[1] = dot;
            Iterable iterable = (Iterable) L_2.o(characters);
            // A non-Collection iterable or a non-empty collection is walked, and the loop stops at
            // the first character for which u_2.D returns false.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    if (!u_2.D(email, (Character) iterator.next())) {
                        containsAll = false;
                        break;
                    }
                }
            }
            Pattern pattern = Pattern.compile("[^@]+@[a-zA-Z0-9]+(\\.[a-zA-Z0-9+]+)+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            if (!pattern.matcher(email).matches() || !containsAll) {
                throw new Exception("Invalid email format");
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void validateName(ProfileInput.EnglishNameInput englishNameInput) {
        try {
            Intrinsics.checkNotNullParameter(englishNameInput, "data");
            Pattern pattern = Pattern.compile("([A-Za-z\\s -]+$)");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            ArrayList arrayList = new ArrayList();
            String firstName = englishNameInput.firstName;
            // A null part is skipped, while an empty part or one with characters other than ASCII
            // letters, whitespace and hyphen is flagged; "O'Neil" fails on the apostrophe.
            if (firstName != null && (!pattern.matcher(firstName).matches() || firstName.length() == 0)) {
                arrayList.add(NameType.FirstName);
            }
            String lastName = englishNameInput.lastName;
            if (lastName != null && (!pattern.matcher(lastName).matches() || lastName.length() == 0)) {
                arrayList.add(NameType.LastName);
            }
            // FirstName comes before LastName in the list, and both are reported in one exception
            // when both fail.
            if (!arrayList.isEmpty()) {
                throw new ProfileSetupFlow.ValidationException.EnglishNameInvalidCharactersException(arrayList);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.a_3.a();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure leaves this cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
