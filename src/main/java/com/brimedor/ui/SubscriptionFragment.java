// Stands in for a screen missing from the first commit; written from its callers and the pieces it uses.
package com.brimedor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brimedor.adapter.SubscriptionAdapter;
import com.brimedor.adapter.SubscriptionOptionAdapter;
import com.brimedor.async.NetworkEngine;
import com.brimedor.database.SubscriptionProductVo;
import com.brimedor.database.SubscriptionStatusVo;
import com.brimedor.database.UserDataVo;
import com.brimedor.listener.OnHomeBackListener;
import com.brimedor.listener.ParserCallbackInterface;
import com.brimedor.main.HomeActivity;
import com.brimedor.vo.CommonResponseVo;
import com.brimedor.vo.PaytmCheckSumVo;
import com.brimedor.vo.SubscriptionVo;
import com.brimedor.vo.VerifyTranscationVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the user's subscription status and history and the plans on sale, applies a promo code,
 * and buys a plan: checksum, then the server's payment check, then the subscription, ending on
 * TransctionFragment. Optional String argument "PromoCode" fills the promo field; the optional
 * "TAG" (sent empty by the test instruction screens) is not read.
 */
public class SubscriptionFragment extends BaseFragment implements SubscriptionOptionAdapter.OnSubscriptionItemClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * This is the simple class name, which onCreate passes to BaseFragment under the "fragmentTag"
     * key.
     */
    private final String TAG = SubscriptionFragment.class.getSimpleName();
    /**
     * Each network call carries one of these codes, and onResponseSuccess switches on the returned
     * code to decide how to parse the result. A purchase uses 105, 106 and 107 in that order, and
     * each step starts only from the previous step's success.
     */
    private static final int REQ_CODE_STATUS = 101;
    private static final int REQ_CODE_PRODUCTS = 102;
    private static final int REQ_CODE_HISTORY = 103;
    private static final int REQ_CODE_PROMO = 104;
    private static final int REQ_CODE_CHECKSUM = 105;
    private static final int REQ_CODE_VERIFY = 106;
    private static final int REQ_CODE_CREATE = 107;

    /**
     * ButterKnife.bind in onCreateView fills these fields, which is why they must not be private.
     * They are null before that call.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubscriptionStatus)
    protected TextView tvSubscriptionStatus;
    @BindView(R.id.etPromoCode)
    protected EditText etPromoCode;
    @BindView(R.id.rvSubscription)
    protected RecyclerView rvSubscription;
    @BindView(R.id.tvHistory)
    protected TextView tvHistory;
    @BindView(R.id.rvHistory)
    protected RecyclerView rvHistory;

    /**
     * Set in onAttach. activity is the same object cast to HomeActivity, so attaching to any other
     * host throws ClassCastException.
     */
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * productList and historyList are the same lists handed to the adapters in setRecyclerView.
     * Responses clear and refill them in place, so reassigning either one would leave its adapter
     * showing the old list.
     */
    private List<SubscriptionProductVo> productList;
    private List<SubscriptionStatusVo> historyList;
    private SubscriptionOptionAdapter productAdapter;
    private SubscriptionAdapter historyAdapter;
    /**
     * Sent with the subscription once the server has accepted it; empty otherwise.
     */
    private String appliedPromoCode = "";
    /**
     * selectedProduct and amount are set on a plan click and read again when the verify response
     * arrives, to build the create request.
     */
    private SubscriptionProductVo selectedProduct;
    private String amount;
    /**
     * Kept from the checksum response: its order id goes to both the verify and create requests,
     * and its checksum goes to create.
     */
    private PaytmCheckSumVo checkSumVo;

    public SubscriptionFragment() {
        // Required empty public constructor
    }

    /**
     * BaseFragment.onCreate receives a new Bundle holding only "fragmentTag", in place of the
     * saved-state argument.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound field is touched, the engine
     * must exist before any request, and setRecyclerView must run before the requests so the lists
     * exist when responses arrive. Any exception is logged, and the inflated view is still
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Registers this fragment so the activity's back handling calls onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            tvTitle.setText(context.getString(R.string.subscription));
            // The history header starts hidden and is shown only after a history response holds at
            // least one entry.
            tvHistory.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            // A missing or null "PromoCode" argument leaves the field empty. The code is only
            // filled in here, not applied.
            if (bundle != null && bundle.getString("PromoCode") != null)
                etPromoCode.setText(bundle.getString("PromoCode"));
            setRecyclerView();
            if (isNetworkAvailable(context)) {
                // Status and products are requested together. History is requested later, and only
                // if the status response says it exists.
                engine.getSubscriptionStatus(this, REQ_CODE_STATUS, true);
                engine.getProductList(this, REQ_CODE_PRODUCTS, true, 0);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void setRecyclerView() {
        productList = new ArrayList<>();
        rvSubscription.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new SubscriptionOptionAdapter(context, productList, this);
        rvSubscription.setAdapter(productAdapter);

        historyList = new ArrayList<>();
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new SubscriptionAdapter(context, historyList);
        rvHistory.setAdapter(historyAdapter);
    }

    @OnClick({R.id.ivBack, R.id.ivDrawer, R.id.btnApplyPromo})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivBack:
                    activity.gotoHome();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnApplyPromo:
                    // The old error is cleared first, so a valid retry removes the message. An
                    // all-space entry such as "   " trims to empty and shows the required-field
                    // error without sending a request.
                    etPromoCode.setError(null);
                    String promoCode = etPromoCode.getText().toString().trim();
                    if (TextUtils.isEmpty(promoCode)) {
                        etPromoCode.setError(getString(R.string.error_field_required));
                        etPromoCode.requestFocus();
                    } else if (isNetworkAvailable(context)) {
                        closeKeyboard(context);
                        // The trimmed text is sent, but it is kept as the applied code only once
                        // the REQ_CODE_PROMO response succeeds.
                        engine.applyPromoCode(this, REQ_CODE_PROMO, promoCode);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onSubscriptionItemClick(int position, SubscriptionProductVo feed) {
        // The shown price: the discounted one when there is a discount.
        selectedProduct = feed;
        // For example, a discounted price of 399 with an actual price of 499 gives "399", while a
        // discounted price of 0 gives "499". A negative discount also falls back to the actual
        // price.
        amount = "" + (feed.getDiscountedPrice() > 0 ? feed.getDiscountedPrice() : feed.getActualPrice());
        if (isNetworkAvailable(context)) {
            // The email of the first stored user row is sent with the amount in the checksum
            // request, which starts the purchase chain.
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
            engine.generatePaytmCheckSum(this, REQ_CODE_CHECKSUM, amount, userDataVo.getEmailId());
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Reads the first stored status row. The status handler deletes all rows before saving one, so
     * after a status response this is that response's row. No row, or an inactive one, gives the
     * no-subscription text.
     */
    private void setSubscriptionStatus() {
        SubscriptionStatusVo statusVo = SubscriptionStatusVo.first(SubscriptionStatusVo.class);
        if (statusVo != null && statusVo.getIsActive()) {
            tvSubscriptionStatus.setText("Your " + statusVo.getSubscriptionPlan() + " subscription is active till "
                    + Util.getParticularPartFromDate(statusVo.getSubscrptionExpireDate(), "dd MMM yyyy") + ".");
        } else {
            tvSubscriptionStatus.setText("You have no active subscription.");
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        // A null result is ignored with no message.
        if (object != null) {
            try {
                Gson gson = new Gson();
                // The text is parsed once into a JSONObject. It is mapped to CommonResponseVo for
                // the return code and message, and each request case then reads its "response"
                // member from the same object.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // -6 is checked before the general non-zero case, so it sends the user to log in
                // again instead of showing the message.
                if (vo.getReturnCode() == -6) {
                    activity.loginAgain();
                    return;
                }
                // Any other non-zero code shows the server's message and stops, so a failed
                // purchase step never starts the next one.
                if (vo.getReturnCode() != 0) {
                    dialgueWithButton(context, vo.getMsg());
                    return;
                }
                switch (requestCode) {
                    case REQ_CODE_STATUS:
                        // Deleting before saving leaves just this response's row, which
                        // setSubscriptionStatus then reads.
                        SubscriptionStatusVo.deleteAll(SubscriptionStatusVo.class);
                        SubscriptionStatusVo statusVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), SubscriptionStatusVo.class);
                        statusVo.save();
                        setSubscriptionStatus();
                        if (statusVo.isHistoryAvailable())
                            engine.getSubscriptionList(this, REQ_CODE_HISTORY, false);
                        break;
                    case REQ_CODE_PRODUCTS:
                        // Stored rows and the shown list are both replaced, not merged; an empty
                        // array leaves the list empty.
                        SubscriptionProductVo.deleteAll(SubscriptionProductVo.class);
                        productList.clear();
                        JSONArray products = jsonObject.getJSONArray("response");
                        for (int i = 0; i < products.length(); i++) {
                            SubscriptionProductVo productVo = gson.fromJson(products.get(i).toString(), SubscriptionProductVo.class);
                            productVo.save();
                            productList.add(productVo);
                        }
                        productAdapter.notifyDataSetChanged();
                        break;
                    case REQ_CODE_HISTORY:
                        // History is kept only in memory, unlike status and products, which are
                        // also saved.
                        historyList.clear();
                        JSONArray history = jsonObject.getJSONArray("response");
                        for (int i = 0; i < history.length(); i++) {
                            historyList.add(gson.fromJson(history.get(i).toString(), SubscriptionStatusVo.class));
                        }
                        tvHistory.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
                        historyAdapter.notifyDataSetChanged();
                        break;
                    case REQ_CODE_PROMO:
                        // The field is read again when the response arrives, and this value is
                        // later sent with createSubscription.
                        appliedPromoCode = etPromoCode.getText().toString().trim();
                        dialgueWithButton(context, vo.getMsg());
                        break;
                    case REQ_CODE_CHECKSUM:
                        // Stored because both the verify step and the create step read it.
                        checkSumVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), PaytmCheckSumVo.class);
                        // The payment itself is confirmed by the server for this order.
                        engine.verifyPaytmPayment(this, REQ_CODE_VERIFY, checkSumVo.getOrderId());
                        break;
                    case REQ_CODE_VERIFY:
                        VerifyTranscationVo transcationVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), VerifyTranscationVo.class);
                        // Comparing from the constant's side sends a null status to the else
                        // branch instead of throwing. Only TXN_SUCCESS, in any letter case,
                        // creates the subscription.
                        if ("TXN_SUCCESS".equalsIgnoreCase(transcationVo.getStatus())) {
                            // Built from the plan chosen on click, the checksum response and the
                            // verify response. The period becomes a String by concatenation, and
                            // the payment mode is fixed to "PAYTM".
                            engine.createSubscription(this, REQ_CODE_CREATE, selectedProduct.getProductSysId(), checkSumVo.getOrderId(),
                                    selectedProduct.getProductId(), selectedProduct.getPeriod() + "", appliedPromoCode, "PAYTM",
                                    checkSumVo.getCheckSum(), transcationVo.getTxnId(), amount, selectedProduct.getType());
                        } else {
                            dialgueWithButton(context, transcationVo.getRespMsg());
                        }
                        break;
                    case REQ_CODE_CREATE:
                        // Copies the server's subscription details into the arguments of
                        // TransctionFragment, which replaces this screen in homeFragmentContainer.
                        // The transaction has no addToBackStack, so the back key cannot return
                        // here through the fragment manager.
                        SubscriptionVo subscriptionVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), SubscriptionVo.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("PURCHASE_DATE", subscriptionVo.getPurchaseDate());
                        bundle.putString("EXPIRE_DATE", subscriptionVo.getExpireDate());
                        bundle.putString("TRANSCATION_ID", subscriptionVo.getTranscationId());
                        bundle.putString("ORDER_ID", subscriptionVo.getOrderId());
                        bundle.putString("IS_PROMO_CODE", subscriptionVo.getIsPromoCode());
                        bundle.putString("subscription_period", subscriptionVo.getSubscriptionPeriod());
                        bundle.putString("PromoCode", subscriptionVo.getPromoCode());
                        bundle.putString("PROMO_EXPIRE_DATE", subscriptionVo.getPromoExpireDate());
                        bundle.putString("PROMO_CODE_PERIOD", subscriptionVo.getPromoCodePeriod());
                        TransctionFragment transctionFragment = new TransctionFragment();
                        transctionFragment.setArguments(bundle);
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, transctionFragment).commit();
                        break;
                }
            } catch (Exception e) {
                // Bad JSON, a missing "response" member or any other exception during handling
                // ends here, so any step can end with the same busy dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Oops Server is busy, please try again!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Shows the same message for every request code. A timed-out purchase step does not go on
        // to the next one.
        dialgueWithButton(context, "Please check your internet connection and try again!");
    }

    @Override
    public void onHomeBackClick() {
        try {
            activity.gotoHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
