package app.invoice;

import com.google.android.gms.tasks.OnSuccessListener;

import app.backup.ResetHandler;

/**
 * Ignores its result; only the variant given to the constructor is kept.
 */
public final class VoidSuccessListener implements OnSuccessListener {
    public final int variant;

    public VoidSuccessListener(ResetHandler resetHandler, int variant) {
        this.variant = variant;
    }

    // The task yields no result; nothing to do on success
    @Override
    public final void onSuccess(Object result) {
    }
}
