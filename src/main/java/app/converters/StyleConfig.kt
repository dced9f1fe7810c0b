/** The style GetTextStyle and GetInputStyle carry: a Compose TextStyle. */
package app.converters

typealias StyleConfig = androidx.compose.ui.text.TextStyle
