/*
 * Renders the title of an add or edit form, choosing the entity by kind: 0 business, 1 category, 2
 * client, 3 note, 4 signature, and any other value tax. A non-null editId selects the "Edit"
 * wording and null selects "Add New". Every branch draws the same text at 17 sp in the title
 * weight and app font, colored with the text color of the AppColors provided higher in the tree.
 */
package app.invoice;

import app.currency.UiHelpers;
import app.items.AppColors;
import app.items.ButtonContent;
import app.items.LocalAppColors;
import core.UnitValue;
import font.Weight;
import runtime.UiComposerImpl;
import text.TextUnits;

import kotlin.jvm.functions.Function2;

public final class EntityEditLambda implements Function2 {
    /**
     * Only tested for null; its numeric value is never read.
     */
    public final Integer editId;
    public final int kind;

    /**
     * Kind comes first here, and the nullable id only switches the wording.
     */
    public EntityEditLambda(int kind, Integer num) {
        this.kind = kind;
        this.editId = num;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                UiComposerImpl composer = (UiComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 forces drawing, and low bits equal to 2 let the composer skip when nothing
                // changed. For example, 2 may skip while 3 draws.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // consume reads the AppColors in effect at this point of the tree. The
                    // trailing integers are the same in all six branches, so a style change has to
                    // be repeated in each one.
                    ButtonContent.Content(this.editId != null ? "Edit Business" : "Add New Business", null, ((AppColors) composer.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930);
                } else {
                    // Skipping keeps this group's earlier output without running the text call
                    // again.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                UiComposerImpl composer2 = (UiComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same call as kind 0; only the two title strings differ.
                    ButtonContent.Content(this.editId != null ? "Edit Category" : "Add New Category", null, ((AppColors) composer2.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 14180352, 0, 261930);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                UiComposerImpl composer3 = (UiComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Client variant, with the same arguments apart from the strings.
                    ButtonContent.Content(this.editId != null ? "Edit Client" : "Add New Client", null, ((AppColors) composer3.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 14180352, 0, 261930);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiComposerImpl composer4 = (UiComposerImpl) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Note variant, with the same arguments apart from the strings.
                    ButtonContent.Content(this.editId != null ? "Edit Note" : "Add New Note", null, ((AppColors) composer4.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 14180352, 0, 261930);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                UiComposerImpl composer5 = (UiComposerImpl) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Signature variant, with the same arguments apart from the strings.
                    ButtonContent.Content(this.editId != null ? "Edit Signature" : "Add New Signature", null, ((AppColors) composer5.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 14180352, 0, 261930);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // This also catches any kind outside 0 to 5, so such a kind renders the tax title.
            default:
                UiComposerImpl composer6 = (UiComposerImpl) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ButtonContent.Content(this.editId != null ? "Edit Tax" : "Add New Tax", null, ((AppColors) composer6.consume(LocalAppColors.KEY)).textColor, TextUnits.sp(17), null, Weight.TITLE, UiHelpers.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 14180352, 0, 261930);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
