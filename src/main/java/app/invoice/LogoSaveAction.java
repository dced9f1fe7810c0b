/*
 * Zero-argument action whose two constructors fix its mode and fill the shared fields with
 * different types. payload is a CoroutineScope or SharedPreferences, target is a callback or an
 * Activity, and typeState holds a Boolean in mode 0 but a String in mode 1. Mode 0 writes false to
 * typeState, then starts an AccountDeleter on the scope with the context, callback and the other
 * three states. Mode 1 checks that the chosen header type has what it needs. It shows a short
 * Toast if something is missing and otherwise calls savePdfSettings.
 */
package app.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.MutableState;

import text.StringsKt;

// Dialog action: mode 0 closes the dialog and launches a background task,
// mode 1 validates the chosen PDF header type and saves the settings.
public final class LogoSaveAction implements Function0 {
    public final int mode;
    public final Object payload;
    public final MutableState logoState;
    public final Context context;
    public final MutableState descriptionState;
    public final MutableState typeState;
    public final MutableState titleState;
    public final Object target;

    public LogoSaveAction(MutableState typeState, MutableState titleState, MutableState descriptionState, MutableState logoState, Context context, Function1 callback, CoroutineScope coroutineScope) {
        mode = 0;
        this.payload = coroutineScope;
        this.typeState = typeState;
        this.context = context;
        this.target = callback;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.logoState = logoState;
    }

    public LogoSaveAction(Context context, MutableState typeState, SharedPreferences sharedPreferences, Activity activity, MutableState titleState, MutableState descriptionState, MutableState logoState) {
        mode = 1;
        this.context = context;
        this.typeState = typeState;
        this.payload = sharedPreferences;
        this.target = activity;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.logoState = logoState;
    }

    @Override
    public final Object invoke() {
        int hashCode;
        // Any mode other than 0 runs the settings branch.
        switch (mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) payload;
                Function1 callback = (Function1) target;
                Boolean bool = Boolean.FALSE;
                // typeState is cleared before the launch, so it is already false when the task
                // starts.
                typeState.setValue(bool);
                BuildersKt.launch(coroutineScope, null, new AccountDeleter(context, callback, titleState, descriptionState, logoState, null, 0), 3);
                return Unit.INSTANCE;
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) payload;
                Activity activity = (Activity) target;
                MutableState type = typeState;
                String str = (String) type.getValue();
                // The switch uses the type string's hash first and confirms with equals inside
                // each case. A different string with a colliding hash therefore saves nothing, and
                // a null type throws NullPointerException here.
                hashCode = str.hashCode();
                Context context = this.context;
                MutableState title = titleState;
                MutableState description = descriptionState;
                MutableState logo = logoState;
                switch (hashCode) {
                    // For custom, the logo is checked before the title. With logo "" and title "",
                    // only "Please choose Logo" shows; a later call after a logo is chosen then
                    // reports the title.
                    case -1349088399:
                        if (!str.equals("custom")) {
                            break;
                        } else {
                            String logoPath = (String) logo.getValue();
                            if (logoPath == null || logoPath.length() == 0) {
                                // Duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(context, "Please choose Logo", 0).show();
                                break;
                            } else if (StringsKt.isBlank((String) title.getValue())) {
                                Toast.makeText(context, "Please enter Title", 0).show();
                                break;
                            } else {
                                ComposeScreensKt.savePdfSettings(sharedPreferences, activity, type, title, description, logo);
                                break;
                            }
                        }
                    case -1002830247:
                        if (!str.equals("textonly")) {
                            break;
                        } else {
                            // textonly needs only a title that isBlank rejects as blank to be
                            // absent; the logo is not looked at.
                            if (StringsKt.isBlank((String) title.getValue())) {
                                Toast.makeText(context, "Please enter Title", 0).show();
                                break;
                            }
                            ComposeScreensKt.savePdfSettings(sharedPreferences, activity, type, title, description, logo);
                            break;
                        }
                    // none and default save without any checks.
                    case 3387192:
                        if (!str.equals("none")) {
                            break;
                        } else {
                            ComposeScreensKt.savePdfSettings(sharedPreferences, activity, type, title, description, logo);
                            break;
                        }
                    case 1544803905:
                        if (!str.equals("default")) {
                            break;
                        } else {
                            ComposeScreensKt.savePdfSettings(sharedPreferences, activity, type, title, description, logo);
                            break;
                        }
                    case 2028345303:
                        if (!str.equals("logoonly")) {
                            break;
                        } else {
                            // logoonly needs only a logo path with at least one character, and a
                            // blank title is accepted.
                            String logoPath = (String) logo.getValue();
                            if (logoPath != null && logoPath.length() != 0) {
                                ComposeScreensKt.savePdfSettings(sharedPreferences, activity, type, title, description, logo);
                                break;
                            } else {
                                Toast.makeText(context, "Please choose Logo", 0).show();
                                break;
                            }
                        }
                }
                // A type string matching none of the five cases leaves the switch with no Toast
                // and no save.
                return Unit.INSTANCE;
        }
    }
}
