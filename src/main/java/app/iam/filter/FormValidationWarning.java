/*
 * Defines form validation warnings as immutable value classes under one abstract BlockLoadState
 * type. Each carries a message, and the English-name case also carries the list of offending
 * entries. The English-name and email warnings take equality and hashing from their field
 * contents, so equal warnings collapse to one entry in hash-based collections such as the warning
 * Set exposed by the registration form state.
 */
package app.iam.filter;

import K.u_2;
import G.c_2;
import sf.l_2;
import app.bridge.BlockLoadState;

import java.util.ArrayList;

public abstract class FormValidationWarning implements BlockLoadState {
    /**
     * Has no fields, and its toString returns a fixed text that prints null for both message and
     * invalidChineseNameList.
     */
    public static final class ChineseNameInvalidCharactersWarning extends FormValidationWarning {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChineseNameInvalidCharactersWarning)) {
                return false;
            }
            if (!l_2.a(null, null)) {
                return false;
            }
            if (!l_2.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "ChineseNameInvalidCharactersWarning(message=null, invalidChineseNameList=null)";
        }
    }

    public static final class EnglishNameInvalidCharactersWarning extends FormValidationWarning {

        public final String message;
        /**
         * This is a raw ArrayList, so its element type is not checked; matching another warning
         * needs equal elements in the same order, as ArrayList.equals requires.
         */
        public final ArrayList invalidEnglishNameList;

        public EnglishNameInvalidCharactersWarning(String str, ArrayList arrayList) {
            l_2.f(str, "message");
            l_2.f(arrayList, "invalidEnglishNameList");
            this.message = str;
            this.invalidEnglishNameList = arrayList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EnglishNameInvalidCharactersWarning)) {
                return false;
            }
            EnglishNameInvalidCharactersWarning englishNameInvalidCharactersWarning = (EnglishNameInvalidCharactersWarning) obj;
            if (!l_2.a(this.message, englishNameInvalidCharactersWarning.message)) {
                return false;
            }
            return l_2.a(this.invalidEnglishNameList, englishNameInvalidCharactersWarning.invalidEnglishNameList);
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as message*31 + list, in the same field order that equals
            // uses; for message "a" (hash 97) and an empty list (hash 1) this gives 97*31 + 1 =
            // 3008.
            return this.invalidEnglishNameList.hashCode() + (this.message.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return c_2.b(")", new StringBuilder("EnglishNameInvalidCharactersWarning(message=").append(this.message).append(", invalidEnglishNameList="), this.invalidEnglishNameList);
        }
    }

    public static final class InvalidEmailFormatWarning extends FormValidationWarning {

        public final String message;

        public InvalidEmailFormatWarning(String str) {
            l_2.f(str, "message");
            this.message = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InvalidEmailFormatWarning)) {
                return false;
            }
            return l_2.a(this.message, ((InvalidEmailFormatWarning) obj).message);
        }

        @Override
        public final int hashCode() {
            // Uses the message hash alone because message is the only field, which keeps hashCode
            // consistent with equals.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return u_2.g(new StringBuilder("InvalidedEmailFormatWarning(message="), this.message, ")");
        }
    }
}
