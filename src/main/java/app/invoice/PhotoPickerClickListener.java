/*
 * Dialog click handler whose option positions depend on a pro flag read at click time. For pro
 * users, option 0 opens a dialog, 1 takes a photo, 2 opens the gallery and 3 clears a custom
 * server URL. Otherwise, 0 takes a photo and 1 opens the gallery. Taking a photo first stores a
 * temporary image URI in shared state. It then starts the camera launcher if the camera permission
 * is already granted, or requests the permission instead.
 */
package app.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import app.currency.UiHelpers;

public final class PhotoPickerClickListener implements DialogInterface.OnClickListener {
    public final Context $context;
    public final f.i_2 $launcher;
    public final f.i_2 $permissionLauncher;
    public final f.i_2 $galleryLauncher;
    public final P0.Z_2 $isPro$delegate;
    public final P0.Z_2 $showDialog$delegate;
    public final P0.Z_2 $photoUri$delegate;
    public final P0.Z_2 $customServerUrl$delegate;

    public PhotoPickerClickListener(Context context, f.i_2 launcher, f.i_2 permissionLauncher, f.i_2 galleryLauncher, P0.Z_2 isPro$delegate, P0.Z_2 showDialog$delegate, P0.Z_2 photoUri$delegate, P0.Z_2 customServerUrl$delegate) {
        this.$context = context;
        this.$launcher = launcher;
        this.$permissionLauncher = permissionLauncher;
        this.$galleryLauncher = galleryLauncher;
        this.$isPro$delegate = isPro$delegate;
        this.$showDialog$delegate = showDialog$delegate;
        this.$photoUri$delegate = photoUri$delegate;
        this.$customServerUrl$delegate = customServerUrl$delegate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Read on every click, so the option mapping follows the current flag, not its value when
        // the listener was built.
        boolean isPro = (Boolean) this.$isPro$delegate.getValue();
        f.i_2 launcher;
        if (isPro) {
            if (which == 0) {
                this.$showDialog$delegate.setValue(Boolean.TRUE);
            } else {
                if (which == 1) {
                    Uri photoUri = UiHelpers.getTempImageUri(this.$context);
                    // Stored before the permission check, so the URI is set even when the camera
                    // launch has to wait for a permission request.
                    this.$photoUri$delegate.setValue(photoUri);
                    // A result of 0 means the permission is granted; any other result requests the
                    // permission instead of starting the camera.
                    if (i2.b_2.checkSelfPermission(this.$context, "android.permission.CAMERA") == 0) {
                        launcher = this.$launcher;
                        launcher.a(photoUri);
                    } else {
                        this.$permissionLauncher.a("android.permission.CAMERA");
                    }
                } else if (which == 2) {
                    launcher = this.$galleryLauncher;
                    launcher.a(m7.b_2.c());
                } else if (which == 3) {
                    // Sets the URL to an empty string rather than null.
                    this.$customServerUrl$delegate.setValue("");
                }
            }
        } else {
            Uri photoUri;
            // Without pro the list is one entry shorter, so the indices shift down by one and any
            // index above 1 does nothing.
            if (which == 0) {
                photoUri = UiHelpers.getTempImageUri(this.$context);
                this.$photoUri$delegate.setValue(photoUri);
                if (i2.b_2.checkSelfPermission(this.$context, "android.permission.CAMERA") == 0) {
                    launcher = this.$launcher;
                    launcher.a(photoUri);
                } else {
                    this.$permissionLauncher.a("android.permission.CAMERA");
                }
            } else if (which == 1) {
                launcher = this.$galleryLauncher;
                launcher.a(m7.b_2.c());
            }
        }
    }

}
