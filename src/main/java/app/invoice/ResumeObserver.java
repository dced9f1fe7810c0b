/*
 * Lifecycle observer that acts only on ON_RESUME, reloading the stored user info into userState
 * and deriving further state from it. Kinds 0 and 1 run the same steps: they write the user's
 * googleid and email as text into two states and set a third to whether any user info is stored.
 * Kind 2, built by the second constructor, loads user info by a different route, passes its
 * presence to a callback and reads the unread-notification preference into a state. Any other
 * event is ignored, and any exception, checked ones included, is rethrown without being wrapped.
 */
package app.invoice;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.Callback2;
import runtime.MutableState;
import app.ui2.SearchComposables;

import org.json.JSONObject;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final Context context;
    public final MutableState userState;
    public final MutableState googleIdState;
    /**
     * For kinds 0 and 1 payload and extra hold MutableStates; for kind 2 they hold a Callback2 and
     * SharedPreferences, cast by branch in onStateChanged.
     */
    public final Object payload;
    public final Object extra;

    /**
     * Meant for n of 0 or 1; any other n reaches the default branch, which casts payload to
     * Callback2.
     */
    public ResumeObserver(Context context, MutableState userState, MutableState googleIdState, MutableState payload, MutableState extra, int n) {
        this.kind = n;
        this.context = context;
        this.userState = userState;
        this.googleIdState = googleIdState;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        try {
            switch (kind) {
                case 0: {
                    MutableState payload = (MutableState) this.payload;
                    MutableState extra = (MutableState) this.extra;
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Reload user info when screen is viewed
                        JSONObject userInfo = ProfileScreenKt.getStoredUserInfo(context);
                        userState.setValue(userInfo);
                        // The value is read back from the state rather than from userInfo, so
                        // later steps see exactly what the state now holds.
                        JSONObject stored = (JSONObject) userState.getValue();
                        String email = null;
                        JSONObject userJson;
                        String googleId;
                        // getJSONObject throws JSONException when there is no "user" object; that
                        // checked exception leaves through rethrow below.
                        if (stored != null && (userJson = stored.getJSONObject("user")) != null) {
                            // optString yields an empty string when "googleid" is absent rather
                            // than null.
                            googleId = userJson.optString("googleid");
                        } else {
                            googleId = null;
                        }
                        // String.valueOf turns a null id into the text "null", so with no stored
                        // user googleIdState becomes "null", not null.
                        String googleId1 = String.valueOf(googleId);
                        googleIdState.setValue(googleId1);
                        JSONObject storedAgain = (JSONObject) userState.getValue();
                        if (storedAgain != null) {
                            JSONObject emailJson = storedAgain.getJSONObject("user");
                            if (emailJson != null) {
                                email = emailJson.optString("email");
                            }
                        }
                        // As with the id, a missing email is stored as the text "null".
                        payload.setValue(String.valueOf(email));
                        // True only when some user info is stored, giving the screen a simple
                        // logged-in flag.
                        extra.setValue((JSONObject) userState.getValue() != null);
                    }
                    return;
                }
                case 1: {
                    MutableState payload = (MutableState) this.payload;
                    MutableState extra = (MutableState) this.extra;
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Reload user info when screen is viewed
                        JSONObject userInfo = ProfileScreenKt.getStoredUserInfo(context);
                        userState.setValue(userInfo);
                        JSONObject stored = (JSONObject) userState.getValue();
                        String email = null;
                        JSONObject userJson;
                        String googleId;
                        if (stored != null && (userJson = stored.getJSONObject("user")) != null) {
                            googleId = userJson.optString("googleid");
                        } else {
                            googleId = null;
                        }
                        String googleId1 = String.valueOf(googleId);
                        googleIdState.setValue(googleId1);
                        JSONObject storedAgain = (JSONObject) userState.getValue();
                        if (storedAgain != null) {
                            JSONObject emailJson = storedAgain.getJSONObject("user");
                            if (emailJson != null) {
                                email = emailJson.optString("email");
                            }
                        }
                        payload.setValue(String.valueOf(email));
                        extra.setValue((JSONObject) userState.getValue() != null);
                    }
                    return;
                }
                default: {
                    Callback2 callback2 = (Callback2) this.payload;
                    SharedPreferences prefs = (SharedPreferences) this.extra;
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // Reload user info when screen is viewed
                        JSONObject userInfo = SearchComposables.loadUserInfo(context);
                        userState.setValue(userInfo);
                        // The callback gets true when user info was found and false otherwise.
                        callback2.invoke((JSONObject) userState.getValue() != null);
                        // A missing "unread_notif" key reads as false; in this kind googleIdState
                        // holds this Boolean.
                        Boolean unread = prefs.getBoolean("unread_notif", false);
                        googleIdState.setValue(unread);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Passes the original throwable on unchanged, so onStateChanged need not declare
            // JSONException.
            throw rethrow(th);
        }
    }

    /**
     * Fixes kind at 2, so this constructor always leads to the preferences branch.
     */
    public ResumeObserver(Context context, Callback2 callback2, SharedPreferences prefs, MutableState userState, MutableState googleIdState) {
        this.kind = 2;
        this.context = context;
        this.payload = callback2;
        this.extra = prefs;
        this.userState = userState;
        this.googleIdState = googleIdState;
    }

    // Lets checked JSON exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable is thrown as-is; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
