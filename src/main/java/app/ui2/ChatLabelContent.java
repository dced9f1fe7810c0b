/*
 * Holds a label string and a variant number and, when run as a two-argument composable lambda,
 * emits one of several text headers for that string. invoke receives the composer and an Integer
 * of changed flags, and the variant picks the branch. Some branches hand the label straight to
 * another composable. Others check the flags to decide whether to emit or skip, and several wrap a
 * section title in a full-width column node whose background is the theme's container color. Both
 * fields are final, so an instance always renders the same text in the same style.
 */
package app.ui2;

import material.StyledText;

import app.core.AppFonts;
import app.currency.DataQueriesKt;
import app.invoice.BackupDialogs;
import app.invoice.BackupHelpersKt;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ComposeUpdater;
import runtime.LocalValueMap;

import androidx.compose.ui.Modifier;

import com.welvora.mypricelist.screens.CommunityChatView;

import kotlin.jvm.functions.Function2;

public final class ChatLabelContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 10 have their own cases, and any other value, including
     * negatives, falls to the default hint-colored text.
     */
    public final int variant;
    /**
     * Label rendered by every branch; only variant 10 substitutes fallback text when it is null.
     */
    public final String text;

    /**
     * Nothing is validated here, so an unknown variant simply reaches the default case at render
     * time.
     */
    public ChatLabelContent(String str, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Copied into locals so the branches read one snapshot; variant 10 may reassign str
        // without touching the field.
        final int variant = this.variant;
        String str = this.text;
        // Shape and modifier base are used only by the column branches 1, 2, 3, 7 and 9.
        graphics.SurfaceShape shape = graphics.Shapes.defaultShape;
        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // Variant 0 does not use the incoming flags value and forwards to ScreenTitle with
                // updateChangedFlags(1), so it has no skip check of its own.
                ComposeContext composer = (ComposeContext) composerObject;
                ((Integer) flagsObject).intValue();
                ComposeScreens.ScreenTitle(str, composer, ComposeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                // The low two bits of flags feed shouldExecute, whose second argument is false
                // only when they equal 2 (flags 6 gives 6 & 3 = 2, flags 5 gives 1); when it
                // returns false the branch calls skipToGroupEnd instead of emitting.
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Modifier chain: fill the full width (fraction 1.0), put a background of
                    // containerColor read from LocalAppColors in the default shape, then pass the
                    // result through decorate.
                    Modifier decorated = layout.LayoutModifiers.decorate(foundation.BorderModifiers.background(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0f), ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).containerColor, shape));
                    // Column measure policy that stacks children from the top and aligns them to
                    // the start edge.
                    layout.ColumnPolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.AlignmentVerticalHolder.top, ui.AlignmentCompanion.start, composer, 0);
                    // Long.hashCode folds the 64-bit compound key to an int by XOR of its two
                    // halves, so 0x100000002 gives 1 ^ 2 = 3; this value goes to the node through
                    // setKeyHash.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    // Locals current at this position, handed to the node below through setLocals.
                    LocalValueMap localMap = composer.currentLocals();
                    // Resolves the modifier chain against this composer before it is attached to
                    // the node with setModifier.
                    Modifier materialized = ui.ModifierMaterializer.materialize(composer, decorated);
                    node.ComposeUiNodeCompanion.companion.getClass();
                    node.ApplierNodeFunction nodeFactory = node.ComposeKeys.constructor;
                    // Node emission: startNode opens the node, a fresh node is built from the
                    // factory only while the composer is inserting, and otherwise the existing
                    // node is reused through useNode.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run once the node exists: measure policy, locals, key hash,
                    // applyNode, then the modifier; SectionTitle is then emitted as the column's
                    // child, and end(true) closes the node opened by startNode.
                    ComposeUpdater.set(composer, measurePolicy, node.ComposeKeys.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, node.ComposeKeys.setLocals);
                    ComposeUpdater.setHash(composer, keyHash, node.ComposeKeys.setKeyHash);
                    ComposeUpdater.apply(composer, node.ComposeKeys.applyNode);
                    ComposeUpdater.set(composer, materialized, node.ComposeKeys.setModifier);
                    ComposeScreens.SectionTitle(str, false, composer, 0, 2);
                    composer.end(true);
                } else {
                    // When skipped, nothing is emitted for this group in this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same column and section title as variant 1.
            case 2: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier decorated = layout.LayoutModifiers.decorate(foundation.BorderModifiers.background(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0f), ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).containerColor, shape));
                    layout.ColumnPolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.AlignmentVerticalHolder.top, ui.AlignmentCompanion.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocals();
                    Modifier materialized = ui.ModifierMaterializer.materialize(composer, decorated);
                    node.ComposeUiNodeCompanion.companion.getClass();
                    node.ApplierNodeFunction nodeFactory = node.ComposeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, node.ComposeKeys.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, node.ComposeKeys.setLocals);
                    ComposeUpdater.setHash(composer, keyHash, node.ComposeKeys.setKeyHash);
                    ComposeUpdater.apply(composer, node.ComposeKeys.applyNode);
                    ComposeUpdater.set(composer, materialized, node.ComposeKeys.setModifier);
                    ComposeScreens.SectionTitle(str, false, composer, 0, 2);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same column and section title as variant 1.
            case 3: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier decorated = layout.LayoutModifiers.decorate(foundation.BorderModifiers.background(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0f), ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).containerColor, shape));
                    layout.ColumnPolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.AlignmentVerticalHolder.top, ui.AlignmentCompanion.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocals();
                    Modifier materialized = ui.ModifierMaterializer.materialize(composer, decorated);
                    node.ComposeUiNodeCompanion.companion.getClass();
                    node.ApplierNodeFunction nodeFactory = node.ComposeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, node.ComposeKeys.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, node.ComposeKeys.setLocals);
                    ComposeUpdater.setHash(composer, keyHash, node.ComposeKeys.setKeyHash);
                    ComposeUpdater.apply(composer, node.ComposeKeys.applyNode);
                    ComposeUpdater.set(composer, materialized, node.ComposeKeys.setModifier);
                    ComposeScreens.SectionTitle(str, false, composer, 0, 2);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Forwards to BackupTitle without using the flags value, passing
                // updateChangedFlags(1).
                ComposeContext composer = (ComposeContext) composerObject;
                ((Integer) flagsObject).intValue();
                BackupDialogs.BackupTitle(str, composer, ComposeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                // Emits BackupLabel with 0 as its last argument, only when shouldExecute allows;
                // otherwise the group is skipped.
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                int chatViewFlags = CommunityChatView.stableFlags;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    BackupDialogs.BackupLabel(str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Same BackupLabel as variant 5 but with no skip check here, passing
                // updateChangedFlags(1) instead of 0.
                ComposeContext composer = (ComposeContext) composerObject;
                ((Integer) flagsObject).intValue();
                BackupDialogs.BackupLabel(str, composer, ComposeUpdater.updateChangedFlags(1));
                return unit;
            }
            // Same column as variant 1, but the title gets true and the trailing arguments 48 and
            // 0.
            case 7: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier decorated = layout.LayoutModifiers.decorate(foundation.BorderModifiers.background(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0f), ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).containerColor, shape));
                    layout.ColumnPolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.AlignmentVerticalHolder.top, ui.AlignmentCompanion.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocals();
                    Modifier materialized = ui.ModifierMaterializer.materialize(composer, decorated);
                    node.ComposeUiNodeCompanion.companion.getClass();
                    node.ApplierNodeFunction nodeFactory = node.ComposeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, node.ComposeKeys.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, node.ComposeKeys.setLocals);
                    ComposeUpdater.setHash(composer, keyHash, node.ComposeKeys.setKeyHash);
                    ComposeUpdater.apply(composer, node.ComposeKeys.applyNode);
                    ComposeUpdater.set(composer, materialized, node.ComposeKeys.setModifier);
                    ComposeScreens.SectionTitle(str, true, composer, 48, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Forwards to SectionHeader with updateChangedFlags(7), unlike the other direct
                // branches, which pass 1.
                ComposeContext composer = (ComposeContext) composerObject;
                ((Integer) flagsObject).intValue();
                BackupHelpersKt.SectionHeader(str, composer, ComposeUpdater.updateChangedFlags(7));
                return unit;
            }
            // Identical to variant 7: a column with the title called with true, 48 and 0.
            case 9: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier decorated = layout.LayoutModifiers.decorate(foundation.BorderModifiers.background(layout.SizeModifiers.fillWidth(modifierCompanion, 1.0f), ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).containerColor, shape));
                    layout.ColumnPolicy measurePolicy = layout.ColumnLayout.measurePolicy(layout.AlignmentVerticalHolder.top, ui.AlignmentCompanion.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocals();
                    Modifier materialized = ui.ModifierMaterializer.materialize(composer, decorated);
                    node.ComposeUiNodeCompanion.companion.getClass();
                    node.ApplierNodeFunction nodeFactory = node.ComposeKeys.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, node.ComposeKeys.setMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, node.ComposeKeys.setLocals);
                    ComposeUpdater.setHash(composer, keyHash, node.ComposeKeys.setKeyHash);
                    ComposeUpdater.apply(composer, node.ComposeKeys.applyNode);
                    ComposeUpdater.set(composer, materialized, node.ComposeKeys.setModifier);
                    ComposeScreens.SectionTitle(str, true, composer, 48, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A null label falls back to the fixed text "Webview"; only the local changes,
                    // so the field stays null and the fallback is applied again on each call.
                    if (str == null) {
                        str = "Webview";
                    }
                    // 17 sp text in the app font family with strong weight, colored with
                    // contentColor from LocalAppColors; the other StyledText arguments are fixed
                    // values.
                    long fontSize = dimension.TextUnits.sp(17);
                    typography.TypefaceFamily fontFamily = AppFonts.family;
                    typography.TextWeight fontWeight = typography.TextWeight.strong;
                    long color = ((app.items.AppColors) composer.consume(app.items.LocalAppColors.current)).contentColor;
                    StyledText.show(str, null, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 14180352, 24960, 241450);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any variant outside 0 to 10: 16 sp text in the app font family, colored with
            // hintColor from DataQueriesKt.colors, with no weight given.
            default: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    long fontSize = dimension.TextUnits.sp(16);
                    typography.TypefaceFamily fontFamily = AppFonts.family;
                    long color = DataQueriesKt.colors(composer).hintColor;
                    StyledText.show(str, null, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607488, 0, 261994);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The middle int is accepted but never stored, so this constructor gives the same result as
     * the two-argument one.
     */
    public ChatLabelContent(String str, int ignored, int variant) {
        this.variant = variant;
        this.text = str;
    }
}
