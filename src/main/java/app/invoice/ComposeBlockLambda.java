/*
 * One Function2 whose kind selects a body, and the bodies fall into three groups. Kinds 0 to 10
 * are composable content slots taking a ComposerImpl and changed flags, which draw icons, a
 * gradient add button or a title, or host larger screens. Kinds 11 to 23 re-enter a screen
 * function for recomposition. Kinds 24 to 28 and the default turn text-styling objects into
 * savable values. Each content slot runs its body only when shouldExecute allows and otherwise
 * calls skipToGroupEnd, so the composer's group structure stays balanced whichever way it goes.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import collections.Lists;
import app.currency.DataQueriesKt;
import common.ThemeKt;
import config.BufferConfig;
import core.Unit;
import draw.ClipModifiers;
import foundation.BackgroundModifiers;
import graphics.Brush;
import graphics.BrushCompanion;
import graphics.ColorBlack;
import graphics.SolidColor;
import icons.Navigator;
import layout.BoxKt;
import layout.SizeModifiers;
import app.items.AppColors;
import app.items.ButtonContent;
import app.items.LabeledImages;
import app.items.LocalAppColors;
import measure.MeasurePolicy;
import node.ComposeKeys;
import node.RotateIconPainters;
import path.PathBuilder;
import runtime.ComposeDefaults;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.PersistentCompositionLocalMap;
import saveable.SaverScope;
import shapes.Shapes;
import share.ShareIcons;
import styles.ClickableAnnotation;
import styles.Saver;
import styles.Savers;
import styles.UrlAnnotation;
import text.FontFamily;
import text.FontFamilyRef;
import textstyle.GeometricTransform;
import textstyle.TextDecoration;
import textstyle.TextIndent;
import ui.Alignment;
import ui.ComposedModifierKt;
import unit.TextUnitKt;
import units.TextUnit;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorPaths;
import vectors.TypographyDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    /**
     * Fixed at construction; it decides which of the switch bodies invoke runs, so one class
     * serves many call sites.
     */
    public final int kind;

    public ComposeBlockLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // Returned by every composable branch; the saver branches return their own lists or values
        // instead.
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                // Bits 0 and 1 of changed carry the caller's change state: with changed = 2, (2 &
                // 3) == 2 passes false and lets the composer skip the body, while changed = 0 or 1
                // passes true and runs it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The tint comes from the current LocalAppColors, so the back arrow follows
                    // whatever colors the surrounding theme provides.
                    AppColors colors = (AppColors) composer.consume(LocalAppColors.LOCAL);
                    LabeledImages.drawImageVector(Navigator.backArrow(), "Back", null, colors.contentColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Clipping comes before the background in the chain, so the gradient is
                    // painted only inside the circle.
                    Modifier clipped = ClipModifiers.clip(SizeModifiers.FILL_MAX_SIZE, Shapes.CIRCLE);
                    BrushCompanion companion = Brush.Companion;
                    ColorBlack[] gradientColors = new ColorBlack[2];
                    // The palette is read through the composer, so the gradient's first stop is
                    // the palette's start color; the array order sets the gradient direction from
                    // start to end.
                    long gradientStart = DataQueriesKt.getPaletteColors(composer).gradientStart;
                    gradientColors[0] = new ColorBlack(gradientStart);
                    long gradientEnd = DataQueriesKt.getPaletteColors(composer).gradientEnd;
                    gradientColors[1] = new ColorBlack(gradientEnd);
                    // The two-color list becomes a gradient brush, and the circle-clipped modifier
                    // gets it as its background.
                    Modifier background = BackgroundModifiers.background(clipped, BrushCompanion.gradient(companion, Lists.listOf(gradientColors)), null, 6);
                    // A box policy that centers its single child, so the add icon sits in the
                    // middle of the circle.
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
                    // The compound key hash, current locals and materialized modifier are gathered
                    // before the node is opened, because the updater calls below write them into
                    // that node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    RotateIconPainters factory = ComposeKeys.CONSTRUCTOR;
                    // startReusableNode opens the node group closed by end(true); on first
                    // composition (inserting) a new node is created from the factory, and later
                    // passes reuse the existing one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The updater writes measure policy, composition locals and key hash, runs the
                    // node update, then sets the modifier; each set only takes effect when the
                    // value differs from the node's current one.
                    ComposeUpdater.set(composer, measurePolicy, ComposeKeys.SET_MEASURE_POLICY);
                    ComposeUpdater.set(composer, locals, ComposeKeys.SET_COMPOSITION_LOCALS);
                    ComposeUpdater.setInt(composer, keyHash, ComposeKeys.SET_COMPOSITE_KEY_HASH);
                    ComposeUpdater.update(composer, ComposeKeys.UPDATE_NODE);
                    ComposeUpdater.set(composer, materialized, ComposeKeys.SET_MODIFIER);
                    // The add icon uses the fixed ON_GRADIENT color rather than a theme color, so
                    // it stays readable on the gradient in any theme.
                    LabeledImages.drawImageVector(TypographyDefaults.addIcon(), "Add", null, ColorBlack.ON_GRADIENT, composer, 3120, 4);
                    // Closes the node started above; without it the composer's group stack would
                    // stay unbalanced and later groups would nest inside this box.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                boolean shouldRecompose = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (shouldRecompose) {
                    // Hosts the main content with flags 0, which asks for no forced recomposition
                    // of that child.
                    BackupHelpersKt.MainContent(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Title text "Tax List" at 17 sp, bold, in the title font, tinted with the
                    // theme's content color.
                    long fontSize = TextUnitKt.sp(17);
                    FontFamilyRef fontWeight = FontFamilyRef.BOLD;
                    FontFamily fontFamily = ThemeKt.TITLE_FONT;
                    AppColors colors = (AppColors) composer.consume(LocalAppColors.LOCAL);
                    ButtonContent.text("Tax List", null, colors.contentColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 14180358, 0, 261930);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppColors colors = (AppColors) composer.consume(LocalAppColors.LOCAL);
                    // Same back arrow as kind 0.
                    LabeledImages.drawImageVector(Navigator.backArrow(), "Back", null, colors.contentColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same circular gradient add button as kind 1, built node by node in the same
                    // order.
                    Modifier clipped = ClipModifiers.clip(SizeModifiers.FILL_MAX_SIZE, Shapes.CIRCLE);
                    BrushCompanion companion = Brush.Companion;
                    ColorBlack[] gradientColors = new ColorBlack[2];
                    long gradientStart = DataQueriesKt.getPaletteColors(composer).gradientStart;
                    gradientColors[0] = new ColorBlack(gradientStart);
                    long gradientEnd = DataQueriesKt.getPaletteColors(composer).gradientEnd;
                    gradientColors[1] = new ColorBlack(gradientEnd);
                    Modifier background = BackgroundModifiers.background(clipped, BrushCompanion.gradient(companion, Lists.listOf(gradientColors)), null, 6);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    RotateIconPainters factory = ComposeKeys.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeKeys.SET_MEASURE_POLICY);
                    ComposeUpdater.set(composer, locals, ComposeKeys.SET_COMPOSITION_LOCALS);
                    ComposeUpdater.setInt(composer, keyHash, ComposeKeys.SET_COMPOSITE_KEY_HASH);
                    ComposeUpdater.update(composer, ComposeKeys.UPDATE_NODE);
                    ComposeUpdater.set(composer, materialized, ComposeKeys.SET_MODIFIER);
                    LabeledImages.drawImageVector(TypographyDefaults.addIcon(), "Add", null, ColorBlack.ON_GRADIENT, composer, 3120, 4);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppColors colors = (AppColors) composer.consume(LocalAppColors.LOCAL);
                    // Same back arrow as kind 0.
                    LabeledImages.drawImageVector(Navigator.backArrow(), "Back", null, colors.contentColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Share icon tinted with the theme's content color read at draw time.
                    LabeledImages.drawImageVector(ShareIcons.shareIcon(), "Share", null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).contentColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon is built once and cached for later compositions
                    ImageVector icon = Navigator.openInBrowser;
                    if (icon == null) {
                        // A 24 by 24 icon on a 24 by 24 viewport, so path coordinates below are in
                        // those units.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.OpenInBrowser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = VectorPaths.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(ColorBlack.ICON_FILL);
                        PathBuilder path = new PathBuilder();
                        // First subpath: a frame from x 3 to 21 and y 4 to 20 with a solid bar
                        // from y 4 to 8 and an inner window from x 5 to 19, left open at the
                        // bottom between x 9 and 15.
                        path.moveTo(19.0F, 4.0F);
                        path.lineTo(5.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(5.0F, 18.0F);
                        path.lineTo(5.0F, 8.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(10.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 6.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Second subpath: an arrow whose tip is at (12,10), head spanning x 8 to
                        // 16 at y 14, stem x 11 to 13 running down to y 20 through the frame's
                        // gap.
                        path.moveTo(12.0F, 10.0F);
                        path.lineToRelative(-4.0F, 4.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(6.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineToRelative(-4.0F, -4.0F);
                        path.close();
                        // Both subpaths go in as one path with the same solid fill and the default
                        // fill type.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        Navigator.openInBrowser = icon;
                    }
                    LabeledImages.drawImageVector(icon, "Open Browser", null, ((AppColors) composer.consume(LocalAppColors.LOCAL)).contentColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // On first composition the remembered slot is EMPTY, so a BufferConfig(9) is
                    // created and stored; later recompositions get the same instance, giving
                    // ClickableContent a stable click handler.
                    Object onClick = composer.rememberedValue();
                    if (onClick == ComposeDefaults.EMPTY) {
                        onClick = new BufferConfig(9);
                        composer.updateRememberedValue(onClick);
                    }
                    BackupHelpersKt.ClickableContent((Function0) onClick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int changed = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) obj;
                boolean isValid = composer.shouldExecute(changed & 1, (changed & 3) != 2);
                if (isValid) {
                    // Wraps the stateKeyAe content in the app theme so its children see the
                    // theme's composition locals.
                    ThemeKt.AppTheme(0, BackupDialogs.stateKeyAe, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                // Kinds 11 to 23 re-enter a screen with updateChangedFlags(1), setting the same
                // low force bit the content branches test, so the screen runs its body again
                // instead of skipping.
                BackupDialogs.cartScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 12:
                BackupDialogs.ShowAppSettings((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 13:
                BackupDialogs.BackdropHeader((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 14:
                BackupHelpersKt.ImportScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 15:
                BackupHelpersKt.InvoiceColorScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 16:
                BackupHelpersKt.HelpScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 17:
                BackupHelpersKt.RateUsScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 18:
                BackupHelpersKt.PdfSettingsScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 19:
                BackupHelpersKt.LogoSettingsScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 20:
                BackupHelpersKt.HeaderBanner((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 21:
                BackupHelpersKt.ProfileScreen((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 22:
                BackupHelpersKt.HomeHeaderBar((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 23:
                BackupHelpersKt.MainContent((Composer) obj, ComposeUpdater.updateChangedFlags(1));
                return unit;
            case 24: {
                // A URL annotation is saved as a two-element list: the url itself, then its styles
                // saved through the URL styles saver with the same scope.
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                UrlAnnotation annotation = (UrlAnnotation) p1;
                values[0] = annotation.url;
                values[1] = Savers.save(annotation.styles, Savers.URL_STYLES_SAVER, scope);
                return Lists.arrayListOf(values);
            }
            case 25:
                // The decoration's mask value is already savable, so it is returned as-is.
                return ((TextDecoration) p1).mask;
            case 26: {
                // A geometric transform is saved as [scaleX, skewX], in that order.
                Float[] values = new Float[2];
                GeometricTransform transform = (GeometricTransform) p1;
                values[0] = transform.scaleX;
                values[1] = transform.skewX;
                return Lists.arrayListOf(values);
            }
            case 27: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                TextIndent indent = (TextIndent) p1;
                // Each indent length is wrapped back into a TextUnit so the shared TEXT_UNIT_SAVER
                // can save it; the list holds first line, then rest line.
                long firstLine = indent.firstLine;
                TextUnit firstLineUnit = new TextUnit(firstLine);
                Saver textUnitSaver = Savers.TEXT_UNIT_SAVER;
                values[0] = Savers.save(firstLineUnit, textUnitSaver, scope);
                long restLine = indent.restLine;
                values[1] = Savers.save(new TextUnit(restLine), textUnitSaver, scope);
                return Lists.arrayListOf(values);
            }
            case 28:
                // Font weight is saved as its plain weight value.
                return ((FontFamilyRef) p1).weight;
            // Any kind not matched above, including negative values, saves a clickable annotation
            // as [tag, saved styles].
            default: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                ClickableAnnotation annotation = (ClickableAnnotation) p1;
                values[0] = annotation.tag;
                values[1] = Savers.save(annotation.styles, Savers.CLICKABLE_STYLES_SAVER, scope);
                return Lists.arrayListOf(values);
            }
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public ComposeBlockLambda(int ignored, int kind) {
        this.kind = kind;
    }
}
