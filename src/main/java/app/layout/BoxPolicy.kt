/** The measure policy BoxWithConstraints measures its subcomposed content with (app.layout). */
package app.layout

import app.ui.LayoutHost

interface BoxPolicy {
    /** measure-3p2s80s(scope, measurables, constraints) */
    fun measure(host: LayoutHost, measurables: List<*>, constraints: Long): Any?
}
