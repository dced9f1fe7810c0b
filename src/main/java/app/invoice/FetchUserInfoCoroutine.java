/*
 * Loads the stored user profile into UI states and then makes sure a Firebase user exists before
 * handing off to SignInCompleteListener. Each run re-reads the profile JSON from
 * ProfileScreenKt.getStoredUserInfo. It copies the name, email, googleid and photo fields of its
 * "user" object into four states, as strings. It then either starts a new task from the auth
 * object or wraps the current user in an already-completed task. Both paths attach an identical
 * SignInCompleteListener, so that listener does the remaining work.
 */
package app.invoice;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class FetchUserInfoCoroutine extends Z8.i_2 implements Function2 {
    public final     Context                    $context;
    public final     P0.Z_2 $notes;
    public final     P0.Z_2 $signedIn;
    public final     P0.Z_2 $tax;
    public final     P0.Z_2 $userId;
    public final     P0.Z_2 $userName;
    public final     P0.Z_2 $userPhone;
    public final     P0.Z_2 $userInfo;
    public final     P0.Z_2 $userGoogle;
    public final     P0.Z_2 $userPhoto;
    public final     P0.Z_2 $items;
    public final     P0.Z_2 $prices;
    public final     P0.Z_2 $categories;
    public final     P0.Z_2 $settings;
    public final     q9.B_2 $scope;
    public final     P0.Z_2 $taxState;
    public final     P0.Z_2 $itemsState;
    public final     P0.Z_2 $pricesState;

    public FetchUserInfoCoroutine(Context $context, P0.Z_2 $userInfo, P0.Z_2 $userName, P0.Z_2 $userPhone, P0.Z_2 $userGoogle, P0.Z_2 $userPhoto, P0.Z_2 $notes, P0.Z_2 $tax, P0.Z_2 $items, P0.Z_2 $prices, P0.Z_2 $categories, q9.B_2 $scope, P0.Z_2 $settings, P0.Z_2 $taxState, P0.Z_2 $itemsState, P0.Z_2 $pricesState, P0.Z_2 $signedIn, P0.Z_2 $userId, X8.c_2 continuation) {
        super(2, continuation);
        this.$context = $context;
        this.$userInfo = $userInfo;
        this.$userName = $userName;
        this.$userPhone = $userPhone;
        this.$userGoogle = $userGoogle;
        this.$userPhoto = $userPhoto;
        this.$notes = $notes;
        this.$tax = $tax;
        this.$items = $items;
        this.$prices = $prices;
        this.$categories = $categories;
        this.$scope = $scope;
        this.$settings = $settings;
        this.$taxState = $taxState;
        this.$itemsState = $itemsState;
        this.$pricesState = $pricesState;
        this.$signedIn = $signedIn;
        this.$userId = $userId;
    }

    @Override
    public final X8.c_2 create(Object value, X8.c_2 continuation) {
        // Each coroutine start gets a fresh instance that carries the same eighteen captured
        // values, with only the continuation replaced.
        return new FetchUserInfoCoroutine(this.$context, this.$userInfo, this.$userName, this.$userPhone, this.$userGoogle, this.$userPhoto, this.$notes, this.$tax, this.$items, this.$prices, this.$categories, this.$scope, this.$settings, this.$taxState, this.$itemsState, this.$pricesState, this.$signedIn, this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a new instance through create and runs its body at once with the unit value. This
        // makes every invoke an independent run over the shared states.
        return ((FetchUserInfoCoroutine)this.create(value, ((X8.c_2)continuation))).invokeSuspend(S8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            P6.f_2.t0(result);
            // userInfo is refilled from storage on every run, and each field below re-reads it. If
            // it is null, every field becomes empty.
            this.$userInfo.setValue(ProfileScreenKt.getStoredUserInfo(this.$context));
            JSONObject nameSource = (JSONObject)this.$userInfo.getValue();
            // getJSONObject throws JSONException when the stored object has no "user" key, while
            // optString returns "" for a missing field. For example, {"user":{"name":"A"}} sets
            // userName to "A" and userPhone to "".
            this.$userName.setValue(String.valueOf((nameSource == null ? "" : nameSource.getJSONObject("user").optString("name"))));
            JSONObject emailSource = (JSONObject)this.$userInfo.getValue();
            this.$userPhone.setValue(String.valueOf((emailSource == null ? "" : emailSource.getJSONObject("user").optString("email"))));
            JSONObject googleIdSource = (JSONObject)this.$userInfo.getValue();
            this.$userGoogle.setValue(String.valueOf((googleIdSource == null ? "" : googleIdSource.getJSONObject("user").optString("googleid"))));
            JSONObject photoSource = (JSONObject)this.$userInfo.getValue();
            this.$userPhoto.setValue(String.valueOf((photoSource == null ? "" : photoSource.getJSONObject("user").optString("photo"))));
            FirebaseAuth auth = FirebaseAuth.getInstance();
            // When auth.f is null or its g() returns false, the task built by auth.e.zza gets the
            // listener. The method then returns at once, and the remaining work runs later when
            // that task completes.
            if(auth.f == null || !auth.f.g()) {
                Task signInTask = auth.e.zza(auth.a, new x7.f_2(auth), auth.i);
                SignInCompleteListener listener = new SignInCompleteListener(this.$notes, this.$userPhone, this.$tax, this.$items, this.$prices, this.$categories, this.$scope, this.$settings, this.$taxState, this.$itemsState, this.$pricesState, this.$signedIn, this.$userId, this.$context);
                signInTask.addOnCompleteListener(listener);
                return S8.p_2.a;
            }
            // Otherwise the existing auth.f is used: its p0 is cleared, and Tasks.forResult gives
            // an already-successful task. The listener built from the same fourteen arguments
            // therefore runs along this path as well.
            y7.e_2 currentUser = (y7.e_2)auth.f;
            currentUser.p0 = false;
            Tasks.forResult(new y7.A_2(currentUser)).addOnCompleteListener(new SignInCompleteListener(this.$notes, this.$userPhone, this.$tax, this.$items, this.$prices, this.$categories, this.$scope, this.$settings, this.$taxState, this.$itemsState, this.$pricesState, this.$signedIn, this.$userId, this.$context));
            return S8.p_2.a;
        } catch (Throwable thrown) {
            // Any Throwable, JSONException included, leaves invokeSuspend as it is. sneakyThrow
            // throws itself and never returns, so this throw only ends the block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown without
        // wrapping, and no throws clause is needed.
        throw (T) thrown;
    }
}
