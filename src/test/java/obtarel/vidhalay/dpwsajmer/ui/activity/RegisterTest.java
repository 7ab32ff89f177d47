/*
 * Registers a new parent through the registration form and the OTP dialog, then logs in with the
 * new phone and password. Refusals are also covered: a wrong code, missing sections and a short
 * phone number. fill types a full form and taps register; confirm types a code into the latest
 * dialog. OtpService.code supplies the code for the activity's current session, and TestNet.settle
 * follows each step that reaches the server.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import school.OtpService;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    /**
     * settle after setup lets the class and section lists arrive before position 1 is chosen in
     * each spinner; settle after the tap lets the code request finish.
     */
    private static RegisterActivity fill(String phone) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestNet.settle();
        activity.mBinding.etName.setText("Riya Kapoor");
        activity.mBinding.etFathersName.setText("Amit Kapoor");
        activity.mBinding.etMothersName.setText("Neha Kapoor");
        activity.mBinding.etAddress.setText("9 Ana Sagar, Ajmer");
        activity.mBinding.etPhonenumber.setText(phone);
        activity.mBinding.etRollnumber.setText("7");
        activity.mBinding.spnClass.setSelection(1);
        activity.mBinding.spnSection.setSelection(1);
        activity.mBinding.etPassword.setText("riya1234");
        activity.mBinding.etConfirmPassword.setText("riya1234");
        activity.mBinding.btnRegister.performClick();
        TestNet.settle();
        return activity;
    }

    /** Types the code into the OTP dialog and confirms it. */
    private static void confirm(String code) {
        // The OTP dialog is the newest one because register shows it after the code is sent.
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(code);
        otp.findViewById(R.id.confirm).performClick();
        TestNet.settle();
    }

    @Test
    public void registerWithVerifiedPhoneThenLogInWithTheNewPhoneAndPassword() {
        RegisterActivity activity = fill("9876543210");
        assertEquals("Verification code sent", ShadowToast.getTextOfLatestToast());
        // Reads the code issued for the session the activity started, so the right code is entered
        // without a real SMS.
        confirm(OtpService.code(activity.currentSessionId));
        assertEquals("User registered successfully, Please proceed to login", dialogMessage());
        // button1 is the alert dialog's positive button; pressing it finishes the register screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        TestNet.settle();
        assertTrue(activity.isFinishing());

        LoginActivity login = StartTest.logIn("9876543210", "riya1234");
        assertEquals(MainActivity.class.getName(), StartTest.started(login));
        // The new student's name and the class "Class 2" are stored after login.
        assertEquals("Riya Kapoor", Utills.getStudentDetail(login, Keys.KEY_NAME));
        assertEquals("Class 2", Utills.getStudentDetail(login, Keys.KEY_CLASS));
    }

    @Test
    public void wrongCodeShowsItsErrorAndRegistersNobody() {
        RegisterActivity activity = fill("9876543210");
        // Appending a digit makes the code differ from the one issued; the parents table keeps its
        // three seeded rows.
        confirm(OtpService.code(activity.currentSessionId) + "1");
        assertEquals("OTP Mismatch", dialogMessage());
        assertEquals(3, SchoolServer.table("people", "parents").size());
    }

    @Test
    public void withoutSectionsClassAndSectionAreAskedForBeforeTheCode() {
        JsonArray sections = SchoolServer.table("school", "sections");
        while (sections.size() > 0) {
            sections.remove(0);
        }
        RegisterActivity activity = fill("9876543210");
        assertEquals("Please choose class and section", dialogMessage());
        // currentSessionId stays null, showing no code was requested before the class and section
        // check failed.
        assertEquals(null, activity.currentSessionId);
    }

    @Test
    public void phoneNotTenDigitsIsRefused() {
        RegisterActivity activity = fill("98765");
        assertEquals("Please enter a 10-digit phone number", dialogMessage());
        assertEquals(null, activity.currentSessionId);
    }
}
