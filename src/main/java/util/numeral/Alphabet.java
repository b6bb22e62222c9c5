/*
 * Converts a positive int to bijective base-26 lowercase letters, as in column labels: 1 is a, 26
 * is z, 27 is aa.
 */
package util.numeral;

public abstract class Alphabet {
    public static final String toAlphabetic(int i) {
        return toLowerAlphabetic(i);
    }

    public static final String toLowerAlphabetic(int i) {
        if (i >= 1) {
            int i2 = 1;
            int i3 = i - 1;
            int i4 = 0;
            int i5 = 26;
            // Finds the output length by adding the count of strings of each length (26, 676, ...)
            // until i-1 falls inside. For example, i=28 gives i3=27, which passes 26, so the
            // length is 2 and the offset 1, written as ab.
            while (true) {
                int i6 = i4 + i5;
                if (i3 >= i6) {
                    i2++;
                    i5 *= 26;
                    i4 = i6;
                } else {
                    char[] cArr = new char[i2];
                    int i7 = i3 - i4;
                    while (i2 > 0) {
                        i2--;
                        cArr[i2] = (char) ((i7 % 26) + 97);
                        i7 /= 26;
                    }
                    return new String(cArr);
                }
            }
        } else {
            // Zero and negative input throw here.
            throw new NumberFormatException(com.itextpdf.text.error_messages.MessageLocalization.getComposedMessage("you.can.t.translate.a.negative.number.into.an.alphabetical.value"));
        }
    }

    public static final String toUpperAlphabetic(int i) {
        return toLowerAlphabetic(i).toUpperCase();
    }
}
