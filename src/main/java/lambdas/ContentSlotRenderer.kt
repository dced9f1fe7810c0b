// lambdas.ContentSlotRenderer: two-parameter composable slot type.
package lambdas

/** A composable slot of two parameters as the app implements it: invoke(p1, p2, composer, changed). */
interface ContentSlotRenderer : Function4<Any?, Any?, Any?, Any?, Any?>
