/*
 * Fills a LazyListScope with one entry per element of items. All five kinds make the same items
 * call and differ only in the code given to ListGetter for content types and the kind passed to
 * ItemListContent. Item content receives the list, itemContent, salt and headerContent unchanged,
 * wrapped in a ComposableBlock under a fixed key. No keys are supplied, so entries are identified
 * by position.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope

class LazyListBuilder : Function1<Any?, Any?> {
    val kind: Int
    val items: List<*>
    val itemContent: Function1<*, *>
    /**
     * salt and headerContent are only forwarded to ItemListContent; nothing in this class reads
     * them.
     */
    val salt: Long
    val headerContent: Function1<*, *>


    constructor(
        items: List<*>,
        itemContent: Function1<*, *>,
        salt: Long,
        headerContent: Function1<*, *>,
        kind: Int,
    ) {
        this.kind = kind
        this.items = items
        this.itemContent = itemContent
        this.salt = salt
        this.headerContent = headerContent

    }


    override fun invoke(p1: Any?): Any? {
        // The argument must be a LazyListScope. Any other value fails the cast before anything is
        // added.
        val scope = p1 as LazyListScope

        when (kind) {
            0 -> {
                // An empty list adds zero entries. Kind 0 pairs ListGetter code 0 with content
                // kind 0.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListGetter(0, items),
                    itemContent = ComposableBlock(
                        802480018,
                        ItemListContent(
                            items,
                            itemContent,
                            salt,
                            headerContent,
                            0,
                        ),
                        true
                    )
                )
            }

            1 -> {
                // Kind 1 uses ListGetter code 4. Kinds 2 and 3 below use codes 7 and 9, each with
                // its matching content kind.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListGetter(4, items),
                    itemContent = ComposableBlock(
                        802480018,
                        ItemListContent(
                            items,
                            itemContent,
                            salt,
                            headerContent,
                            1,
                        ),
                        true
                    )
                )
            }

            2 -> {
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListGetter(7, items),
                    itemContent = ComposableBlock(
                        802480018,
                        ItemListContent(
                            items,
                            itemContent,
                            salt,
                            headerContent,
                            2,
                        ),
                        true
                    )
                )
            }

            3 -> {
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListGetter(9, items),
                    itemContent = ComposableBlock(
                        802480018,
                        ItemListContent(
                            items,
                            itemContent,
                            salt,
                            headerContent,
                            3,
                        ),
                        true
                    )
                )
            }

            else -> {
                // Any kind outside 0 to 3 uses ListGetter code 10 and content kind 4. An
                // out-of-range kind therefore still builds a list rather than failing.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = ListGetter(10, items),
                    itemContent = ComposableBlock(
                        802480018,
                        ItemListContent(
                            items,
                            itemContent,
                            salt,
                            headerContent,
                            4,
                        ),
                        true
                    )
                )
            }
        }

        // Returns Unit; the entries exist only as registrations on the scope.
        return Unit
    }
}
