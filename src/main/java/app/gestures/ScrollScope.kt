/** androidx.compose.foundation.gestures.ScrollScope under the name app.gestures uses. */
package app.gestures

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
