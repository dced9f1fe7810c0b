/** androidx.compose.foundation.lazy.layout internals under the readable aliases of app.lazylayout. */
package app.lazylayout

import androidx.compose.runtime.Composer
import app.ui.LayoutHost

/** LazyLayoutItemContentFactory: the item provider lambda and the saveable state holder. */
interface ComposeCollectorLike {
    val itemProvider: Function0<*>
    val stateHolder: Any?
}

/** LazyLayoutItemContentFactory.CachedItemContent: the last index and the key of one item. */
interface ComposeCollectorLike2 {
    var lastIndex: Int
    val key: Any

    /** The content lambda made for the item, cleared when the item leaves the composition. */
    var content: Any?
}

/** LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope). */
class ComposeCollectorLike6(@JvmField val factory: ComposeCollectorLike?, @JvmField val host: LayoutHost?)

/** LazyLayoutItemProvider. */
interface ItemProvider {
    fun getItemCount(): Int
    fun getKey(index: Int): Any
    fun getIndex(key: Any): Int

    /** Item(index, key) */
    fun item(index: Int, key: Any, composer: Composer, changed: Int)
}

/** LazyLayoutMeasurePolicy. */
interface LazyMeasurePolicy {
    /** measure-0kLqBqw(scope, constraints) */
    fun measure(scope: ComposeCollectorLike6, constraints: Long): Any?
}

/** LazyItemScope. */
typealias LazyItemScope = lazylist.LazyItemScope

/** SkippableItem: the item's content under its key in the saveable state holder. */
object LazyItemContent {
    @JvmStatic
    fun render(provider: ItemProvider, stateHolder: Any?, index: Int, key: Any, composer: Composer, changed: Int) {
        val holder = stateHolder as androidx.compose.runtime.saveable.SaveableStateHolder
        val content: Function2<Composer, Int, Unit> = { c, _ -> provider.item(index, key, c, 0) }
        androidx.compose.runtime.saveable.SaveableStateHolder::class.java.getMethod(
            "SaveableStateProvider", Any::class.java, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType
        ).invoke(holder, key, content, composer, changed)
    }
}
