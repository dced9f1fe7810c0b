/*
 * Lazily builds one shared CacheStore on the first getCache call and returns that same store
 * afterwards. It locks the single holder, so concurrent first callers still create only one store.
 */
package app.cache.holder;

import storage.CacheStore;

import android.content.Context;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE;

    public CacheStore cache;

    static {
        InstanceHolder inst = new InstanceHolder();
        inst.cache = null;
        INSTANCE = inst;
    }

    public static CacheStore getCache(Context context) {
        InstanceHolder inst = INSTANCE;
        synchronized (inst) {
            if (inst.cache == null) {
                // The store outlives the caller, so it is built from the application context
                // whenever one exists.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                inst.cache = new CacheStore(appContext, false);
            }

            return inst.cache;
        }
    }
}
