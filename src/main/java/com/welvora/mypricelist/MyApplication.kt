/*
 * Brings up process-wide services when the app process starts, in a fixed order: the AppComponents
 * container, the ads settings manager, the CollectionManager and the Adapty client. The ads block
 * claims its initializing flag under stateLock. Then, under settingsLock, it attaches this
 * context, registers an InitializationCallback with the service, picks the thread that runs
 * initialization and creates three AdPreloader instances. CollectionManager is fetched from
 * AppComponents, so AppComponents.initialize has to stay first.
 */
package com.welvora.mypricelist

import app.callbacks.DelegatingCallbacks

import adsclient.AdPreloader
import adsclient.AdsSettingsManager
import adsclient.ClientSingletons
import adsclient.InitRunnable
import adsclient.InitializationCallback

import android.app.Application
import android.os.RemoteException

import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.google.android.gms.internal.ads.zzbhe
import com.google.android.gms.internal.ads.zzbjc
import com.google.android.gms.internal.ads.zzbtp

import adsutil.AdsLog
import adsutil.ThreadPools

import components.AppComponents

import provider.ComponentProvider

import collection.CollectionManager

import adtypes.AdFormat

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppComponents.initialize(this)
        val adsManager = AdsSettingsManager.getInstance()
        // Ads setup runs only once; a started or finished initialization is skipped
        run adsInit@{
            // The two checks and the flag write share stateLock, so two concurrent callers cannot
            // both pass; the lock is released before the longer work under settingsLock.
            synchronized(adsManager.stateLock) {
                if (adsManager.initializing) return@adsInit
                if (adsManager.initialized) return@adsInit
                adsManager.initializing = true
            }
            synchronized(adsManager.settingsLock) {
                try {
                    adsManager.attach(this)
                    val service = adsManager.service
                    // With a null service no callback is registered, but the thread choice and the
                    // preloaders below still run.
                    if (service != null) {
                        service.zzp(InitializationCallback(adsManager))
                        adsManager.service.zzo(zzbtp())
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from either service call is only logged, and setup goes
                    // on.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                zzbhe.zza(this)
                // Each pool branch also needs the zzbhe.zzmE flag; when neither holds,
                // initialization runs inside onCreate on the calling thread.
                if (zzbjc.zza.zze() as Boolean && ClientSingletons.instance.flags.zzd(zzbhe.zzmE) as Boolean) {
                    AdsLog.info("Initializing on bg thread")
                    ThreadPools.primary.execute(InitRunnable(adsManager, 1))
                } else if (zzbjc.zzb.zze() as Boolean && ClientSingletons.instance.flags.zzd(zzbhe.zzmE) as Boolean) {
                    ThreadPools.secondary.execute(InitRunnable(adsManager, 0))
                } else {
                    AdsLog.info("Initializing on calling thread")
                    adsManager.initializeNow()
                }
                // On the pool paths the preloaders are created without waiting, so they can exist
                // before initialization has finished.
                adsManager.interstitialPreloader = AdPreloader(this, AdFormat.INTERSTITIAL)
                adsManager.rewardedPreloader = AdPreloader(this, AdFormat.REWARDED)
                adsManager.appOpenPreloader = AdPreloader(this, AdFormat.APP_OPEN_AD)
            }
        }
        // Reads from the container that AppComponents.initialize filled at the top of this method.
        val collectionManager = AppComponents.getInstance().get(CollectionManager::class.java)
        val enabled = collectionManager.container.isEnabled()
        collectionManager.provider = collectionManager.container.get(ComponentProvider::class.java)
        collectionManager.state.enabled = enabled
        Adapty.activate(
            applicationContext,
            AdaptyConfig.Builder(getString(R.string.adapty_public_key)).build()
        )
        Adapty.setOnProfileUpdatedListener(DelegatingCallbacks(this, 15))
    }
}
