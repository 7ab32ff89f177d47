package obtarel.vidhalay.dpwsajmer.utility;

import android.widget.EditText;

public class StringUtility {
    /** True when the field holds more than blanks. */
    public static boolean validateEditText(EditText editText) {
        // A field holding only blanks, such as "   ", counts as empty.
        return !editText.getText().toString().trim().isEmpty();
    }
}
