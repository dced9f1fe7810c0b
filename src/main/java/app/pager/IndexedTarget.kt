/** A target that selects an index (app.pager). */
package app.pager

interface IndexedTarget {
    suspend fun select(index: Int)
}
