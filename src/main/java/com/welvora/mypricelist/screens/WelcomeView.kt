/** The onboarding shown on a first launch: its pages with Skip and Continue, then the main screen. */
package com.welvora.mypricelist.screens

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.invoice.ComposeLambda
import app.invoice.StartupAction
import e.k_2
import e.n_2
import f.d_2

class WelcomeView : k_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)
        // StartupAction's default kind ends the onboarding: it writes app_settings/welcome = false,
        // starts MainView and finishes this screen. ComposeLambda kind 7 shows the onboarding
        // screen with it as the finishing action.
        val finish = StartupAction(this, mutableStateOf<Any?>(true), 10)
        d_2.a(this) { ComposeLambda(7, finish) }
    }
}
