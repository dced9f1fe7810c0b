/** The launcher: the splash screen, then the onboarding on a first launch or the main screen on later ones. */
package com.welvora.mypricelist.screens

import android.os.Bundle
import app.ui2.SplashContent
import e.k_2
import e.n_2
import f.d_2

class SplashView : k_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        n_2.b(this)
        // "welcome" stays true until the onboarding is done (StartupAction writes false), so a
        // missing key reads as a first launch.
        val isFirstLaunch = getSharedPreferences("app_settings", MODE_PRIVATE).getBoolean("welcome", true)
        // SplashContent variant 1 shows the splash screen and hands it a SplashNavigator(0, this,
        // isFirstLaunch), which starts WelcomeView or MainView and finishes this screen.
        d_2.a(this) { SplashContent(isFirstLaunch, this) }
    }

    companion object {
        @JvmField
        val stable = 0
    }
}
