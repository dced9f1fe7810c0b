/*
 * Three-argument content callback that carries the whole state of an item editing screen. It holds
 * navigation, launchers for the camera, gallery, photo library and saved PDFs, an activity and
 * context, list state and many shared state holders. When invoked with padding, a composer and
 * change flags, it passes all of these unchanged to BackupDialogs.EditItemForm. It has no logic of
 * its own: the constructor only captures references, and invoke rebuilds the full argument list on
 * every call. The order of the captured values must therefore match the form's parameters exactly.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;

public final class ScreenLaunchAction implements g9.d_2 {
    public final i1.l $navigator;
    public final g0.y0_2 $companyRepository;
    public final Context $context;
    public final String[] $items;
    public final f.i_2 $cameraLauncher;
    public final f.i_2 $launcher;
    public final f.i_2 $photoLibraryLauncher;
    public final P0.Z_2 $selectedLanguage$delegate;
    public final P0.Z_2 $items$delegate;
    public final P0.Z_2 $customerNote;
    public final P0.Z_2 $invoicePreview;
    /**
     * A nullable Integer, so a missing invoice reaches the form as null rather than as a sentinel
     * number.
     */
    public final Integer $invoiceId;
    public final Activity $activity;
    public final f.i_2 $galleryLauncher;
    public final P0.Z_2 $customLabel;
    public final P0.Z_2 $taxSettings;
    public final P0.Z_2 $invoiceNote;
    public final k0.k_2 $listState;
    public final P0.Z_2 $idsToClear;
    public final P0.Z_2 $note;
    public final P0.Z_2 $accessLevel;
    public final P0.Z_2 $themePreference;
    public final P0.Z_2 $savedFilePath$delegate;
    public final P0.Z_2 $database$delegate;
    public final f.i_2 $savedPdfLauncher;
    public final P0.Z_2 $categories$delegate;
    public final P0.Z_2 viewModel$delegate;
    public final P0.Z_2 $invoiceBusiness;
    public final P0.X_2 $rawNumbers;
    public final P0.Z_2 $photoUri$delegate;
    public final P0.Z_2 $showSaveDialog;
    public final P0.Z_2 $showRequestDialog;
    public final P0.Z_2 $showActionSheet;

    /**
     * Most parameters share the type P0.Z_2 or f.i_2, so the compiler cannot catch two swapped
     * arguments. Keep this order aligned with the assignments below and with the EditItemForm
     * call.
     */
    public ScreenLaunchAction(i1.l navigator, g0.y0_2 companyRepository, Context context, String[] items, f.i_2 cameraLauncher, f.i_2 launcher, f.i_2 photoLibraryLauncher, P0.Z_2 selectedLanguage$delegate, P0.Z_2 items$delegate, P0.Z_2 customerNote, P0.Z_2 invoicePreview, Integer invoiceId, Activity activity, f.i_2 galleryLauncher, P0.Z_2 customLabel, P0.Z_2 taxSettings, P0.Z_2 invoiceNote, k0.k_2 listState, P0.Z_2 idsToClear, P0.Z_2 note, P0.Z_2 accessLevel, P0.Z_2 themePreference, P0.Z_2 savedFilePath$delegate, P0.Z_2 database$delegate, f.i_2 savedPdfLauncher, P0.Z_2 categories$delegate, P0.Z_2 viewModel$delegate, P0.Z_2 invoiceBusiness, P0.X_2 rawNumbers, P0.Z_2 photoUri$delegate, P0.Z_2 showSaveDialog, P0.Z_2 showRequestDialog, P0.Z_2 showActionSheet) {
        this.$navigator = navigator;
        this.$companyRepository = companyRepository;
        this.$context = context;
        this.$items = items;
        this.$cameraLauncher = cameraLauncher;
        this.$launcher = launcher;
        this.$photoLibraryLauncher = photoLibraryLauncher;
        this.$selectedLanguage$delegate = selectedLanguage$delegate;
        this.$items$delegate = items$delegate;
        this.$customerNote = customerNote;
        this.$invoicePreview = invoicePreview;
        this.$invoiceId = invoiceId;
        this.$activity = activity;
        this.$galleryLauncher = galleryLauncher;
        this.$customLabel = customLabel;
        this.$taxSettings = taxSettings;
        this.$invoiceNote = invoiceNote;
        this.$listState = listState;
        this.$idsToClear = idsToClear;
        this.$note = note;
        this.$accessLevel = accessLevel;
        this.$themePreference = themePreference;
        this.$savedFilePath$delegate = savedFilePath$delegate;
        this.$database$delegate = database$delegate;
        this.$savedPdfLauncher = savedPdfLauncher;
        this.$categories$delegate = categories$delegate;
        this.viewModel$delegate = viewModel$delegate;
        this.$invoiceBusiness = invoiceBusiness;
        this.$rawNumbers = rawNumbers;
        this.$photoUri$delegate = photoUri$delegate;
        this.$showSaveDialog = showSaveDialog;
        this.$showRequestDialog = showRequestDialog;
        this.$showActionSheet = showActionSheet;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        // var1 to var3 arrive as Object and are cast to padding, composer and int flags; a caller
        // that passes them in a different order fails these casts.
        m0.q0_2 innerPadding = (m0.q0_2) var1;
        P0.m_2 composer = (P0.m_2) var2;
        int changed = (Integer) var3;
        // Padding, composer and flags go after all the captured values, and changed is forwarded
        // as it is, not recomputed.
        BackupDialogs.EditItemForm(this.$navigator, this.$companyRepository, this.$context, this.$items, this.$cameraLauncher, this.$launcher, this.$photoLibraryLauncher, this.$selectedLanguage$delegate, this.$items$delegate, this.$customerNote, this.$invoicePreview, this.$invoiceId, this.$activity, this.$galleryLauncher, this.$customLabel, this.$taxSettings, this.$invoiceNote, this.$listState, this.$idsToClear, this.$note, this.$accessLevel, this.$themePreference, this.$savedFilePath$delegate, this.$database$delegate, this.$savedPdfLauncher, this.$categories$delegate, this.viewModel$delegate, this.$invoiceBusiness, this.$rawNumbers, this.$photoUri$delegate, this.$showSaveDialog, this.$showRequestDialog, this.$showActionSheet, innerPadding, composer, changed);
        return S8.p_2.a;
    }

}
