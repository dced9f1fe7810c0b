/** callback.Callback: the one-argument callbacks app.ui.ScreenLambda hands on (the real kotlin Function1). */
package callback

typealias Callback = Function1<Any?, Any?>
