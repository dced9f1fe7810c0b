/*
 * Draws a trailing action button for a text field as a two-argument composable lambda, shown only
 * when the stored text is non-empty. Each variant picks an icon and builds a ClearInputAction that
 * empties the input through the callback and releases the navigator. The action is remembered in
 * the composer and rebuilt only when the callback or navigator changes, so recompositions reuse
 * one instance. When the text is empty, an empty group is emitted instead, so both outcomes open
 * and close a group.
 */
package app.ui2;

import app.items.AlertDialogHost;

import callbacks.Callback2;

import input.AppNavigator;

import runtime.ComposeContextImpl;
import runtime.ComposeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableRowContent implements Function2 {
    /**
     * 0 uses clearIcon, 1 resetIcon, 2 eraseIcon, and any other value dismissIcon.
     */
    public final int variant;
    /**
     * Current input; its length alone decides whether the button appears.
     */
    public final String text;
    public final Callback2 callback;
    public final AppNavigator navigator;

    public ClickableRowContent(String str, Callback2 callback, AppNavigator navigator, int variant) {
        this.variant = variant;
        this.text = str;
        this.callback = callback;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // shouldExecute gets false as its second argument only when the low two bits of
                // flags equal 2 (flags 2 or 6, for example); when it returns false, skipToGroupEnd
                // is called and no button is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String str = this.text;
                    if (str.length() > 0) {
                        // Each branch opens its own keyed group and closes it with end(false), so
                        // switching between empty and non-empty text swaps one group for another.
                        composer.startGroup(-1966439920);
                        Callback2 callback = this.callback;
                        boolean callbackChanged = composer.changed(callback);
                        AppNavigator appNavigator = this.navigator;
                        // The non-short-circuit | makes changedInstance run even when the callback
                        // has already changed.
                        boolean changed = callbackChanged | composer.changedInstance(appNavigator);
                        Object action = composer.rememberedValue();
                        // The action is rebuilt when either input changed or the slot still holds
                        // EMPTY, as on the first pass; otherwise the stored action is reused.
                        if (changed || action == ComposeDefaults.EMPTY) {
                            action = new ClearInputAction(callback, appNavigator, 0);
                            composer.updateRememberedValue(action);
                        }
                        // Clicking the button runs the remembered action; only the icon differs
                        // between variants.
                        AlertDialogHost.button((Function0) action, null, false, null, null, ComposeScreens.clearIcon, composer, 1572864, 62);
                        composer.end(false);
                    } else {
                        // Empty text: an empty group with a different key, emitting no button.
                        composer.startGroup(-1965953654);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String str = this.text;
                    if (str.length() > 0) {
                        composer.startGroup(-1516813282);
                        Callback2 callback = this.callback;
                        boolean callbackChanged = composer.changed(callback);
                        AppNavigator appNavigator = this.navigator;
                        boolean changed = callbackChanged | composer.changedInstance(appNavigator);
                        Object action = composer.rememberedValue();
                        if (changed || action == ComposeDefaults.EMPTY) {
                            action = new ClearInputAction(callback, appNavigator, 1);
                            composer.updateRememberedValue(action);
                        }
                        AlertDialogHost.button((Function0) action, null, false, null, null, ComposeScreens.resetIcon, composer, 1572864, 62);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1516327016);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String str = this.text;
                    if (str.length() > 0) {
                        composer.startGroup(2018456752);
                        Callback2 callback = this.callback;
                        boolean callbackChanged = composer.changed(callback);
                        AppNavigator appNavigator = this.navigator;
                        boolean changed = callbackChanged | composer.changedInstance(appNavigator);
                        Object action = composer.rememberedValue();
                        if (changed || action == ComposeDefaults.EMPTY) {
                            action = new ClearInputAction(callback, appNavigator, 2);
                            composer.updateRememberedValue(action);
                        }
                        AlertDialogHost.button((Function0) action, null, false, null, null, ComposeScreens.eraseIcon, composer, 1572864, 62);
                        composer.end(false);
                    } else {
                        composer.startGroup(2018943018);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContextImpl composer = (ComposeContextImpl) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String str = this.text;
                    if (str.length() > 0) {
                        composer.startGroup(-1261190000);
                        Callback2 callback = this.callback;
                        boolean callbackChanged = composer.changed(callback);
                        AppNavigator appNavigator = this.navigator;
                        boolean changed = callbackChanged | composer.changedInstance(appNavigator);
                        Object action = composer.rememberedValue();
                        if (changed || action == ComposeDefaults.EMPTY) {
                            // The default branch passes variant 4 to ClearInputAction, which runs
                            // the same clear-and-release steps as the other values.
                            action = new ClearInputAction(callback, appNavigator, 4);
                            composer.updateRememberedValue(action);
                        }
                        AlertDialogHost.button((Function0) action, null, false, null, null, ComposeScreens.dismissIcon, composer, 1572864, 62);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1260703734);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
