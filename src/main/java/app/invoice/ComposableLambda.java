/*
 * Draws one of three composables, chosen by kind: a color picker dialog (kind 0), a layout around
 * content with a modifier and alignment (kind 1), or an image from a painter (kind 2). Each
 * constructor fixes the kind and fills the shared untyped fields. invoke casts those fields back
 * by kind, so they must match the constructor that was used.
 */
package app.invoice;

import androidx.compose.ui.Modifier;

import containers.LayoutModifiers;
import content.Composable;
import core.UnitValue;
import layout.Alignment;
import runtime.ComposeUpdater;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import visuals.Painter;
import visuals.PainterContent;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    /**
     * Kind 0 keeps three strings in these fields, kind 1 a modifier, alignment and content, and
     * kind 2 a model object, a painter and content.
     */
    public final Object firstArg;
    /**
     * In kind 0, flags and changedFlags are data rather than bit flags: -1 means absent and
     * becomes null.
     */
    public final int flags;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;
    public final int kind;

    public ComposableLambda(String str, String str2, String str3, int i, int i2) {
        this.kind = 0;
        this.flags = i;
        this.changedFlags = i2;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
    }

    public ComposableLambda(Modifier modifier, Alignment alignment, Composable composable, int i, int i2) {
        this.kind = 1;
        this.firstArg = modifier;
        this.secondArg = alignment;
        this.thirdArg = composable;
        this.flags = i;
        this.changedFlags = i2;
    }

    public ComposableLambda(Object obj, int i, Painter painter, Composable composable, int i2) {
        this.kind = 2;
        this.firstArg = obj;
        this.flags = i;
        this.secondArg = painter;
        this.thirdArg = composable;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int flags = this.flags;
        Object firstArg = this.firstArg;
        int i = this.changedFlags;
        Object unit = UnitValue.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (kind) {
            case 0:
                String str = (String) firstArg;
                String str2 = (String) secondArg;
                String str3 = (String) thirdArg;
                UiComposerImpl composer = (UiComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 forces execution, and low bits equal to 2 let the composer skip. For
                // example, 2 may skip while 3 always runs.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // A null first string becomes "" and a null second string becomes "868686".
                    // The third string is passed on as it is.
                    BackupDialogs.ShowColorPicker(flags != -1 ? Integer.valueOf(flags) : null, i != -1 ? Integer.valueOf(i) : null, str != null ? str : "", str2 != null ? str2 : "868686", str3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Modifier modifier = (Modifier) firstArg;
                Alignment alignment = (Alignment) secondArg;
                Composable composable = (Composable) thirdArg;
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // Kind 1 ORs 1 into flags before rebuilding them, and passes changedFlags on
                // unchanged as the last argument.
                LayoutModifiers.Layout(modifier, alignment, composable, composer2, ComposeUpdater.updateChangedFlags(flags | 1), i);
                return unit;
            default:
                // Kind 2 instead rebuilds the flags from changedFlags, while flags travels as data
                // next to the model object.
                int updateChangedFlags = ComposeUpdater.updateChangedFlags(i | 1);
                PainterContent.Image(firstArg, flags, (Painter) secondArg, (Composable) thirdArg, (UiComposer) obj, updateChangedFlags);
                return unit;
        }
    }
}
