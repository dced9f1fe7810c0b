/*
 * Acts on a drawer entry click. It launches a coroutine on the given scope that works on the
 * drawer state, then opens one of three screens: import for kind 0, backup for kind 1 and restore
 * for any other kind. The coroutine is launched before startActivity is called.
 */
package app.invoice;

import android.content.Context;
import android.content.Intent;

import app.items.DrawerState;
import app.items.NavigationCoroutine;

import com.welvora.mypricelist.screens.BackupView;
import com.welvora.mypricelist.screens.ImportView;
import com.welvora.mypricelist.screens.RestoreView;

import core.UnitValue;
import kotlin.jvm.functions.Function0;
import tasks.TaskBuilders;
import tasks.TaskScope;

public final class NavigationLambda implements Function0 {
    public final Context $context;
    public final int kind;
    public final DrawerState $viewModel;
    public final TaskScope $scope;

    /**
     * kind selects both the NavigationCoroutine variant and the activity to open.
     */
    public NavigationLambda(TaskScope coroutineScope, Context context, DrawerState drawerState, int i) {
        this.kind = i;
        this.$scope = coroutineScope;
        this.$context = context;
        this.$viewModel = drawerState;
    }

    // The drawer sheet's call (ItemFormContent): the real scope and drawer state, under the names above.
    public NavigationLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, androidx.compose.material3.DrawerState drawerState, int i) {
        // Wraps the platform coroutine scope and drawer state in the app's own types, then
        // delegates to the main constructor.
        this(q9.Scopes.adapt(coroutineScope), context, new DrawerState(drawerState), i);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The variant numbers 2, 4 and 5 belong to import, backup and restore; the
                // trailing 3 passed to launch is the same for all three.
                TaskBuilders.launch(this.$scope, null, new NavigationCoroutine(this.$viewModel, null, 2), 3);
                this.$context.startActivity(new Intent(this.$context, ImportView.class));
                break;
            case 1:
                TaskBuilders.launch(this.$scope, null, new NavigationCoroutine(this.$viewModel, null, 4), 3);
                this.$context.startActivity(new Intent(this.$context, BackupView.class));
                break;
            default:
                TaskBuilders.launch(this.$scope, null, new NavigationCoroutine(this.$viewModel, null, 5), 3);
                this.$context.startActivity(new Intent(this.$context, RestoreView.class));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
