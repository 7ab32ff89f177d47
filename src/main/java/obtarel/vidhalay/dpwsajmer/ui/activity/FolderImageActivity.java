/*
 * Shows the photos of one named folder in a horizontal list and lets them be deleted. The folder
 * name comes from the "title" intent extra, and isAdmin is true unless the intent carries a
 * "noupload" extra; that flag is passed to the adapter. getPrescription posts action "get_photo"
 * with the folder name, and parsegetPhoto rebuilds arrayList and the adapter from the reply. A
 * delete press posts "del_photo" with that item's id, and any reply clears the list and triggers a
 * fresh getPrescription, so the visible list is rebuilt from the server after each delete.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.base.adapter.PrescriptionReportAdapter;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFolderImageBinding;
import obtarel.vidhalay.dpwsajmer.model.GetPrescriptionMode;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.FormBody;

public class FolderImageActivity extends BaseActivity implements PrescriptionReportAdapter.DeletePrescriptionClick{

    ActivityFolderImageBinding mBinding;

    /**
     * Holds the same items the adapter shows, so a position reported by the adapter indexes the
     * matching entry here.
     */
    ArrayList<GetPrescriptionMode.ImageDetails> arrayList;
    PrescriptionReportAdapter prescriptionReportAdapter;

    String title;
    int position;
    boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_folder_image);
        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLayout.toolbar.setTitle("View Details");
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only the presence of the extra is checked, not its value.
        isAdmin = !getIntent().hasExtra("noupload");
        title = getIntent().getStringExtra("title");
        getPrescription();
    }

    private void getPrescription(){
        // Besides the folder name, the request carries fixed values for doc_payid, uid and type
        // that do not depend on the intent.
        FormBody formBody = new FormBody.Builder()
                .add("action", "get_photo")
                .add("doc_payid", "11")
                .add("uid", "11")
                .add("folder_name", title)
                .add("type", "PREP")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parsegetPhoto(response);
            }
        };
    }

    private void parsegetPhoto(String response){
        try {
            GetPrescriptionMode mode = new Gson().fromJson(response, GetPrescriptionMode.class);
            // A new list is built on every parse, so a reload replaces the old contents instead of
            // appending to them.
            arrayList = new ArrayList<>();
            arrayList.addAll(mode.data);

            // The activity is passed twice: once as the context and once as the
            // DeletePrescriptionClick callback that receives share and delete presses.
            prescriptionReportAdapter = new PrescriptionReportAdapter(this, arrayList, this, isAdmin);
            mBinding.recyImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.recyImages.setAdapter(prescriptionReportAdapter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getCroppedImage(Uri resultUri) {

    }

    @Override
    public void onSharePress(int pos) {

    }

    @Override
    public void onDeletePress(int pos) {
        this.position = pos;
        // The guard only rejects a null or empty list; pos is taken as a valid index from the
        // adapter.
        if(arrayList != null && arrayList.size() > 0)
        deletePrescription(arrayList.get(pos).getPres_ID(),this);
    }

    private void deletePrescription(String pid, FolderImageActivity folderImageActivity){
        // The server identifies the photo by the id read from the tapped item's getPres_ID.
        FormBody formBody = new FormBody.Builder()
                .add("action", "del_photo")
                .add("pid", pid)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);

                // The reply body is only logged, not checked, so this toast and the reload follow
                // any response that reaches the listener.
                toast("Photo deleted Successfully");
                // Detaching the adapter first keeps the old list, which still includes the deleted
                // photo, off screen until the reload finishes.
                mBinding.recyImages.setAdapter(null);
                getPrescription();
            }
        };
    }
}
