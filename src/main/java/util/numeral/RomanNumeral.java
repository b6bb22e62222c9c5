/*
 * Renders an int as lowercase Roman numerals with subtractive pairs such as iv and xc. Negatives
 * get a leading minus, and values above 3000 put the thousands, themselves in Roman numerals,
 * between bars before the remainder.
 */
package util.numeral;

public abstract class RomanNumeral {
    private static final RomanSymbol[] s_Symbols = {new RomanSymbol('m', 1000, false), new RomanSymbol('d', 500, false), new RomanSymbol('c', 100, true), new RomanSymbol('l', 50, false), new RomanSymbol('x', 10, true), new RomanSymbol('v', 5, false), new RomanSymbol('i', 1, true)};

    public static final String toRoman(int i) {
        return toLowerRoman(i);
    }

    public static final String toLowerRoman(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        if (i < 0) {
            stringBuffer.append('-');
            i = -i;
        }
        // For example, 4500 gives |iv| for the thousands and then d for the remaining 500.
        if (i > 3000) {
            stringBuffer.append('|');
            int i2 = i / 1000;
            stringBuffer.append(toLowerRoman(i2));
            stringBuffer.append('|');
            i -= i2 * 1000;
        }
        int i3 = 0;
        while (true) {
            RomanSymbol[] romanSymbolArr = s_Symbols;
            RomanSymbol romanSymbol = romanSymbolArr[i3];
            while (i >= romanSymbol.value) {
                stringBuffer.append(romanSymbol.letter);
                i -= romanSymbol.value;
            }
            // Stops once nothing is left, so an input of 0 returns an empty string.
            if (i <= 0) {
                break;
            }
            // find the next smaller symbol that may be written before a larger one
            int i4 = i3;
            while (true) {
                i4++;
                if (s_Symbols[i4].subtractable) {
                    break;
                }
            }
            RomanSymbol romanSymbol2 = s_Symbols[i4];
            // A subtractive pair is used when the smaller symbol plus the remainder reaches the
            // current symbol. For example, remainder 9 at x finds i as the next subtractable
            // symbol; since 1+9 >= 10, it writes ix and subtracts 9.
            if (romanSymbol2.value + i >= romanSymbol.value) {
                stringBuffer.append(romanSymbol2.letter);
                stringBuffer.append(romanSymbol.letter);
                i -= romanSymbol.value - s_Symbols[i4].value;
            }
            i3++;
        }
        return stringBuffer.toString();
    }

    public static final String toUpperRoman(int i) {
        return toLowerRoman(i).toUpperCase();
    }

    private static class RomanSymbol {
        public boolean subtractable;
        public char letter;
        public int value;

        RomanSymbol(char c, int i, boolean z) {
            this.letter = c;
            this.value = i;
            this.subtractable = z;
        }
    }
}
