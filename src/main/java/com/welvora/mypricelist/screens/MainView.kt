/*
 * Activity whose onCreate pushes the stored premium flag into SubscriptionState.premiumFlow,
 * obtains ThemeViewModel and SettingsViewModel through ViewModelFactory, starts a Firebase
 * Messaging task while "subscribed_general" is unset, requests the notification permission when
 * needed, and passes both models and a CurrencyStore to ScreenLambda via d_2.a.
 */
package com.welvora.mypricelist.screens

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.currency.CurrencyStore
import app.currency.SettingsViewModel
import currency.SubscriptionState
import app.currency.ThemeViewModel
import app.invoice.TaskCompleteHandler
import app.invoice.ViewModelFactory
import app.ui.ScreenLambda
import com.google.firebase.messaging.FirebaseMessaging
import e.k_2
import e.n_2
import f.d_2
import i2.b_2
import T1.F_2
import T2.A_2

class MainView : k_2() {
    lateinit var prefs: SharedPreferences


    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; its callback is empty, so the user's answer is ignored.
     */
    val permissionLauncher = registerForActivityResult(A_2(5)) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Aggiorna lo stato in base al flag premium salvato
        SubscriptionState.premiumFlow.i(null, !getSharedPreferences("subscribed_userdata", MODE_PRIVATE).getBoolean("is_premium", false))

        n_2.b(this)
        prefs = getSharedPreferences("app_settings", MODE_PRIVATE)
        val viewModel = ViewModelProvider(this, ViewModelFactory(this, 1))[ThemeViewModel::class.java]
        val viewModel2 = ViewModelProvider(this, ViewModelFactory(this, 0))[SettingsViewModel::class.java]

        // A missing key reads as false, so the Firebase task below runs on each onCreate until the
        // key holds true.
        val isSubscribed = prefs.getBoolean("subscribed_general", false)

        // Registrazione a Firebase Messaging se non ancora iscritto
        if(!isSubscribed){
            // The task from FirebaseMessaging.getInstance().h is chained with
            // onSuccessTask(F_2(26)); TaskCompleteHandler(this, 0) hears both success and failure.
            FirebaseMessaging.getInstance().h
                .onSuccessTask(F_2(26))
                .addOnCompleteListener(TaskCompleteHandler(this, 0))
        }

        val currencyStore = CurrencyStore(prefs)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // make no request.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (b_2.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        d_2.a(this) { ScreenLambda(viewModel, this, currencyStore, viewModel2, 8) }
    }

    companion object {
    }
}
