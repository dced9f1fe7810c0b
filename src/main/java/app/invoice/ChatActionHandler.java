/*
 * Runs one of two click actions for a chat screen, chosen by which constructor built the object.
 * Built with a context and an option list, it calls i1.l.a on the focus manager and then shows a
 * "Select Option" dialog. The dialog's items go to a PhotoPickerClickListener holding three
 * launchers and the shared states. Built with a coroutine scope, it reads the message text and
 * user states and, if there is text, disables sending, clears the input and launches an
 * AsyncJobCoroutine with a ten-field map in that scope. The Object fields hold different types per
 * variant, so their casts are only valid for the matching variant.
 */
package app.invoice;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ChatActionHandler implements Function0 {
    /**
     * 0 for the dialog action and 1 for the send action; each constructor sets it once, and invoke
     * switches on it.
     */
    public final int variant;
    public final i1.l focusManager;
    public final P0.Z_2 messageTextState;
    public final Object contextOrScope;
    public final P0.Z_2 canSendState;
    public final P0.Z_2 userNameState;
    public final P0.Z_2 userEmailState;
    /**
     * Holds a String[] of dialog items in variant 0 and a P0.Z_2 user id state in variant 1. The
     * three launcherOr fields likewise hold f.i_2 launchers in variant 0 and the photo, type and
     * colour states in variant 1, so a cast meant for the other variant throws ClassCastException.
     */
    public final Object itemsOrUserIdState;
    public final Object launcherOrPhotoState;
    public final Object launcherOrMessageTypeState;
    public final Object launcherOrMessageColorState;

    /**
     * Send-action constructor: the scope goes into contextOrScope and the four extra states go
     * into the shared Object fields, in the order the default branch of invoke casts them back.
     */
    public ChatActionHandler(i1.l focusManager, P0.Z_2 messageTextState, q9.B_2 scope, P0.Z_2 canSendState,
            P0.Z_2 userNameState, P0.Z_2 userEmailState, P0.Z_2 userIdState, P0.Z_2 userPhotoState,
            P0.Z_2 messageTypeState, P0.Z_2 messageColorState) {
        variant = 1;
        this.focusManager = focusManager;
        this.messageTextState = messageTextState;
        contextOrScope = scope;
        this.canSendState = canSendState;
        this.userNameState = userNameState;
        this.userEmailState = userEmailState;
        itemsOrUserIdState = userIdState;
        launcherOrPhotoState = userPhotoState;
        launcherOrMessageTypeState = messageTypeState;
        launcherOrMessageColorState = messageColorState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object unit = S8.p_2.a;
        Object launcherOrMessageColorState = this.launcherOrMessageColorState;
        Object launcherOrMessageTypeState = this.launcherOrMessageTypeState;
        Object launcherOrPhotoState = this.launcherOrPhotoState;
        Object itemsOrUserIdState = this.itemsOrUserIdState;
        Object contextOrScope = this.contextOrScope;
        i1.l focusManager = this.focusManager;
        switch (variant) {
            case 0:
                {
                    Context context = (Context) contextOrScope;
                    String[] options = (String[]) itemsOrUserIdState;
                    f.i_2 firstLauncher = (f.i_2) launcherOrPhotoState;
                    f.i_2 secondLauncher = (f.i_2) launcherOrMessageTypeState;
                    f.i_2 thirdLauncher = (f.i_2) launcherOrMessageColorState;
                    // Both branches make this same call before doing anything else.
                    i1.l.a(focusManager);
                    AlertDialog dialog = new AlertDialog.Builder(context).setTitle("Select Option")
                            .setItems((CharSequence[]) options, new PhotoPickerClickListener(context, firstLauncher,
                                    secondLauncher, thirdLauncher, messageTextState, canSendState, userNameState,
                                    userEmailState))
                            .setNegativeButton("Cancel", new DismissClickListener(2)).create();
                    dialog.show();
                    // -2 is AlertDialog.BUTTON_NEGATIVE, the Cancel button added above. getButton
                    // can return null, hence the check. The dialog's views are created when it is
                    // shown, so this lookup has to follow show().
                    TextView button = dialog.getButton(-2);
                    if (button != null) {
                        button.setTextColor(i2.b_2.getColor(context, 2131099707));
                    }
                    return unit;
                }
            default:
                {
                    q9.B_2 scope = (q9.B_2) contextOrScope;
                    P0.Y0_2 userIdState = (P0.Z_2) itemsOrUserIdState;
                    P0.Y0_2 userPhotoState = (P0.Z_2) launcherOrPhotoState;
                    P0.Y0_2 messageTypeState = (P0.Z_2) launcherOrMessageTypeState;
                    P0.Y0_2 messageColorState = (P0.Z_2) launcherOrMessageColorState;
                    i1.l.a(focusManager);
                    P0.Z_2 messageText = messageTextState;
                    // Nothing is sent and no state is touched unless the text fails the o9.g_2.A0
                    // check and the string from o9.g_2.T0 is non-empty; otherwise invoke just
                    // returns.
                    if (!o9.g_2.A0(((T1.x_2) messageText.getValue()).a.b)) {
                        String message = o9.g_2.T0(((T1.x_2) messageText.getValue()).a.b).toString();
                        if (message.length() != 0) {
                            S8.h_2[] fields = new S8.h_2[10];
                            Boolean no = Boolean.FALSE;
                            P0.Z_2 canSend = canSendState;
                            // Setting canSend to false makes ChatInputBar replace the send button
                            // with its M0.Z1_2.a view. The input is also replaced by an empty
                            // T1.x_2 before the write is launched.
                            canSend.setValue(no);
                            messageText.setValue(new T1.x_2("", 0L, 6));
                            // Whole seconds, truncated: 1700000123456 ms becomes 1700000123.
                            long timestamp = System.currentTimeMillis() / 1000;
                            B7.e_2 chatRef = B7.g_2.a().b().v("chats").x();
                            String userName = (String) userNameState.getValue();
                            S8.h_2 nameField = new S8.h_2("name", userName);
                            String userEmail = (String) userEmailState.getValue();
                            S8.h_2 emailField = new S8.h_2("email", userEmail);
                            String userId = (String) userIdState.getValue();
                            S8.h_2 userIdField = new S8.h_2("userid", userId);
                            String userPhoto = (String) userPhotoState.getValue();
                            S8.h_2 photoField = new S8.h_2("photo", userPhoto);
                            S8.h_2 messageField = new S8.h_2("msg", message);
                            // Stored as an integer, with true becoming 1 and false becoming 0. A
                            // null value in messageTypeState throws on unboxing.
                            Integer messageType = ((Boolean) messageTypeState.getValue()).booleanValue() ? 1 : 0;
                            S8.h_2 messageTypeField = new S8.h_2("msgtype", messageType);
                            String messageColor = (String) messageColorState.getValue();
                            S8.h_2 messageColorField = new S8.h_2("msgcolor", messageColor);
                            Long timestampValue = timestamp;
                            S8.h_2 timestampField = new S8.h_2("timestamp", timestampValue);
                            S8.h_2 deletedField = new S8.h_2("deleted", no);
                            S8.h_2 deletedByAdminField = new S8.h_2("deletedbyadmin", no);
                            // The ten keys are all distinct and are passed to T8.A_2.g0 in this
                            // array order.
                            fields[0] = nameField;
                            fields[1] = emailField;
                            fields[2] = userIdField;
                            fields[3] = photoField;
                            fields[4] = messageField;
                            fields[5] = messageTypeField;
                            fields[6] = messageColorField;
                            fields[7] = timestampField;
                            fields[8] = deletedField;
                            fields[9] = deletedByAdminField;
                            Map map = T8.A_2.g0(fields);
                            x9.e_2 defaultDispatcher = q9.N_2.a;
                            // invoke returns right after this launch without waiting for the job.
                            // canSend is handed to the job, and this method never sets it back to
                            // true.
                            q9.D_2.x(scope, x9.d_2.c, new AsyncJobCoroutine(chatRef, map, canSend, null), 2);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Dialog-action constructor: the context, options and three launchers fill the shared Object
     * fields that the case 0 branch casts back.
     */
    public ChatActionHandler(i1.l focusManager, Context context, String[] options, f.i_2 firstLauncher,
            f.i_2 secondLauncher, f.i_2 thirdLauncher, P0.Z_2 messageTextState, P0.Z_2 canSendState,
            P0.Z_2 userNameState, P0.Z_2 userEmailState) {
        variant = 0;
        this.focusManager = focusManager;
        contextOrScope = context;
        itemsOrUserIdState = options;
        launcherOrPhotoState = firstLauncher;
        launcherOrMessageTypeState = secondLauncher;
        launcherOrMessageColorState = thirdLauncher;
        this.messageTextState = messageTextState;
        this.canSendState = canSendState;
        this.userNameState = userNameState;
        this.userEmailState = userEmailState;
    }
}
