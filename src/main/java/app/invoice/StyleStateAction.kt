/** StyleStateAction is FloatSetterAction (writes the float it gets into the holder). */
package app.invoice

typealias StyleStateAction = FloatSetterAction
