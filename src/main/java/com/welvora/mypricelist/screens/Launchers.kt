/** The screens' registered launchers under the short launch name their code calls. */
package com.welvora.mypricelist.screens

import androidx.activity.result.ActivityResultLauncher

/** launch(input). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
