/*
 * Requests the Account record for the stored student id and turns each invoice in the reply into a
 * FeeModel. The invoices are listed, and the show-details view is handed to FeeAdapter. The fee
 * types and payments of each invoice are kept as raw JSON strings, the form FeeDetailsActivity
 * parses back into rows.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeeBinding;
import obtarel.vidhalay.dpwsajmer.model.FeeModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.FeeAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fee invoices of the parent's picked child; a row or the details button opens one.
 */
public class FeeActivity extends BaseActivity {

    ActivityFeeBinding mBinding;
    /**
     * Filled only by parseFeeData and passed to the adapter by reference. Rows are appended and
     * never cleared, so a second parse would add to the first set.
     */
    ArrayList<FeeModel> arrFee = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fee);
        mBinding.recyFee.setLayoutManager(new LinearLayoutManager(this));
        mBinding.toolbarLay.toolbar.setTitle("Fee");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so the activity's normal back
                // handling applies instead of a direct finish.
                onBackPressed();
            }
        });
        FormBody formBody = new FormBody.Builder()
                .add("action", "Account")
                .add("studentID", Utills.getStudentDetail(this, Keys.KEY_STU_ID))
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                parseFeeData(s);
            }
        };
    }

    private void parseFeeData(String strFeeData) {
        try {
            JSONObject json = new JSONObject(strFeeData);
            // Any status other than "200" (case ignored) shows the server message and returns.
            // This happens before the adapter or the no-data layout is touched, so the no-data
            // layout keeps its laid-out state.
            if (!json.getString("status").equalsIgnoreCase("200")) {
                Utills.dialogError(this, json.getString("message"));
                return;
            }
            // getJSONObject and getJSONArray throw JSONException when data or invoice is missing.
            // The catch below only logs it, and the screen is left unchanged.
            JSONArray invoices = json.getJSONObject("data").getJSONArray("invoice");
            for (int i = 0; i < invoices.length(); i++) {
                JSONObject invoice = invoices.getJSONObject(i);
                FeeModel objFee = new FeeModel();
                objFee.setStudentID(invoice.optString("studentID"));
                objFee.setStudentName(invoice.optString("studentName"));
                objFee.setClasses(invoice.optString("classes"));
                // feetype is nested JSON; optString stores its JSON text. For example,
                // [{"feetype":"Tuition","amount":"500"}] is kept as that exact string for later
                // parsing.
                objFee.setJsnFeetype(invoice.optString("feetype"));
                objFee.setTotalamount(invoice.optString("Totalamount"));
                objFee.setDiscount(invoice.optString("discount"));
                objFee.setDate(invoice.optString("date"));
                objFee.setPaidstatus(invoice.optString("paidstatus"));
                // Payments are likewise kept as JSON text, which FeeDetailsActivity hands to Gson.
                objFee.setPayment(invoice.optString("payment"));
                objFee.setDue(invoice.optString("due"));
                arrFee.add(objFee);
            }
            // An empty invoice array still sets an adapter and hides the no-data layout, which
            // leaves a blank list.
            mBinding.recyFee.setAdapter(new FeeAdapter(this, arrFee, mBinding.showDetails));
            mBinding.noDataLay.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
