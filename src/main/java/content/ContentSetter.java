// content.ContentSetter: the setContent bridge.
package content;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** The setContent bridge: the activity's content is the app's composable lambda (X0.e_2). */
public final class ContentSetter {
    private ContentSetter() {
    }

    /** ComponentActivity.setContent(content) */
    public static void setContent(ComponentActivity activity, X0.e_2 content) {
        ComponentActivityKt.setContent(activity, null, (Function2) content);
    }
}
