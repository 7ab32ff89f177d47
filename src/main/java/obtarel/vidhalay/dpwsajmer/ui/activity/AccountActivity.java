/*
 * Loads the fee invoice list with one POST whose only field is action "Account", turns each
 * invoice in the JSON reply into a FeeModel, and shows the rows in a RecyclerView that a search
 * box filters. onCreate sets up the list and toolbar, starts the request, and attaches the text
 * watcher. The reply reaches parseFeeData through the listener, which fills arrFee and only then
 * creates the adapter. The watcher and parseFeeData share the adapter field, which stays null
 * until a reply with status "200" has been parsed.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAccountBinding;
import obtarel.vidhalay.dpwsajmer.model.FeeModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.AccountAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends BaseActivity {

    ActivityAccountBinding mBinding;
    AccountAdapter adapter;
    /**
     * parseFeeData appends to this list and never clears it, so each parsed reply adds rows to the
     * ones already there; the same list object is handed to the adapter.
     */
    ArrayList<FeeModel> arrFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        // This tells the RecyclerView that changes to its items do not change its own size.
        mBinding.recyFee.setHasFixedSize(true);
        mBinding.recyFee.setLayoutManager(new LinearLayoutManager(this));
        arrFee = new ArrayList<>();

        mBinding.toolbarLay.toolbar.setTitle("Account Detail");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getFeeStatus();

        mBinding.search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The query is lower-cased with the device locale before it goes to the adapter,
                // so typing "Ravi" filters with "ravi".
                String text = mBinding.search.getText().toString()
                        .toLowerCase(Locale.getDefault());
                // The adapter exists only once fee data has loaded
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });
    }

    private void getFeeStatus() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "Account")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        // The listener is assigned after CallPost has been issued; the server reply comes back as
        // the string passed to onResponse.
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                parseFeeData(s);
            }
        };
    }

    /**
     * status and message are read with getString, so a reply missing either key throws
     * JSONException; it is caught and printed, and nothing changes on screen. The status is
     * compared as the text "200", not as a number.
     */
    private void parseFeeData(String strFeeData) {
        try {
            JSONObject json = new JSONObject(strFeeData);
            String status = json.getString("status");
            String strMsg = json.getString("message");

            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(AccountActivity.this, strMsg);

                // A "200" reply is expected to carry data.invoice as an array of invoice objects.
                JSONObject objectData = json.optJSONObject("data");
                JSONArray arrayFeeStatus = objectData.optJSONArray("invoice");

                for (int i = 0; i < arrayFeeStatus.length(); i++) {
                    FeeModel objFee = new FeeModel();

                    JSONObject invoice = arrayFeeStatus.optJSONObject(i);

                    // optString yields "" for an absent key, so a missing field becomes an empty
                    // string instead of failing the parse. Keys such as "Totalamount" and
                    // "classes" must match the server's spelling and case exactly.
                    String strStudentID = invoice.optString("studentID");
                    String strStudentName = invoice.optString("studentName");
                    String strClass = invoice.optString("classes");
                    String jsnFeetype = invoice.optString("feetype");
                    String strTotalamount = invoice.optString("Totalamount");
                    String strDiscount = invoice.optString("discount");
                    String strDate = invoice.optString("date");
                    String strPaidStatus = invoice.optString("paidstatus");
                    String strPayment = invoice.optString("payment");
                    String strDue = invoice.optString("due");

                    objFee.setStudentID(strStudentID);
                    objFee.setClasses(strClass);
                    objFee.setStudentName(strStudentName);
                    objFee.setJsnFeetype(jsnFeetype);
                    objFee.setTotalamount(strTotalamount);
                    objFee.setDiscount(strDiscount);
                    objFee.setDate(strDate);
                    objFee.setPaidstatus(strPaidStatus);
                    objFee.setPayment(strPayment);
                    objFee.setDue(strDue);

                    arrFee.add(objFee);
                }

                // The adapter is created only after every invoice has been added. noDataLay is
                // hidden only here, so after an error reply or a parse failure it stays as the
                // layout declares it.
                adapter = new AccountAdapter(this, arrFee);
                mBinding.recyFee.setAdapter(adapter);
                mBinding.noDataLay.setVisibility(View.GONE);

            } else {
                // Any status other than "200" shows the server's message in an error dialog and
                // builds no list.
                Utills.dialogError(AccountActivity.this, strMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
