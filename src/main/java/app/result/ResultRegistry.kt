/** androidx.activity.result.ActivityResultRegistry under its readable name. */
package app.result

typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
