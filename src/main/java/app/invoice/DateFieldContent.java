/*
 * Function object taking padding, a Composer and change flags. It renders the invoice editor by
 * calling BackupDialogs.invoiceEditor with every value captured at construction, in constructor
 * order, followed by the three call arguments. It has no logic of its own. The states, launchers,
 * dialog, context and activity are shared references, so updates the editor makes through them are
 * seen by whoever created them. This object never changes after construction.
 */
package app.invoice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import launchers.ActivityResultLauncher;
import navigation.AppNavigator;
import runtime.Composer;
import runtime.MutableState;
import runtime.SliderState;
import sources.ContentSource;
import spacing.PaddingValues;
import widgets.CompanyRepository;

// Screen content lambda that forwards all captured state to the invoice editor.
public final class DateFieldContent implements Function3 {
    /**
     * All fields are set once by the constructor and read only by invoke. None is checked for null
     * here, so a null reaches invoiceEditor unchanged.
     */
    public final AppNavigator host;
    public final CompanyRepository dateFormat;
    public final MutableState dateState;
    public final MutableState timeState;
    public final DatePickerDialog datePicker;
    public final MutableState selectedDate;
    public final Context context;
    public final ActivityResultLauncher launcher;
    public final MutableState pendingState;
    public final ActivityResultLauncher pickerLauncher;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState addressState;
    public final SliderState photoState;
    public final ActivityResultLauncher photoLauncher;
    public final MutableState emailState;
    public final MutableState noteState;
    public final MutableState priceState;
    public final SliderState priceStepState;
    /**
     * The array reference itself is passed on, so element changes made elsewhere appear in later
     * renders.
     */
    public final String[] choices;
    public final ActivityResultLauncher optionLauncher;
    public final MutableState optionState;
    public final MutableState sortState;
    public final ContentSource listState;
    public final MutableState filterState;
    public final SliderState rowState;
    public final SliderState columnState;
    public final ActivityResultLauncher deleteLauncher;
    public final MutableState countState;
    public final ActivityResultLauncher shareLauncher;
    public final MutableState totalState;
    public final MutableState taxState;
    public final MutableState discountState;
    public final Activity activity;
    public final MutableState errorState;
    public final MutableState loadingState;

    /**
     * Many parameters share the type MutableState, SliderState or ActivityResultLauncher. Swapping
     * two neighbours still compiles but wires the wrong state into the editor, so the order here
     * must match invoiceEditor's order field for field.
     */
    public DateFieldContent(AppNavigator host, CompanyRepository dateFormat, MutableState dateState, MutableState timeState, DatePickerDialog datePicker, MutableState selectedDate, Context context, ActivityResultLauncher launcher, MutableState pendingState, ActivityResultLauncher pickerLauncher, MutableState nameState, MutableState phoneState, MutableState addressState, SliderState photoState, ActivityResultLauncher photoLauncher, MutableState emailState, MutableState noteState, MutableState priceState, SliderState priceStepState, String[] choices, ActivityResultLauncher optionLauncher, MutableState optionState, MutableState sortState, ContentSource listState, MutableState filterState, SliderState rowState, SliderState columnState, ActivityResultLauncher deleteLauncher, MutableState countState, ActivityResultLauncher shareLauncher, MutableState totalState, MutableState taxState, MutableState discountState, Activity activity, MutableState errorState, MutableState loadingState) {
        this.host = host;
        this.dateFormat = dateFormat;
        this.dateState = dateState;
        this.timeState = timeState;
        this.datePicker = datePicker;
        this.selectedDate = selectedDate;
        this.context = context;
        this.launcher = launcher;
        this.pendingState = pendingState;
        this.pickerLauncher = pickerLauncher;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.photoState = photoState;
        this.photoLauncher = photoLauncher;
        this.emailState = emailState;
        this.noteState = noteState;
        this.priceState = priceState;
        this.priceStepState = priceStepState;
        this.choices = choices;
        this.optionLauncher = optionLauncher;
        this.optionState = optionState;
        this.sortState = sortState;
        this.listState = listState;
        this.filterState = filterState;
        this.rowState = rowState;
        this.columnState = columnState;
        this.deleteLauncher = deleteLauncher;
        this.countState = countState;
        this.shareLauncher = shareLauncher;
        this.totalState = totalState;
        this.taxState = taxState;
        this.discountState = discountState;
        this.activity = activity;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be PaddingValues and the third any Number. Other types throw
        // ClassCastException before anything renders.
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The incoming change flags are passed on unchanged as the last argument, and the call
        // always returns Unit.
        BackupDialogs.invoiceEditor(this.host, this.dateFormat, this.dateState, this.timeState, this.datePicker, this.selectedDate, this.context, this.launcher, this.pendingState, this.pickerLauncher, this.nameState, this.phoneState, this.addressState, this.photoState, this.photoLauncher, this.emailState, this.noteState, this.priceState, this.priceStepState, this.choices, this.optionLauncher, this.optionState, this.sortState, this.listState, this.filterState, this.rowState, this.columnState, this.deleteLauncher, this.countState, this.shareLauncher, this.totalState, this.taxState, this.discountState, this.activity, this.errorState, this.loadingState, paddingValues, composer, changed);
        return Unit.INSTANCE;
    }
}
