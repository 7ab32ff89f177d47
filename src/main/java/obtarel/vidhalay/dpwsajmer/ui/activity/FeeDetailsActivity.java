/*
 * Reads the FeeModel passed in the intent and parses its fee-type JSON string into name and amount
 * rows. It parses its payment JSON string into PaymentModel rows with Gson. Each set of rows is
 * shown in its own list. There is no network call; everything comes from the passed invoice.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeeDetailBinding;
import obtarel.vidhalay.dpwsajmer.model.FeeModel;
import obtarel.vidhalay.dpwsajmer.model.NameId;
import obtarel.vidhalay.dpwsajmer.model.PaymentModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.FeeTextDetails;
import obtarel.vidhalay.dpwsajmer.ui.adapter.PaymentsAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One invoice (extra "data", a FeeModel): its fee types with their amounts, then its payments.
 */
public class FeeDetailsActivity extends BaseActivity {

    ActivityFeeDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fee_detail);
        // The extra must be a FeeModel. If it is missing, the next line throws
        // NullPointerException; if it has another type, the cast throws ClassCastException.
        FeeModel fee = (FeeModel) getIntent().getSerializableExtra("data");
        mBinding.toolbarLay.toolbar.setTitle(fee.getStudentName() + " " + fee.getDate());
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ArrayList<NameId> arrFeeType = new ArrayList<>();
        try {
            // A fee-type string that is not a JSON array throws here, so no fee rows are shown.
            JSONArray feeTypes = new JSONArray(fee.getJsnFeetype());
            for (int i = 0; i < feeTypes.length(); i++) {
                JSONObject feeType = feeTypes.getJSONObject(i);
                NameId nameId = new NameId();
                nameId.setName(feeType.optString("feetype"));
                // The amount stays text and gains a prefix; for example, amount "500" becomes "₹
                // 500".
                nameId.setStatus("₹ " + feeType.optString("amount"));
                arrFeeType.add(nameId);
            }
        } catch (JSONException e) {
            // A bad element partway through stops the loop there, but the rows already added are
            // still shown.
            e.printStackTrace();
        }
        mBinding.recyFeeType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyFeeType.setAdapter(new FeeTextDetails(this, arrFeeType));
        // Gson maps each array element to a PaymentModel by field name. A null or empty payment
        // string makes fromJson return null, and Arrays.asList on that null array then throws
        // NullPointerException. Malformed JSON throws JsonSyntaxException, which is not caught
        // here.
        PaymentModel[] payments = new Gson().fromJson(fee.getPayment(), PaymentModel[].class);
        mBinding.recyPayments.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyPayments.setAdapter(new PaymentsAdapter(this, new ArrayList<>(Arrays.asList(payments))));
    }
}
