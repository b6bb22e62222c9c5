/*
 * Exposes a static check, callable from Java, that always reports enabled.
 */
package app.mcare.contract

abstract class Flags {
    companion object {
        @JvmStatic
        fun isEnabled(): Boolean = true
    }
}
