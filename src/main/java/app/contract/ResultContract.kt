/** androidx.activity.result.contract.ActivityResultContract under its readable name. */
package app.contract

typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
