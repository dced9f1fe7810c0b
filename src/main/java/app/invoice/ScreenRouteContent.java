/*
 * Composable content that wraps one screen's content in UiHelpers.AppTheme, with the screen picked
 * by the variant fixed at construction. Every branch reads the current theme id from the view
 * model's themeIdState through collectAsState, unboxes it through Number to an int, and passes it
 * with the chosen content to AppTheme. Variants 0 to 12 take their content from ScreenContents
 * fields and 13 to 16 from BackupDialogs getters. Any other number falls to the taxes content.
 * Each branch repeats the same changed-flags test and skip path.
 */
package app.invoice;

import P0.Composer;
import P0.ComposerImpl;
import P0.ComposeUpdater;
import S8.Unit;
import app.currency.ThemeViewModel;
import app.currency.UiHelpers;

import kotlin.jvm.functions.Function2;

public final class ScreenRouteContent implements Function2 {
    /**
     * Fixed at construction. 0 to 16 pick named contents, and every other value, such as 17 or -1,
     * selects the default branch.
     */
    public final int variant;
    /**
     * Supplies themeIdState, the single source of the theme id in every branch.
     */
    public final ThemeViewModel themeViewModel;

    public ScreenRouteContent(ThemeViewModel themeViewModel, int variant) {
        this.variant = variant;
        this.themeViewModel = themeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ThemeViewModel themeViewModel = this.themeViewModel;
        Composer composer = (Composer) obj;
        // A non-Integer second argument throws ClassCastException before any branch runs.
        int changedFlags = (Integer) obj2;
        // Each variant wraps one screen's content in the app theme
        switch (i) {
            // Branches differ only in the content passed to AppTheme, so a change to the flag
            // test, cast or skip path must be repeated in all eighteen.
            case 0: {
                // Worked case: flags 2 give changed false, while flags 1 give changed true with
                // bit 0 set. shouldExecute receives that bit as its first argument.
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    // The theme id goes through Number.intValue, so any numeric value held by
                    // themeIdState is accepted. It is re-read on every executed pass rather than
                    // cached in a field.
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.accountContent, composerImpl, 48);
                } else {
                    // When shouldExecute rejects the pass, nothing is read from themeIdState and
                    // AppTheme is not called.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 differs from variant 0 only in passing addEditProfileContent.
            case 1: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.addEditProfileContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 passes businessesContent, with the theme id collected the same way as
            // above.
            case 2: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.businessesContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 takes categoriesAltContent; flags 2 skip it exactly as in the variant 0
            // example.
            case 3: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.categoriesAltContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 passes clientsContent with the same theme id lookup.
            case 4: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.clientsContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 5 passes excelPreviewContent, a ScreenContents field read each time the
            // branch runs.
            case 5: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.excelPreviewContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 6 passes helpMessageContent; like every branch, it returns Unit.INSTANCE
            // whether or not it ran.
            case 6: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.helpMessageContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 7 passes helpSupportContent.
            case 7: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.helpSupportContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 8 passes importContent.
            case 8: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.importContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 9 passes invoiceSettingsContent.
            case 9: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.invoiceSettingsContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 10 passes notesContent.
            case 10: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.notesContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 11 passes notificationsContent.
            case 11: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.notificationsContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 12 passes pdfPreviewContent, the last content taken from a ScreenContents
            // field.
            case 12: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), ScreenContents.pdfPreviewContent, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From variant 13 on, content comes from BackupDialogs getter calls, made only when
            // the branch executes; variant 13 takes getPdfSettingsContent.
            case 13: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), BackupDialogs.getPdfSettingsContent(), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 14 takes getPaywallContent.
            case 14: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), BackupDialogs.getPaywallContent(), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 15 takes getSignaturePadContent.
            case 15: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), BackupDialogs.getSignaturePadContent(), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 16 takes getSignaturesContent and is the last explicit case.
            case 16: {
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), BackupDialogs.getSignaturesContent(), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant not matched above, for example 17, 100 or -3, shows getTaxesContent, so
            // an out-of-range variant still renders a screen instead of failing.
            default: {
                // The same flag test as the other branches, so flags 2 skip here too.
                boolean changed = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlags & 1, changed)) {
                    UiHelpers.AppTheme(((Number) ComposeUpdater.collectAsState(themeViewModel.themeIdState, composerImpl).getValue()).intValue(), BackupDialogs.getTaxesContent(), composerImpl, 48);
                } else {
                    // Skipping the default branch also avoids the getTaxesContent call and the
                    // theme id read.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
