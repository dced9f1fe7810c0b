/*
 * Adapts two bodies to a two-argument callback, picked by a classId that depends on which
 * constructor was used. The Activity constructor sets 0: invoke then builds title, navigation-icon
 * and actions content and passes them to M0.s_2.b. The SettingOption constructor sets 1: invoke
 * forwards to ComposeScreensKt.PreferenceItem. $stateParam and $stateHolder are cast to different
 * types in each branch, so their roles depend on the constructor.
 */
package app.invoice;

import android.app.Activity;

import app.currency.SettingsViewModel;
import app.dordalio.ActionsContent;
import app.ui2.TitleContent;

import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int classId;
    public final Object $stateHolder;
    public final Object $stateParam;
    public final boolean $tabletMode;

    /**
     * The trailing int is ignored and classId is always 1 here, so such an instance always takes
     * the default branch.
     */
    public DialogLambda(SettingOption option, SettingsViewModel state, boolean showNavigationArrow, int i) {
        this.classId = 1;
        this.$stateParam = option;
        this.$stateHolder = state;
        this.$tabletMode = showNavigationArrow;
    }

    public DialogLambda(boolean showNavigationArrow, Activity activity, P0.Z_2 mutableState) {
        this.classId = 0;
        this.$tabletMode = showNavigationArrow;
        this.$stateParam = activity;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        boolean showNavigationArrow = this.$tabletMode;
        Object obj3 = this.$stateHolder;
        Object obj4 = this.$stateParam;
        switch (i) {
            case 0: {
                Activity activity = (Activity) obj4;
                P0.Z_2 mutableState = (P0.Z_2) obj3;
                P0.m_2 composer = (P0.m_2) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = (intValue & 3) != 2;
                P0.r_2 composerImpl = (P0.r_2) composer;
                // Same bit test as elsewhere: a second argument of 2 or 6 makes shouldCompose
                // false, and 3 makes it true.
                if (composerImpl.T(intValue & 1, shouldCompose)) {
                    // X0.f_2.d wraps each content piece with its own fixed key.
                    // showNavigationArrow reaches both the title and the actions content.
                    X0.e_2 title = X0.f_2.d(1228365091, new TitleContent(showNavigationArrow), composerImpl);
                    X0.e_2 navigationIcon = X0.f_2.d(-119768479, new ActivityScreenContent(activity, 6), composerImpl);
                    X0.e_2 actions = X0.f_2.d(-1046788520, new ActionsContent(2, mutableState, showNavigationArrow), composerImpl);
                    float f = M0.o3_2.a;
                    M0.s_2.b(title, null, navigationIcon, actions, 0.0f, null, M0.o3_2.a(((M0.V_2) composerImpl.k(M0.W_2.a)).a, composerImpl), composerImpl, 3462, 178);
                } else {
                    composerImpl.W();
                }
                return S8.p_2.a;
            }
            default: {
                SettingOption settingOption = (SettingOption) obj4;
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj3;
                P0.m_2 composer2 = (P0.m_2) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.PreferenceItem(settingOption, settingsViewModel, showNavigationArrow, composer2, P0.s_2.J(1));
                return S8.p_2.a;
            }
        }
    }
}
