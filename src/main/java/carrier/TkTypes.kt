@file:JvmName("TkTypesKt")

package carrier

import app.carrier.Carrier

/**
 * Whether this badge type (tkType, e.g. "PHONE" or "CABLE") is one that [telecom] offers: the same
 * pairs as [Carrier.isValidPlanCode], so "PHONE" fits "SK" or "HEL_KT" and "CABLE" fits "SKB".
 */
fun String.matchesPrefix(telecom: String): Boolean = Carrier.isValidPlanCode(this, telecom)
