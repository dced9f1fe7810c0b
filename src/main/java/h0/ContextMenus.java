package h0;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Calls of the real context-menu composables that the h0 holders make with an explicit composer. */
final class ContextMenus {
    private ContextMenus() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void item(String label, boolean enabled, Object colors, Function3 leadingIcon, Function0 onClick, Composer composer, int changed) {
        ContextMenuUiKt.ContextMenuItem(label, enabled, (ContextMenuColors) colors, Modifier.Companion, leadingIcon, onClick, composer, changed, 0);
    }
}
