/*
 * Orders strings by a fixed rank: the three listed labels get 1, 2 and 3 in that order, and any
 * other string gets 4, so unknown labels sort last.
 */
package app.guide.ui

import java.util.Comparator

class ItemOrderComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        // ("번호이동", "기기변경") gives compareValues(3, 1), which is positive, so 기기변경 comes first. Two
        // unknown strings compare as 0, and a stable sort keeps their input order.
        return compareValues(
            when (o1) {
                "기기변경" -> {
                    1
                }
                "신규가입" -> {
                    2
                }
                "번호이동" -> {
                    3
                }
                else -> 4
            },
            when (o2) {
                "기기변경" -> {
                    1
                }
                "신규가입" -> {
                    2
                }
                "번호이동" -> {
                    3
                }
                else -> 4
            }
        )
    }
}
