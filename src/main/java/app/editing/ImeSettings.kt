/** androidx.compose.ui.text.input.ImeOptions under its readable name. */
package app.editing

typealias ImeSettings = androidx.compose.ui.text.input.ImeOptions
