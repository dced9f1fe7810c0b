// Kotlin side of the P0 runtime holders: Updater steps, content adaptation, composition locals.
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("Updaters")

package P0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.compositionLocalOf

/** Updater.set(value, block) */
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) =
    Updater<Any?>(composer).set(unwrap(value), block as Any?.(Any?) -> Unit)

/** Updater.set(value: Int, block) */
fun updaterSetInt(composer: Composer, value: Int, block: Function2<*, *, *>) =
    Updater<Any?>(composer).set(value, block as Any?.(Int) -> Unit)

/** Updater.init(value, block) */
fun updaterInit(composer: Composer, value: Any?, block: Function2<*, *, *>) =
    Updater<Any?>(composer).init(value, block as Any?.(Any?) -> Unit)

/** Updater.init(block) */
fun updaterInitBlock(composer: Composer, block: Function1<*, *>) =
    Updater<Any?>(composer).init(block as Any?.() -> Unit)

/** Updater.reconcile(block) */
fun updaterReconcile(composer: Composer, block: Function1<*, *>) =
    Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

/** An app content lambda as the real library calls it: with the adapted composer. */
fun adaptContent(content: Function2<*, *, *>): (Composer, Int) -> Unit = { composer, changed ->
    (content as Function2<Any?, Any?, Any?>).invoke(adapt(composer), changed)
}

/**
 * A real ProvidableCompositionLocal under the renamed names of its classes (the library's constructor is
 * internal): the composer's renamed consume k and the holders take the real one from [real].
 */
open class CompositionLocalHolder(real: ProvidableCompositionLocal<*>) {
    @JvmField val real: ProvidableCompositionLocal<Any?> = real as ProvidableCompositionLocal<Any?>

    /** provides */
    fun a(value: Any?): ProvidedValue<Any?> = real.provides(value)
}

/** DynamicProvidableCompositionLocal: compositionLocalOf(defaultFactory). */
open class C_2(defaultFactory: Function0<*>) : CompositionLocalHolder(compositionLocalOf(defaultFactory = defaultFactory as () -> Any?))

/** The second compositionLocalOf of the same kind. */
class U_2(defaultFactory: Function0<*>) : C_2(defaultFactory)

/** StaticProvidableCompositionLocal: a real static local made by its library's holder. */
class Z0_2(real: ProvidableCompositionLocal<*>) : CompositionLocalHolder(real)
