/** A message action under the name ListItemLambda gives it (= SelectedMessageMapper): kinds 0 to 3 hand the message to the callback. */
package app.invoice

class ActionWrapper(kind: Int, callback: lambdas.Callback2) : lambdas.Callback2 {
    private val mapper = SelectedMessageMapper(kind, callback)

    override fun invoke(p1: Any?): Any? = mapper(p1)
}
