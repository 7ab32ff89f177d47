package obtarel.vidhalay.dpwsajmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.OtpService;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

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
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(code);
        otp.findViewById(R.id.confirm).performClick();
        TestNet.settle();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void registerWithVerifiedPhoneKeepsTheNewPhoneAndPassword() {
        RegisterActivity activity = fill("9876543210");
        assertEquals("Verification code sent", ShadowToast.getTextOfLatestToast());
        confirm(OtpService.code(activity.currentSessionId));
        assertEquals("User registered successfully, Please proceed to login", message());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        TestNet.settle();
        assertTrue(activity.isFinishing());

        JsonArray parents = SchoolServer.table("people", "parents");
        JsonObject parent = parents.get(parents.size() - 1).getAsJsonObject();
        assertEquals("9876543210", parent.get("phone").getAsString());
        assertEquals("riya1234", parent.get("password").getAsString());
        JsonArray students = SchoolServer.table("people", "students");
        JsonObject student = students.get(students.size() - 1).getAsJsonObject();
        assertEquals("Riya Kapoor", student.get("name").getAsString());
        assertEquals(parent.get("parentID"), student.get("parentID"));
        assertEquals("2", student.get("classesID").getAsString());
        assertEquals("2", student.get("sectionID").getAsString());
    }

    @Test
    public void wrongCodeShowsItsErrorAndRegistersNobody() {
        RegisterActivity activity = fill("9876543210");
        confirm(OtpService.code(activity.currentSessionId) + "1");
        assertEquals("OTP Mismatch", message());
        assertEquals(3, SchoolServer.table("people", "parents").size());
    }

    @Test
    public void phoneNotTenDigitsIsRefused() {
        RegisterActivity activity = fill("98765");
        assertEquals("Please enter a 10-digit phone number", message());
        assertEquals(null, activity.currentSessionId);
    }
}
