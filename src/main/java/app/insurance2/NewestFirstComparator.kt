/*
 * Orders Insurance items by descending order, because the arguments are swapped in compareValues.
 */
package app.insurance2

import app.insurance.Insurance

class NewestFirstComparator : Comparator<Insurance> {
    override fun compare(o1: Insurance, o2: Insurance): Int =
        compareValues(o2.order, o1.order)
}
