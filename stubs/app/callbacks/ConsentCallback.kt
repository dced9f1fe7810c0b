/** Stands in for UMP's form-dismissed listener under the name the app uses (app.callbacks.ConsentCallback). */
package app.callbacks

fun interface ConsentCallback {
    fun printConsentStatus()
}
