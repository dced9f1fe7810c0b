/** The interactions a node keeps (app.press). */
package app.press

typealias InteractionSet = ArrayList<Any?>
