/** Short names of androidx.compose.foundation.lazy (list scope and item scope). */
package o0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

/** LazyItemScope, as item content lambdas receive it. */
interface c_2 : LazyItemScope

/** A real LazyItemScope under its short name. */
class ItemScopeRef(val scope: LazyItemScope) : c_2, lazylist.LazyItemScope, LazyItemScope by scope {
    override fun equals(other: Any?): Boolean = other is ItemScopeRef && other.scope == scope
    override fun hashCode(): Int = scope.hashCode()
}

/** LazyListIntervalContent: the LazyListScope of a lazy list; also the real scope of a LazyColumn handed to app code. */
class g_2 private constructor(val scope: LazyListScope) : LazyListScope by scope {
    /** LazyListIntervalContent(content). */
    constructor(content: Function1<*, *>) : this(Lists.intervalContent(content))

    /** items(count, key, contentType, itemContent); the item content receives its scope as o0.c_2. */
    @Suppress("UNCHECKED_CAST")
    fun m(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) {
        val content = itemContent as Function4<Any?, Int, Composer, Int, Any?>
        Lists.items(scope, count, key, contentType) { itemScope, index, composer, changed ->
            content(ItemScopeRef(itemScope), index, composer, changed)
        }
    }

    companion object {
        /** The real scope of a lazy list under this short name. */
        @JvmStatic
        fun of(scope: LazyListScope): g_2 = if (scope is g_2) scope else g_2(scope)
    }
}
