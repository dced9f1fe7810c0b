@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass
/** The settings content of ComposeScreensKt as ScreenLambda 15 calls it: the slot in a column with the modifier. */
package app.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.callbacks.ContentSlotLike

@Suppress("UNCHECKED_CAST")
fun settingsContent(changed: Int, composer: Composer?, modifier: Modifier?, slot: ContentSlotLike?) =
    composeIn(composer!!) {
        Column(modifier ?: Modifier) { (slot as Function2<Any?, Any?, Any?>?)?.invoke(P0.adapt(currentComposer), 0) }
    }
