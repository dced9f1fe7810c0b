/** TopicFactory: the composable lambdas R8 merged into one class, which ConsentKeys' entries hold (entry86 to entry155). */
package app.invoice

/**
 * Kinds 1, 8, 10 and 17 are TextButton contents (scope, composer, changed) whose label no caller
 * tells, so they draw nothing; every other kind is used by no caller.
 */
class TopicFactory(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            else -> {}
        }
        return Unit
    }
}
