/*
 * Starts a banner ad load, either on a background executor when both checked flags are true or
 * directly on the calling thread through zzbyj.
 */
package ads.banner;

import tasks.BannerLoadTask;

import admodel.AdFormat;
import admodel.AdRequest;

import adclient.AdServiceConfig;
import adclient.AdRuntime;

import concurrent.ThreadPools;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbyj;

public final class BannerAdLauncher {

    /**
     * Set once by the constructor; the static loadBanner never reads it.
     */
    public final AdServiceConfig config;

    public BannerAdLauncher(AdServiceConfig config) {
        this.config = config;
    }

    public static void loadBanner(Context context, AdRequest request,
                                  BannerLoadListener bannerLoadListener) {
        // Called before any flag is read, so it runs on both load paths.
        zzbhe.zza(context);
        // Both flags enabled: load on the background executor instead of the calling thread.
        if ((Boolean) zzbjc.zzj.zze()) {
            if ((Boolean) AdRuntime.instance.flags.zzd(zzbhe.zzmF)) {
                // The early return keeps the direct load below from also running for the same
                // request.
                ThreadPools.backgroundExecutor.execute(new BannerLoadTask(context, request, bannerLoadListener, 23));
                return;
            }
        }
        // Taken when either flag is false, with the listener handed straight to zzb.
        new zzbyj(context, AdFormat.BANNER, request.configuration, null).zzb(bannerLoadListener);
    }
}
