package obtarel.vidhalay.dpwsajmer.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** For tests: the dialogs that screens show, as a user answers and reads them. */
final class Dialogs {

    /** Taps the field, sets the date in the picker it opens and confirms it. */
    static void pickDate(View field, int year, int month, int day) {
        // Tapping the field is what opens the picker.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 2 is March; the leave test expects "2025-03-03" from
        // (2025, 2, 3).
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the date callback has updated the field before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest dialog, e.g. the error dialog. */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
