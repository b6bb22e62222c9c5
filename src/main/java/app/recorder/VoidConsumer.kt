package app.recorder

/** Side-effect handler that ignores every side effect. */
object VoidConsumer : (Void) -> Unit {
    /**
     * Void cannot be instantiated from Kotlin, so this body runs only on a null passed from Java.
     */
    override fun invoke(sideEffect: Void) {}
}
