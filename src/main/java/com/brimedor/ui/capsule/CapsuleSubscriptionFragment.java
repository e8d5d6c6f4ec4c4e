// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brimedor.R;
import com.brimedor.Utils.CommonCustomLog;
import com.brimedor.Utils.Util;
import com.brimedor.adapter.SubscriptionOptionAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.SubscriptionProductVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.BaseFragment;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.PaytmCheckSumVo;
import com.brimedor.vo.VerifyTranscationVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Buys a plan for one capsule (long "CapsuleSysId", String "CapsuleTitle"): the same checksum,
 * payment check and subscription steps as SubscriptionFragment, with the capsule as the item.
 * Back-stacked over CapsuleOverviewFragment, to which it returns after the purchase.
 */
public class CapsuleSubscriptionFragment extends BaseFragment implements SubscriptionOptionAdapter.OnSubscriptionItemClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Sent as "fragmentTag" in the bundle given to BaseFragment.onCreate.
     */
    private final String TAG = CapsuleSubscriptionFragment.class.getSimpleName();
    /**
     * Request codes are echoed back to onResponseSuccess, which switches on them: 101 loads the
     * plan list, and 102 to 104 run in order after a plan tap (checksum, then payment check, then
     * subscription creation).
     */
    private static final int REQ_CODE_PRODUCTS = 101;
    private static final int REQ_CODE_CHECKSUM = 102;
    private static final int REQ_CODE_VERIFY = 103;
    private static final int REQ_CODE_CREATE = 104;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvSubscription)
    protected RecyclerView rvSubscription;

    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Read once from the arguments and sent as the item id when the subscription is created.
     */
    private long capsuleSysId;
    /**
     * The adapter holds this same list, so responses clear and refill it in place rather than
     * replacing it.
     */
    private List<SubscriptionProductVo> productList;
    private SubscriptionOptionAdapter adapter;
    /**
     * Set on a plan tap and read again when the payment check leads to createSubscription.
     */
    private SubscriptionProductVo selectedProduct;
    /**
     * Computed once on the tap and sent both with the checksum request and with
     * createSubscription, so both carry the same price.
     */
    private String amount;
    /**
     * Filled by the checksum response; its order id is used for the payment check and again, with
     * its checksum, in createSubscription.
     */
    private PaytmCheckSumVo checkSumVo;

    public CapsuleSubscriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed on; BaseFragment receives a fresh bundle holding only this
        // screen's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be HomeActivity; any other host throws ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capsule_subscription, container, false);
        // Any exception in setup, including a null argument bundle, is only logged, and the view
        // is still returned, possibly only partly set up.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registers this screen with the activity so its home-back action reaches
            // onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            Bundle bundle = getArguments();
            capsuleSysId = bundle.getLong("CapsuleSysId");
            tvTitle.setText(bundle.getString("CapsuleTitle"));
            productList = new ArrayList<>();
            rvSubscription.setLayoutManager(new LinearLayoutManager(context));
            adapter = new SubscriptionOptionAdapter(context, productList, this);
            rvSubscription.setAdapter(adapter);
            // The plan request goes out only when online; offline, the list stays empty and only a
            // toast appears.
            if (isNetworkAvailable(context))
                engine.getProductList(this, REQ_CODE_PRODUCTS, true, 0);
            else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Both ids arrive through the binding class; any other id matches no case and does nothing.
     */
    @OnClick({R.id.ivBack, R.id.ivDrawer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                fragmentManager.popBackStack();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onSubscriptionItemClick(int position, SubscriptionProductVo feed) {
        selectedProduct = feed;
        // The discounted price wins only when positive: actual 499 with discounted 299 sends 299,
        // and discounted 0 sends 499.
        amount = "" + (feed.getDiscountedPrice() > 0 ? feed.getDiscountedPrice() : feed.getActualPrice());
        if (isNetworkAvailable(context)) {
            // A stored UserDataVo row is needed here, since its email goes with the checksum
            // request.
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
            engine.generatePaytmCheckSum(this, REQ_CODE_CHECKSUM, amount, userDataVo.getEmailId());
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        // A null response is dropped without any message.
        if (object != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // Every request code is screened the same way: -6 hands over to the activity's
                // loginAgain, any other non-zero code shows the server message, and only 0 reaches
                // the per-request switch.
                if (vo.getReturnCode() == -6) {
                    activity.loginAgain();
                    return;
                }
                if (vo.getReturnCode() != 0) {
                    dialgueWithButton(context, vo.getMsg());
                    return;
                }
                switch (requestCode) {
                    case REQ_CODE_PRODUCTS:
                        // Clearing first makes a repeated load replace the plans rather than
                        // append to them.
                        productList.clear();
                        JSONArray products = jsonObject.getJSONArray("response");
                        for (int i = 0; i < products.length(); i++) {
                            productList.add(gson.fromJson(products.get(i).toString(), SubscriptionProductVo.class));
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case REQ_CODE_CHECKSUM:
                        // The order id from this response goes straight into the payment-check
                        // request; the chain advances only on each step's success.
                        checkSumVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), PaytmCheckSumVo.class);
                        engine.verifyPaytmPayment(this, REQ_CODE_VERIFY, checkSumVo.getOrderId());
                        break;
                    case REQ_CODE_VERIFY:
                        VerifyTranscationVo transcationVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), VerifyTranscationVo.class);
                        // Only a TXN_SUCCESS status, matched ignoring case, leads to creation; any
                        // other status shows the response message and ends the chain.
                        if ("TXN_SUCCESS".equalsIgnoreCase(transcationVo.getStatus())) {
                            engine.createSubscription(this, REQ_CODE_CREATE, capsuleSysId, checkSumVo.getOrderId(),
                                    selectedProduct.getProductId(), selectedProduct.getPeriod() + "", "", "PAYTM",
                                    checkSumVo.getCheckSum(), transcationVo.getTxnId(), amount, selectedProduct.getType());
                        } else {
                            dialgueWithButton(context, transcationVo.getRespMsg());
                        }
                        break;
                    case REQ_CODE_CREATE:
                        // The server message is shown, then this screen is popped back to the one
                        // beneath it.
                        dialgueWithButton(context, vo.getMsg());
                        fragmentManager.popBackStack();
                        break;
                }
            } catch (Exception e) {
                // A missing "response" key or a parse failure at any step lands here, shows the
                // generic busy message and stops the chain at that step.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Same message for every request code; a timeout at any stage ends the chain with no
        // retry.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onHomeBackClick() {
        // Any exception from popping is printed and otherwise ignored.
        try {
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
