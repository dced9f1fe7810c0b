/** The entry a LazyListScope item renders (app.listing). */
package app.listing

interface ItemsLike2
