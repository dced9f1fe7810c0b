/** Suspend blocks R8 merged into F0.s0_2, by kind. */
package F0


/**
 * Kind 17: the cursor's LaunchedEffect block (snap the cursor visible and blink), the library's own block
 * (TextFieldCursorKt's cursor$1$1$1) on the real CursorAnimationState behind the captured D0.q_2.
 */
class s0_2(@JvmField val captured: Any?, continuation: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        17 -> (cursorBlock.newInstance((captured as D0.q_2).real, null) as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        else -> kotlin.Unit
    }

    private companion object {
        val cursorBlock = Class.forName("androidx.compose.foundation.text.TextFieldCursorKt\$cursor\$1\$1\$1").declaredConstructors
            .first().apply { isAccessible = true }
    }
}
