/*
 * Turns one character into its title-case string, including characters whose uppercase form is
 * several characters long.
 */
package text3

import java.util.Locale

fun capitalize(char: Char): String{
    val uppercase = char.toString().uppercase(Locale.ROOT)
    if (uppercase.length > 1){
        return if (char == '\u0149'){
            uppercase
        }else {
            // For example, 'ß' uppercases to "SS", which becomes "Ss" here.
            uppercase[0] + uppercase.substring(1).lowercase(Locale.ROOT)
        }
    }
    return char.titlecaseChar().toString()
}
