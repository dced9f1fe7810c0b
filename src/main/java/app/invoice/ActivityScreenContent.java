/*
 * Renders, for the index fixed at construction, either a top bar or an alert dialog tied to one
 * Activity, as a two-argument function taking a composer and an Integer flag word. Top-bar
 * branches wrap a nested instance with a paired index through composableLambda and hand it to
 * TopBarKt.TopBarWithDefaults, so the paired dialog branch runs only if the top bar invokes that
 * slot. Dialog branches remember a FinishActivityAction built from the activity and a per-branch
 * code, rebuilding it only when the activity changes or the slot is empty, then pass it to
 * AlertDialogHost.show with a ConsentKeys text. Every branch first asks the composer whether to
 * run and calls skipToGroupEnd otherwise.
 */
package app.invoice;

import android.app.Activity;

import app.items.AlertDialogHost;
import app.items.AppColors;
import app.items.LocalAppColors;
import app.items.TopBarDefaults;
import app.items.TopBarKt;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeDefaults;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import shared.UnitValue;

// Composable lambda for activity screen content
public final class ActivityScreenContent implements Function2 {
    /**
     * Chooses the branch in invoke. It is not range-checked, so any value outside 0 to 28,
     * negative ones included, falls to the default top bar. In each top-bar branch it also fixes
     * which dialog index gets nested.
     */
    public final int index;
    /**
     * Shared by every branch: it is handed unchanged to each nested instance, given to each
     * FinishActivityAction, and is the value checked with changed() before a remembered action is
     * reused.
     */
    public final Activity activity;

