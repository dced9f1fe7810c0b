/** The fling behaviour's holder of the scroll scope it scrolls (app.scroll). */
package app.scroll

import app.gestures.ScrollScope

interface FlingHolder {
    val scrollScope: ScrollScope
}
