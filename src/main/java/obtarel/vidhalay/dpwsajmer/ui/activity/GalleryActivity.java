/*
 * Shows the server's folder list in a two-column grid and lets users without a "noupload" extra
 * add a photo to a folder. The folder list is fetched in onResume and again after a successful
 * upload; parseFolderList stores it in folderListModel, which dialogAddTitle later reads for
 * folder-name suggestions. The add button opens dialogImagePicker, and the Uri that arrives in
 * getCroppedImage goes to dialogAddTitle, which asks for a title and folder name.
 * uploadPrescription then sends the image as a multipart POST, and parseUploadPhoto either reloads
 * the grid or reports the server message.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.api.response.BaseResponse;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.base.adapter.PrescriptionReportAdapter;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityCommonPrescriptionImageBinding;
import obtarel.vidhalay.dpwsajmer.model.FolderListModel;
import obtarel.vidhalay.dpwsajmer.model.GetPrescriptionMode;
import obtarel.vidhalay.dpwsajmer.ui.adapter.FolderAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GalleryActivity extends BaseActivity implements PrescriptionReportAdapter.DeletePrescriptionClick{

    ActivityCommonPrescriptionImageBinding mBinding;

    ArrayList<GetPrescriptionMode.ImageDetails> arrayList;
    PrescriptionReportAdapter prescriptionReportAdapter;

    int position;
    boolean isAdmin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_prescription_image);
        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLayout.toolbar.setTitle("View Details");
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extra's presence alone hides the add button and turns off admin mode, which is
        // passed on to FolderAdapter.
        if(getIntent().hasExtra("noupload")){
            mBinding.addPhoto.setVisibility(View.GONE);
            isAdmin = false;
        } else {
            mBinding.addPhoto.setVisibility(View.VISIBLE);
            isAdmin = true;
        }

        mBinding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImagePicker();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate too, so this single call covers both the first load and
        // each return to the screen.
        getFolderList();
    }

    @Override
    public void getCroppedImage(Uri resultUri) {

            // Each received image opens the title dialog; nothing is uploaded until its Okay
            // button passes validation.
            dialogAddTitle(resultUri);
    }

    @Override
    public void onSharePress(int pos) {

    }

    @Override
    public void onDeletePress(int pos) {

    }

    private void uploadPrescription(File imageFile, String title, String folderName){

        // The file part is named from the current time in milliseconds plus ".png" and is always
        // declared as image/png, whatever the file's real format. doc_payid, uid and type are
        // fixed values.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("action", "upload_photo")
                .addFormDataPart("doc_payid", "11")
                .addFormDataPart("uid", "11")
                .addFormDataPart("title", title)
                .addFormDataPart("type", "PREP")
                .addFormDataPart("folder_name", folderName)
                .addFormDataPart("upload_photo", System.currentTimeMillis() + ".png",
                        RequestBody.create(MediaType.parse("image/png"), imageFile))
                .build();


        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, requestBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseUploadPhoto(response);
            }
        };
    }

    /**
     * Status "200" reloads the grid and shows "Successfully uploaded"; any other status shows the
     * server message.
     */
    private void parseUploadPhoto(String response) {
        try {
            BaseResponse base = new Gson().fromJson(response, BaseResponse.class);
            // Comparing with "200".equals keeps a reply with a null status from throwing; such a
            // reply takes the error branch.
            if ("200".equals(base.status)) {
                getFolderList();
                toast("Successfully uploaded");
            } else {
                onError(base.message);
            }
        } catch (Exception e) {
            // A reply that is not valid JSON is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Null until the first folder list is parsed. A title dialog opened before that offers no
     * folder suggestions.
     */
    FolderListModel folderListModel;

    private void getFolderList() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "folderlist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseFolderList(response);
            }
        };
    }

    private void parseFolderList(String response) {
        try {
            folderListModel = new Gson().fromJson(response, FolderListModel.class);
            // The same data list feeds both the grid and, later, the ArrayAdapter<String> in
            // dialogAddTitle, so its entries act as folder names.
            FolderAdapter folderAdapter = new FolderAdapter(this, folderListModel.data, isAdmin);
            // A new two-column grid layout manager and adapter replace the old ones on each
            // reload.
            mBinding.recyImages.setLayoutManager(new GridLayoutManager(this, 2));
            mBinding.recyImages.setAdapter(folderAdapter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void dialogAddTitle(Uri resultUri)
    {
        final Dialog dialog = new Dialog(GalleryActivity.this,R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_title);
        // The transparent window background lets the dialog layout's own background and shape show
        // without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText etTitle = dialog.findViewById(R.id.etTitle);
        final AutoCompleteTextView etFolderName = dialog.findViewById(R.id.etFolderName);
        final Button btnOkay = dialog.findViewById(R.id.btnOkay);



        try{
            if(folderListModel != null){
                // The suggestions only help with typing. The AutoCompleteTextView still accepts
                // any folder name, including one not in the list.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, folderListModel.data);
                etFolderName.setAdapter(adapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked, so a title or folder name made only of spaces is
                // accepted.
                if(etTitle.getText().toString().isEmpty()){
                    onError("Please enter image title");
                } else if(etFolderName.getText().toString().isEmpty()){
                    onError("Please enter folder name");
                } else {
                    // The dialog stays open after a validation error. It closes only once the
                    // upload request has been started.
                    File imageFile = new File(resultUri.getPath());
                    uploadPrescription(imageFile , etTitle.getText().toString(), etFolderName.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
