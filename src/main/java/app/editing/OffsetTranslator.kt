/** androidx.compose.ui.text.input.OffsetMapping under its readable name. */
package app.editing

typealias OffsetTranslator = androidx.compose.ui.text.input.OffsetMapping
