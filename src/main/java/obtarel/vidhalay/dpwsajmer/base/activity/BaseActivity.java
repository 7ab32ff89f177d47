/*
 * Supplies shared helpers that screens call directly: alert dialogs, a short toast, a progress
 * loader, toolbar setup, a runtime permission check and a two-choice image picker. The picker and
 * onActivityResult work as a pair. dialogImagePicker starts the camera or the gallery with one of
 * two private request codes. onActivityResult turns whichever result arrives into a File and
 * passes its file uri to getCroppedImage, which is empty here, so a subclass overrides it to
 * receive the image. A failed file write is shown through onError rather than thrown to the
 * caller.
 */
package obtarel.vidhalay.dpwsajmer.base.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import obtarel.vidhalay.dpwsajmer.databinding.SelImgCustLayoutBinding;
import obtarel.vidhalay.dpwsajmer.utility.FileUtil;

/**
 * Base of every screen: messages, the loader, the toolbar, permissions and the image picker.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * These request codes tell the two picker results apart in onActivityResult; a result with any
     * other code passes through both branches untouched.
     */
    private static final int REQUEST_CAMERA = 7001;
    private static final int REQUEST_GALLERY = 7002;

    /**
     * Stays null until the first loadingBar(true), then is kept for the activity's life so every
     * later show or hide works on the same dialog.
     */
    private CircleProgressDialog loader;

    /**
     * Shorthand for a cancellable alert whose OK button only closes the dialog.
     */
    public void onError(String message) {
        onError(message, false);
    }

    /** Shows the message; with finishOnOk its OK button also closes the screen. */
    public void onError(String message, final boolean finishOnOk) {
        // Cancelable is turned off when finishOnOk is set, so back or an outside tap cannot
        // dismiss the alert and skip the finish() in the OK handler.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(!finishOnOk)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnOk) {
                            finish();
                        }
                    }
                })
                .show();
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * loadingBar(false) before any loadingBar(true) finds loader null and does nothing, so hiding
     * is harmless when nothing was shown.
     */
    public void loadingBar(boolean show) {
        if (show) {
            if (loader == null) {
                loader = new CircleProgressDialog(this);
            }
            loader.showDialog();
        } else if (loader != null) {
            loader.dismiss();
        }
    }

    /**
     * Sends taps on the toolbar's navigation icon to onBackPressed, so the icon behaves like the
     * system back button.
     */
    public void handleBackButtonEvent(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void configureToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** True when every permission is granted; otherwise asks for the missing ones. */
    public boolean askListOfPermissions(String[] permissions, int requestCode) {
        // Only permissions not yet granted are requested. For example, with camera granted and
        // storage denied, only storage is requested and false is returned; the user's answer comes
        // later through onRequestPermissionsResult with the same requestCode. An empty array
        // returns true without asking.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Returns the builder without showing it, so the caller can add buttons before calling show().
     */
    public AlertDialog.Builder getAlertDialogBuilder(String message, boolean cancellable) {
        return new AlertDialog.Builder(this).setMessage(message).setCancelable(cancellable);
    }

    /** Offers camera or gallery; the picked image comes back through getCroppedImage. */
    public void dialogImagePicker() {
        final Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, which is why this comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        SelImgCustLayoutBinding binding = SelImgCustLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is closed before the other app starts, so it is not still open when
                // the result comes back.
                dialog.dismiss();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
        binding.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery hands back a content uri rather than a file, so onActivityResult
                // turns it into a File through FileUtil.from before making a file uri.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
            }
        });
        dialog.show();
    }

    /** Receives the image picked through dialogImagePicker, as a file uri. */
    public void getCroppedImage(Uri uri) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Intent, ends here and getCroppedImage is not
        // called.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA) {
                // With no output uri set, the camera returns its picture as a Bitmap in the "data"
                // extra. It is written to a new temp file in the cache directory as PNG, which is
                // lossless, so the quality value 100 has no effect.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                File file = File.createTempFile("photo", ".png", getCacheDir());
                // try-with-resources closes the stream before the uri is handed on, so the file is
                // fully written when getCroppedImage reads it.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                getCroppedImage(Uri.fromFile(file));
            } else if (requestCode == REQUEST_GALLERY) {
                getCroppedImage(Uri.fromFile(FileUtil.from(this, data.getData())));
            }
        } catch (IOException e) {
            onError(e.getMessage());
        }
    }
}
