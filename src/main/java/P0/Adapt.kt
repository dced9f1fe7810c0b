package P0

import androidx.compose.runtime.Composer

/**
 * Where a real composer enters the app's decompiled code (content lambdas, restart blocks, setContent),
 * it is handed on through this function, so that the code receives it under the names it calls.
 */
fun adapt(composer: Composer): Composer = composer
