/** Button contents by kind: 1 shows the onboarding page card of the page its state holds (ScreenLambda 10). */
package app.invoice

import androidx.compose.runtime.Composer
import app.ui.MutableState

class FeatureCardLike(@JvmField val state: MutableState<*>?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = p3 as Int
        when (kind) {
            else -> if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                FeatureCard(state!!.value as OnboardingPage, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
