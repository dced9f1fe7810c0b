/*
 * Renders one row of a lazy list of ChatMessage items. The item at the given index appears as a
 * message item when its email equals selectedKey, and otherwise as a card with edit, select and
 * delete actions. Each callback is wrapped in an ActionWrapper that is remembered in the composer
 * and rebuilt only when that callback changes. enabled reaches only the card.
 */
package app.invoice;

import java.util.List;

import core.UnitValue;
import lambdas.Callback2;
import lambdas.ContentSlotRenderer;
import lazylist.LazyItemScope;
import runtime.ComposeDefaults;
import runtime.UiComposerImpl;

public final class ListItemLambda implements ContentSlotRenderer {
    public final boolean enabled;
    public final List items;
    public final Callback2 onDelete;
    public final Callback2 onEdit;
    public final Callback2 onSelect;
    public final String selectedKey;

    /**
     * The third parameter becomes onSelect, which both branches use.
     */
    public ListItemLambda(List list, String str, Callback2 viewingState, boolean enabled, Callback2 onEdit, Callback2 onDelete) {
        this.items = list;
        this.selectedKey = str;
        this.onSelect = viewingState;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        UiComposerImpl composer = (UiComposerImpl) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Adds the changed bits for the item scope and the index when the caller has not supplied them
        int i = intValue2;
        // The changed pairs use 4 for changed and 2 for unchanged on the scope, and 32 and 16 on
        // the index. For example, input 0 with neither changed gives i = 18.
        if ((intValue2 & 6) == 0) i |= composer.changed(itemScope) ? 4 : 2;
        if ((intValue2 & 48) == 0) i |= composer.changedInt(intValue) ? 32 : 16;
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set, that is i & 147 == 146. With i = 18
        // the result is 18, so the row is drawn.
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must lie within items, and the entry must be a ChatMessage.
            ChatMessage message = (ChatMessage) items.get(intValue);
            // Each branch has its own group key, so composer slots from one branch are not reused
            // by the other.
            composer.startReplaceableGroup(2052838021);
            if (message.email.equals(selectedKey)) {
                composer.startReplaceableGroup(2052844530);
                boolean changed = composer.changed(onSelect);
                // rememberedValue reads the next slot in order, so the remembered wrappers must
                // keep the same order on every recomposition.
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposeDefaults.Empty) {
                    // The selected row uses ActionWrapper kind 0; the card uses kinds 1, 2 and 3
                    // for edit, select and delete.
                    rememberedValue = new ActionWrapper(0, onSelect);
                    composer.updateRememberedValue(rememberedValue);
                }
                BackupDialogs.MessageItem(message, (Callback2) rememberedValue, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2053063855);
                boolean changed2 = composer.changed(onEdit);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == ComposeDefaults.Empty) {
                    rememberedValue2 = new ActionWrapper(1, onEdit);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Callback2 editAction = (Callback2) rememberedValue2;
                boolean changed3 = composer.changed(onSelect);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == ComposeDefaults.Empty) {
                    rememberedValue3 = new ActionWrapper(2, onSelect);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Callback2 selectAction = (Callback2) rememberedValue3;
                boolean changed4 = composer.changed(onDelete);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == ComposeDefaults.Empty) {
                    rememberedValue4 = new ActionWrapper(3, onDelete);
                    composer.updateRememberedValue(rememberedValue4);
                }
                BackupDialogs.renderMessageCard(message, enabled, editAction, selectAction, (Callback2) rememberedValue4, composer, 0);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
