/*
 * Activity for a paywall screen: before any content it passes the window to a_2.A, builds a
 * controller chosen by API level, sets both system bar colours to transparent, then shows
 * ScreenRouteContent with the number 14 and asks Adapty for the paywall of placement "main-id",
 * whose result goes to PaywallResultCallback.
 */
package com.welvora.mypricelist.screens

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModelProvider
import app.currency.ThemeViewModel
import app.invoice.PaywallResultCallback
import app.invoice.ScreenRouteContent
import app.invoice.ScreenViewModelFactory
import com.adapty.Adapty
import e.k_2
import e.n_2
import f.d_2
import i8.o_2
import i9.a_2
import r2.m0_2
import r2.o0_2
import r2.p0_2

class PaywallView : k_2(){
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        val window = window
        a_2.A(window, false)


        // The controller class follows the API level: p0_2 from 35 (VANILLA_ICE_CREAM), o0_2 from
        // 30 (R), otherwise m0_2; a device on API 33 gets o0_2.
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            p0_2(window, o_2(window.decorView))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            o0_2(window, o_2(window.decorView))
        } else {
            m0_2(window, o_2(window.decorView))
        }


        controller.S(false)
        controller.R(false)


        // Color.Transparent converts to ARGB 0, so both bars get a fully transparent colour.
        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()


        n_2.b(this)


        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val viewModel = ViewModelProvider(
            this,
            ScreenViewModelFactory(this, 28)
        )[ThemeViewModel::class.java]

        d_2.a(this) {
            ScreenRouteContent(viewModel, 14)
        }

        com.adapty.Adapty.getPaywall(placementId = "main-id", callback = PaywallResultCallback(this, 0))
    }

    companion object {
    }
}
