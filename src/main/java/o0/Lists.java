/*
 * Reaches the real lazy-list classes through raw types for the o0 wrappers: g_2 builds its scope
 * with intervalContent and registers items through items.
 */
package o0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Calls of the real lazy-list members that the o0 names make. */
final class Lists {
    private Lists() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static LazyListScope intervalContent(Function1 content) {
        // The new interval content is itself the LazyListScope that g_2 delegates to.
        return new LazyListIntervalContent(content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void items(LazyListScope scope, int count, Function1 key, Function1 contentType,
                      Function4<LazyItemScope, Integer, Composer, Integer, Unit> itemContent) {
        // key may be null; contentType may not.
        scope.items(count, key, contentType, itemContent);
    }
}
