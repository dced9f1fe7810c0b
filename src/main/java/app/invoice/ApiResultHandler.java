/*
 * Runs one of three short jobs chosen by kind, with its inputs captured in fields. Kind 1 copies
 * header settings from SharedPreferences into four holders. Kind 2 passes two new objects to D_2.x
 * in a scope it receives at creation time. Any other kind turns a JSON response into holder
 * updates, keyed on its "error" field. A call goes invoke, then create, which builds a fresh
 * instance bound to the given continuation, then invokeSuspend on that instance, which switches on
 * the same kind.
 */
package app.invoice;

import D1.I_2;
import D1.k0_2;
import M0.w1_2;
import P0.Z_2;
import P6.f_2;
import S8.p_2;
import X8.c_2;
import Y8.a_2;
import Z8.i_2;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import q9.B_2;
import q9.D_2;
import r0.g_2;
import r0.h_2;

public final class ApiResultHandler extends i_2 implements Function2 {
    public final int kind;
    /**
     * Not final because kind 2 fills it only after construction. create stores the obj passed to
     * it here, and invokeSuspend later casts it to B_2.
     */
    public Object source;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ApiResultHandler(Object obj, Z_2 obj2,
                            Z_2 obj3, Z_2 obj4,
                            Z_2 obj5, c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.source = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    public ApiResultHandler(h_2 _a, k0_2 _b, I_2 _c, w1_2 _d, c_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = _a;
        this.second = _b;
        this.third = _c;
        this.fourth = _d;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        switch (this.kind) {
            case 1:
                ApiResultHandler apiResultHandler = new ApiResultHandler(
                        (SharedPreferences) this.source,
                        (Z_2) this.first,
                        (Z_2) this.second,
                        (Z_2) this.third,
                        (Z_2) this.fourth,
                        continuation, 1);
                return apiResultHandler;
            case 2:
                ApiResultHandler apiResultHandler2 = new ApiResultHandler(
                        (h_2) this.first,
                        (k0_2) this.second,
                        (I_2) this.third,
                        (w1_2) this.fourth,
                        continuation);
                apiResultHandler2.source = obj;
                return apiResultHandler2;
            default:
                ApiResultHandler apiResultHandler3 = new ApiResultHandler(
                        (JSONObject) this.source,
                        (Z_2) this.first,
                        (Z_2) this.second,
                        (Z_2) this.third,
                        (Z_2) this.fourth,
                        continuation, 0);
                return apiResultHandler3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                ApiResultHandler apiResultHandler = (ApiResultHandler) create(
                        (B_2) obj,
                        (c_2) obj2);
                Object unit = p_2.a;
                apiResultHandler.invokeSuspend(unit);
                return unit;
            case 2:
                return ((ApiResultHandler) create(
                        (B_2) obj,
                        (c_2) obj2)).invokeSuspend(p_2.a);
            default:
                ApiResultHandler apiResultHandler2 = (ApiResultHandler) create(
                        (B_2) obj,
                        (c_2) obj2);
                Object unit2 = p_2.a;
                apiResultHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = p_2.a;
        switch (this.kind) {
            case 1:
                // Loads the header settings from the preferences
                Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                f_2.t0(obj);
                Z_2 mutableState = (Z_2) this.first;
                String str = "default";
                // If "headertype" is absent, getString returns "default". The null check below
                // falls back to the same value, so the first holder never gets null.
                String string = ((SharedPreferences) this.source).getString("headertype", "default");
                if (string != null) {
                    str = string;
                }
                mutableState.setValue(str);
                Z_2 mutableState2 = (Z_2) this.second;
                String string2 = ((SharedPreferences) this.source).getString("title", "");
                if (string2 == null) {
                    string2 = "";
                }
                mutableState2.setValue(string2);
                Z_2 mutableState3 = (Z_2) this.third;
                String string3 = ((SharedPreferences) this.source).getString("subtitle", "");
                mutableState3.setValue(string3 != null ? string3 : "");
                ((Z_2) this.fourth).setValue(((SharedPreferences) this.source).getString("logo", null));
                return unit;
            case 2:
                Object coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                f_2.t0(obj);
                B_2 coroutineScope = (B_2) this.source;
                h_2 owner = (h_2) this.first;
                D_2.x(coroutineScope, null,
                        new g_2(owner, (k0_2) this.second,
                                (I_2) this.third, (c_2) null, 0), 3);
                return D_2.x(coroutineScope, null,
                        new g5.h_2(owner,
                                (w1_2) this.fourth, null, 8), 3);
            default:
                // Updates the UI states from the error code of the response
                Object coroutineSingletons3 = a_2.COROUTINE_SUSPENDED;
                f_2.t0(obj);
                ((Z_2) this.first).setValue(Boolean.FALSE);
                // optInt returns 0 when "error" is missing or not a number. So {} and {"error":0}
                // both count as success, while {"error":3} takes the failure path.
                if (((JSONObject) this.source).optInt("error") == 0) {
                    ((Z_2) this.second).setValue(Boolean.TRUE);
                    return unit;
                }
                ((Z_2) this.third).setValue("Something went wrong. Please try again.");
                BackupDialogs.setBooleanState((Z_2) this.fourth, true);
                return unit;
        }
    }
}
