/** ItemsKt.PERSIAN_FONT, the font Java dialogs pass: the app's font family. */
@file:JvmName("ItemsKt")

package app.currency

import androidx.compose.ui.text.font.FontFamily

@JvmField
val PERSIAN_FONT: FontFamily = AppFontFamily
