/** androidx.activity.result.ActivityResultCallback under its readable name. */
package results

interface ResultCallback : androidx.activity.result.ActivityResultCallback<Any?>
