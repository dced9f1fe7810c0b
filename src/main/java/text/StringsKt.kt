@file:JvmName("StringsKt")
/** kotlin.text's StringsKt under the alias package text, for the Java callers that name it so. */
package text

fun isBlank(text: CharSequence): Boolean = text.isBlank()
