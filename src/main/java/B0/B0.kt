/** B0.l: the R8-merged default factory of composition locals; the same class as app.ui.DefaultProvider (out of the build), here for the variants called. */
package B0

/** variant 13: DefaultSingleRowTopAppBarOverride (LocalSingleRowTopAppBarOverride), 14: DefaultTwoRowsTopAppBarOverride. */
class l(@JvmField val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        13 -> M0.l0_2.a
        14 -> M0.m0_2.a
        else -> throw IllegalStateException("Unexpected call to default provider")
    }
}