    /**
     * Arguments come as (activity, index), the reverse of the field order. Nested instances are
     * built the same way, for example new ActivityScreenContent(activity, 1) in case 0.
     */
    public ActivityScreenContent(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Both arguments are cast without checks: composer must be a ComposerImpl and flags a non-null
     * Integer, otherwise a ClassCastException occurs, or a NullPointerException from unboxing a
     * null flags. Each branch ends in its own return of UnitValue.INSTANCE, so nothing follows the
     * switch.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the two lowest bits of this word are read, by the run-or-skip test at the top of
        // each branch.
        int flagValue = ((Integer) flags).intValue();

        // Top-bar branches are 0, 7, 10, 15, 16, 18, 20, 24, 26 and default. All other cases are
        // dialog branches with identical structure, differing only in the FinishActivityAction
        // code and the ConsentKeys text.
        switch (this.index) {
            // Top bar titled ConsentKeys.entry1 whose wrapped content is the index-1 dialog
            // branch.
            case 0: {
                // Worked values: flags 2 gives first argument 2 & 1 = 0 and second (2 & 3) != 2,
                // which is false; flags 3 gives 1 and true; flags 0 gives 0 and true. Every branch
                // opens with this same test.
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                // When the composer says not to run, skipToGroupEnd is called and this branch
                // emits no top bar.
                if (shouldExecute) {
                    // A new nested instance with index 1 is wrapped on each executing pass. The
                    // integer literal passed first differs in every top-bar branch, so copy a
                    // branch with care not to reuse another's.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    -240509472, new ActivityScreenContent(activity, 1), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    // The accent of the AppColors read from LocalAppColors.key becomes the top bar
                    // colors. The cast assumes the value provided under that key is an AppColors.
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // The title goes first and the wrapped lambda third. The trailing 390 and 186
                    // are identical in all ten top-bar branches, so a change to this call's
                    // signature must be made in each of them.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry1,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returned whether the bar was emitted or skipped.
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 0: FinishActivityAction code
            // 0, text ConsentKeys.entry2, one above the entry1 title it is paired with.
            case 1: {
                // Same run-or-skip test as the other branches, written inline instead of through a
                // local.
                if (((ComposerImpl) composer).shouldExecute(flagValue & 1, (flagValue & 3) != 2)) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    // changed() on the activity is queried before rememberedValue() is read; every
                    // dialog branch keeps this order, so keep it when editing one branch.
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    // The action is rebuilt only when the slot holds the ComposeDefaults.empty
                    // sentinel or the activity is reported changed. Otherwise the stored instance
                    // is reused, so the dialog receives the same object on later passes.
                    if (changed || existing == empty) {
                        // Codes are not simply the index minus one across branches: case 1 passes
                        // 0, case 6 passes 6 and case 12 passes 11, so check each branch's own
                        // value before adding another.
                        existing = new FinishActivityAction(activityRef, 0);
                        // Storing the new action makes the next pass with an unchanged activity
                        // take the reuse path instead of rebuilding.
                        comp.updateRememberedValue(existing);
                    }

                    // The cast assumes the remembered slot holds the action stored above. The
                    // sixth argument is the text key; 1572864 and 62 are the same trailing
                    // literals in every dialog branch.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry2, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returned whether the dialog was shown or skipped.
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 1 and text ConsentKeys.entry12; apart
            // from those two values it matches case 1 line for line.
            case 2: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    // Read after changed(), as in case 1, so the sentinel comparison below sees
                    // this branch's remembered slot.
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 1 here, one less than the case number.
                        existing = new FinishActivityAction(activityRef, 1);
                        comp.updateRememberedValue(existing);
                    }

                    // Text is ConsentKeys.entry12, with the shared trailing literals.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry12, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 2 and text ConsentKeys.entry17.
            case 3: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    // First pass or a changed activity creates the action; any other pass reuses
                    // the stored one.
                    if (changed || existing == empty) {
                        existing = new FinishActivityAction(activityRef, 2);
                        comp.updateRememberedValue(existing);
                    }

                    // The remembered action is cast to Function0 and shown with
                    // ConsentKeys.entry17.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry17, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 3 and text ConsentKeys.entry22.
            case 4: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 3, still one less than the case number at this point in the switch.
                        existing = new FinishActivityAction(activityRef, 3);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry22 and the shared trailing literals.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry22, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 4 and text ConsentKeys.entry27.
            case 5: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 4 for case 5, the last case in the run where the code equals the
                        // case number minus one.
                        existing = new FinishActivityAction(activityRef, 4);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry27.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry27, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 6 and text ConsentKeys.entry32.
            case 6: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 6 for case 6: the code equals the case number here, and no branch
                        // passes code 5.
                        existing = new FinishActivityAction(activityRef, 6);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry32.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry32, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry37 whose wrapped content is the index-8 dialog
            // branch.
            case 7: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 8 is wrapped on each executing pass, under
                    // this branch's own integer literal.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    -913390387, new ActivityScreenContent(activity, 8), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    // Colors come from the accent of the AppColors read from LocalAppColors.key,
                    // as in every top-bar branch.
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Same call shape as case 0, with title ConsentKeys.entry37 and the shared 390
                    // and 186.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry37,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 7: FinishActivityAction code
            // 7, text ConsentKeys.entry38, one above its paired title entry37.
            case 8: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 7 for case 8, back to one less than the case number.
                        existing = new FinishActivityAction(activityRef, 7);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry38.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry38, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 8 and text ConsentKeys.entry42.
            case 9: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 8 for case 9.
                        existing = new FinishActivityAction(activityRef, 8);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry42.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry42, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry48 whose wrapped content is the index-11 dialog
            // branch.
            case 10: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 11 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    1518129386, new ActivityScreenContent(activity, 11), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry48, the wrapped lambda in the third argument, and the
                    // shared trailing literals.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry48,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 10: FinishActivityAction code
            // 9, text ConsentKeys.entry49, one above the paired title entry48.
            case 11: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 9 for case 11, two less than the case number; no branch passes code
                        // 10.
                        existing = new FinishActivityAction(activityRef, 9);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry49.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry49, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 11 and text ConsentKeys.entry50.
            case 12: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 11 for case 12.
                        existing = new FinishActivityAction(activityRef, 11);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry50.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry50, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 12 and text ConsentKeys.entry55.
            case 13: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 12 for case 13.
                        existing = new FinishActivityAction(activityRef, 12);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry55.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry55, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 15: FinishActivityAction code
            // 13, text ConsentKeys.entry61, one above the paired title entry60.
            case 14: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 13 for case 14.
                        existing = new FinishActivityAction(activityRef, 13);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry61.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry61, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry60 that wraps index 14, the only top-bar branch
            // whose nested index is lower than its own.
            case 15: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 14 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    1219848569, new ActivityScreenContent(activity, 14), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry60 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry60,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry74 whose wrapped content is the index-17 dialog
            // branch.
            case 16: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 17 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    193185738, new ActivityScreenContent(activity, 17), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry74 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry74,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 16: FinishActivityAction code
            // 14, text ConsentKeys.entry75, one above the paired title entry74.
            case 17: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 14 for case 17.
                        existing = new FinishActivityAction(activityRef, 14);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry75.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry75, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry78 whose wrapped content is the index-19 dialog
            // branch.
            case 18: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 19 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    213096325, new ActivityScreenContent(activity, 19), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry78 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry78,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 18: FinishActivityAction code
            // 15, text ConsentKeys.entry79.
            case 19: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 15 for case 19.
                        existing = new FinishActivityAction(activityRef, 15);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry79.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry79, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry82 whose wrapped content is the index-21 dialog
            // branch.
            case 20: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 21 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    -1337808854, new ActivityScreenContent(activity, 21), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry82 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry82,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 20: FinishActivityAction code
            // 16, text ConsentKeys.entry83.
            case 21: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 16 for case 21.
                        existing = new FinishActivityAction(activityRef, 16);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry83.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry83, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 17 and text ConsentKeys.entry85.
            case 22: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 17 for case 22.
                        existing = new FinishActivityAction(activityRef, 17);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry85.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry85, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 18 and text ConsentKeys.entry99.
            case 23: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 18 for case 23.
                        existing = new FinishActivityAction(activityRef, 18);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry99.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry99, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry105 whose wrapped content is the index-25 dialog
            // branch.
            case 24: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 25 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    -225820077, new ActivityScreenContent(activity, 25), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry105 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry105,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 24: FinishActivityAction code
            // 19, text ConsentKeys.entry106.
            case 25: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 19 for case 25.
                        existing = new FinishActivityAction(activityRef, 19);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry106.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry106, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Top bar titled ConsentKeys.entry108 whose wrapped content is the index-27 dialog
            // branch.
            case 26: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 27 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    -595397949, new ActivityScreenContent(activity, 27), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry108 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry108,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch reached through the lambda built in case 26: FinishActivityAction code
            // 20, text ConsentKeys.entry109.
            case 27: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 20 for case 27.
                        existing = new FinishActivityAction(activityRef, 20);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry109.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry109, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Dialog branch with FinishActivityAction code 21 and text ConsentKeys.entry115; the
            // default branch nests this index, and entry115 is one above that branch's title
            // entry114.
            case 28: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    Activity activityRef = activity;
                    boolean changed = comp.changed(activityRef);
                    Object existing = comp.rememberedValue();
                    ComposerEmpty empty = ComposeDefaults.empty;

                    if (changed || existing == empty) {
                        // Code 21 for case 28, the highest code passed in this class.
                        existing = new FinishActivityAction(activityRef, 21);
                        comp.updateRememberedValue(existing);
                    }

                    // Shown with ConsentKeys.entry115.
                    AlertDialogHost.show(
                            (Function0<?>) existing, null, false, null, null, ConsentKeys.entry115, comp, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Catches every index not listed above, such as 29 or -1, and renders a top bar titled
            // ConsentKeys.entry114. A new case must be added above this point or its index will
            // land here.
            default: {
                boolean shouldExecute =
                        ((ComposerImpl) composer).shouldExecute(
                                flagValue & 1,
                                ((flagValue & 3) != 2) ? true : false);

                if (shouldExecute) {
                    // A new nested instance with index 28 is wrapped on each executing pass.
                    ComposableLambda appBar =
                            ComposableLambdas.composableLambda(
                                    2038192106, new ActivityScreenContent(activity, 28), (ComposerImpl) composer);
                    float defaultHeight = TopBarDefaults.defaultHeight;
                    AppColors colors = (AppColors) ((ComposerImpl) composer).consume(LocalAppColors.key);
                    // Title ConsentKeys.entry114 with the shared call shape.
                    TopBarKt.TopBarWithDefaults(
                            ConsentKeys.entry114,
                            null,
                            appBar,
                            null,
                            0.0f,
                            null,
                            TopBarDefaults.colors(colors.accent, (ComposerImpl) composer),
                            (ComposerImpl) composer,
                            390,
                            186);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Returned whether the bar was emitted or skipped.
                return UnitValue.INSTANCE;
            }
        }
    }
}
