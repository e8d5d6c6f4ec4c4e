/*
 * Covers the subscription flows against the server object: the dashboard cards with no plan and
 * with an active plan, the free and discount offer banner, the required promo code, a purchase
 * refused while unpaid, a paid purchase with its receipt, mail and snapshot, and the paywall
 * prompts raised by a locked capsule, capsule topic and model paper. Each test signs in, reaches a
 * SubscriptionFragment or CapsuleSubscriptionFragment in homeFragmentContainer, and checks views
 * or server tables. The helpers below find views by their exact shown text, climb to the clickable
 * ancestor, and idle the main looper after each tap so that posted work runs before the next
 * check. The tall screen qualifier lets more list rows be laid out at once.
 */
package com.brimedor.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.SubscriptionStatusVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.TransctionFragment;
import com.brimedor.ui.capsule.CapsuleSubscriptionFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.ApiException;

/** Plans, status, promo codes, purchase and receipt, and every paywall leading there. */
@Config(qualifiers = "w480dp-h2000dp")
public class SubscriptionTest extends AppTest {

    @Test
    public void dashboardShowsNoSubscriptionAndItsCardOpensThePlans() {
        HomeActivity home = signIn();
        // One stored status row shows that the status answer has been handled before the two
        // dashboard cards are checked.
        waitFor("status stored", () -> SubscriptionStatusVo.count(SubscriptionStatusVo.class) == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.noSubscripionAvailable).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvSubscribe).getVisibility());

        click(home, R.id.cvNoSubscribe);
        SubscriptionFragment plans = plansShown(home);
        // The status line, the three plan rows and the "6 Months" label are matched by exact text,
        // so any change in wording breaks these checks.
        assertEquals("You have no active subscription.", text(plans.getView(), R.id.tvSubscriptionStatus));
        assertNotNull(rowWith(plans.getView(), "Basic"));
        assertNotNull(rowWith(plans.getView(), "Standard"));
        assertNotNull(rowWith(plans.getView(), "Premium"));
        assertNotNull(rowWith(plans.getView(), "6 Months"));
    }

    @Test
    public void activeSubscriptionShowsItsExpiry() {
        // Setting paid before signIn makes the server report an active subscription from the first
        // request.
        server.store.paid = true;
        HomeActivity home = signIn();
        waitFor("subscribed card", () -> home.findViewById(R.id.cvSubscribe).getVisibility() == View.VISIBLE);
        // The expected expiry is twelve months from now, formatted as day, short month and year in
        // the default locale, the same form the dashboard shows.
        Calendar expire = Calendar.getInstance();
        expire.add(Calendar.MONTH, 12);
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(expire.getTime());
        assertEquals(date, text(home.getWindow().getDecorView(), R.id.tvExpireDate));
        assertEquals(View.GONE, home.findViewById(R.id.cvNoSubscribe).getVisibility());

        click(home, R.id.cvSubscribe);
        SubscriptionFragment plans = plansShown(home);
        // The plans screen fills its status line after loading, so the test waits for the full
        // sentence built from the same date.
        waitFor("status", () -> text(plans.getView(), R.id.tvSubscriptionStatus).equals(
                "Your Premium subscription is active till " + date + "."));
    }

    @Test
    public void freeOfferIsClaimedAsPromoCodeSubscription() {
        // A one-slot array lets the lambda hand the request body back out, since a lambda can only
        // capture effectively final locals.
        JsonObject[] sent = new JsonObject[1];
        server.on("CreateSubscription", r -> {
            sent[0] = r.body;
            // Throwing ApiException makes the server refuse the claim, so the test can check that
            // the app shows no dialog and keeps the banner.
            throw new ApiException(-1, "Promo code is not valid.");
        });
        HomeActivity home = signIn();
        waitFor("offer banner", () -> home.findViewById(R.id.animatorFreeSubscribe).isShown());

        click(home, R.id.animatorFreeSubscribe);
        waitFor("claim sent", () -> sent[0] != null);
        // The claim is sent as a promo-code subscription: PaymentMethod PROMOCODE, code FREEMONTH,
        // Period as the string "1" and SubscriptionType as the number 2.
        assertEquals("PROMOCODE", sent[0].get("PaymentMethod").getAsString());
        assertEquals("FREEMONTH", sent[0].get("PromoCode").getAsString());
        assertEquals("1", sent[0].get("Period").getAsString());
        assertEquals(2, sent[0].get("SubscriptionType").getAsInt());
        // Idling lets the refused response be handled before checking that nothing was shown.
        shadowOf(Looper.getMainLooper()).idle();
        // refused: no free-subscription dialog, the offer stays
        assertNull(messageShown());
        assertEquals(View.VISIBLE, home.findViewById(R.id.animatorFreeSubscribe).getVisibility());
    }

    @Test
    public void discountOfferOpensPlansWithItsCodeWhichTheServerRefuses() {
        // Marking the first free-plan row ForDiscount before sign-in turns the banner tap from a
        // direct claim into opening the plans with the code filled in.
        server.store.table("subscriptionFreePlan").get(0).addProperty("ForDiscount", true);
        HomeActivity home = signIn();
        waitFor("offer banner", () -> home.findViewById(R.id.animatorFreeSubscribe).isShown());

        click(home, R.id.animatorFreeSubscribe);
        SubscriptionFragment plans = plansShown(home);
        assertEquals("FREEMONTH", text(plans.getView(), R.id.etPromoCode));
        click(home, R.id.btnApplyPromo);
        waitFor("refusal", () -> "Invalid promo code.".equals(messageShown()));
    }

    @Test
    public void drawerItemOpensPlansAndThePromoCodeIsRequired() {
        HomeActivity home = signIn();
        SubscriptionFragment plans = openFromDrawer(home);
        EditText promo = plans.getView().findViewById(R.id.etPromoCode);
        click(home, R.id.btnApplyPromo);
        // getError returns a CharSequence, so String.valueOf turns it into text for the
        // comparison, and would give "null" if no error had been set.
        assertEquals(home.getString(R.string.error_field_required), String.valueOf(promo.getError()));
    }

    @Test
    public void purchaseIsRefusedWhileTheBillingIsUnpaid() {
        HomeActivity home = signIn();
        SubscriptionFragment plans = openFromDrawer(home);
        // Tapping the Standard plan row starts a purchase.
        clickRow(rowWith(plans.getView(), "Standard"));

        waitFor("refusal", () -> "Payment is not available.".equals(messageShown()));
        // the stand-in answers unpaid: no order and no subscription was made
        assertTrue(server.store.table("paytmOrders").isEmpty());
        assertTrue(server.store.table("subscriptions").isEmpty());
    }

    @Test
    public void paidPurchaseShowsTheReceiptToMailAndSnapshot() {
        // With paid set, billing succeeds and the purchase flow reaches the receipt screen.
        server.store.paid = true;
        HomeActivity home = signIn();
        SubscriptionFragment plans = openFromDrawer(home);
        clickRow(rowWith(plans.getView(), "Standard"));

        waitFor("receipt", () -> current(home) instanceof TransctionFragment);
        View receipt = current(home).getView();
        // The single saved subscription row supplies the order id, subscription id and expiry that
        // the receipt must show.
        JsonObject bought = server.store.table("subscriptions").get(0);
        assertEquals(bought.get("OrderId").getAsString(), text(receipt, R.id.tvOrderId));
        assertEquals(bought.get("SubscriptionSysId").getAsString(), text(receipt, R.id.tvTranscationId));
        assertEquals(bought.get("ExpireDate").getAsString(), text(receipt, R.id.tvExpireDate));
        // The term line is compared as an exact string, so both the product name and the period
        // wording have to match.
        assertEquals("Simplify Python - 6 MONTHS Subscription", text(receipt, R.id.tvCompleteTerm));
        assertEquals(View.GONE, receipt.findViewById(R.id.promoCodeLayout).getVisibility());

        click(home, R.id.rlMail);
        // The mail button's intent is read from the activity's started intents, and its text has
        // to contain the "Order ID - " line with this order's id.
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Order ID - " + bought.get("OrderId").getAsString()));

        click(home, R.id.rlSnapshot);
        // The snapshot first asks for WRITE_EXTERNAL_STORAGE; the test grants it on the
        // application and then delivers the result itself with request code 200.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        shadowOf(home.getApplication()).grantPermissions(asked);
        home.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("snapshot saved in gallery.", ShadowToast.getTextOfLatestToast());
        // The snapshot has to be the only file in the Simplify_ccc folder, named snapshot-
        // followed by digits and .jpg, such as snapshot-1234.jpg.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "Simplify_ccc").list();
        assertTrue(saved.length == 1 && saved[0].matches("snapshot-\\d+\\.jpg"));

        // the purchase now shows as the status and in the history
        SubscriptionFragment again = openFromDrawer(home);
        // Opening the plans again reloads status and history, and the wait ends when the history
        // title becomes visible.
        waitFor("history", () -> again.getView().findViewById(R.id.tvHistory).getVisibility() == View.VISIBLE);
        assertTrue(text(again.getView(), R.id.tvSubscriptionStatus).startsWith("Your Standard subscription is active till "));
        // The search runs inside rvHistory only, for a view whose text is exactly Active.
        assertNotNull(rowWith(again.getView().findViewById(R.id.rvHistory), "Active"));
    }

    @Test
    public void lockedCapsuleLeadsToThePlans() {
        HomeActivity home = signIn();
        // courseLayout switches the dashboard to the capsule list.
        click(home, R.id.courseLayout);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // rowAt scrolls position 1 into view first, so its row is bound before the title is
        // searched for.
        waitFor("capsules", () -> rowAt(list, 1, "Object-Oriented Python") != null);
        clickRow(rowAt(list, 1, "Object-Oriented Python"));
        purchaseInPrompt("Please subscribe for unlock all powerful features");
        plansShown(home);
    }

    @Test
    public void lockedCapsuleTopicLeadsToCapsulePlansWhosePurchaseIsRefused() {
        HomeActivity home = signIn();
        click(home, R.id.courseLayout);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor("capsules", () -> rowAt(list, 0, "Python Basics Crash Course") != null);
        clickRow(rowAt(list, 0, "Python Basics Crash Course"));
        // the overview's rows: header, status, topics, tests
        waitFor("topics", () -> rowAt(home.findViewById(R.id.rvOverview), 2, "Variables and Types") != null);
        RecyclerView topics = row(home, R.id.rvOverview, 2).findViewById(R.id.rvContents);
        // "Lists" is the third topic, and tapping it without the capsule opens the capsule paywall
        // prompt.
        clickRow(rowAt(topics, 2, "Lists"));
        purchaseInPrompt("Please subscribe this capsule for unlock all content.");

        waitFor("capsule plans", () -> current(home) instanceof CapsuleSubscriptionFragment);
        View plans = current(home).getView();
        // The capsule plans screen is titled with the capsule's name, and buying its Basic plan is
        // refused as the general plans are.
        assertEquals("Python Basics Crash Course", text(plans, R.id.tvTitle));
        waitFor("plans", () -> rowWith(plans, "Basic") != null);
        clickRow(rowWith(plans, "Basic"));
        waitFor("refusal", () -> "Payment is not available.".equals(messageShown()));
        assertTrue(server.store.table("subscriptions").isEmpty());
    }

    @Test
    public void lockedModelPaperLeadsToThePlans() {
        HomeActivity home = signIn();
        click(home, R.id.testLayout);
        // findViewById gives null until the tests tab layout is inflated, so a non-null result
        // means the tab is ready.
        waitFor("tests tab", () -> home.findViewById(R.id.tvModelPaperTest) != null);
        click(home, R.id.tvModelPaperTest);
        View list = home.findViewById(R.id.rvModelPaperTest);
        waitFor("papers", () -> rowWith(list, "Model Paper 2") != null);
        // The second model paper is the locked one, so tapping it raises the paywall prompt.
        clickRow(rowWith(list, "Model Paper 2"));
        purchaseInPrompt("Please subscribe for unlock all powerful features");
        plansShown(home);
    }

    // ---------------------------------------------------------------- helpers

    private static SubscriptionFragment openFromDrawer(HomeActivity home) {
        // Opens the subscription entry of the drawer menu and returns the plans screen once its
        // plans are loaded.
        RecyclerView menu = home.findViewById(R.id.recyclerviewMenu);
        int position = 10; // R.array.menu_item_ids: 109 = subscription
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled to the row and the looper idled before looking it up.
        menu.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainLayout).performClick();
        return plansShown(home);
    }

    /** Waits for SubscriptionFragment with its plans loaded. */
    private static SubscriptionFragment plansShown(HomeActivity home) {
        waitFor("subscription screen", () -> current(home) instanceof SubscriptionFragment);
        SubscriptionFragment plans = (SubscriptionFragment) current(home);
        RecyclerView rv = plans.getView().findViewById(R.id.rvSubscription);
        // The plans are ready once the adapter holds exactly three rows, the three plans checked
        // above; any other count never satisfies the wait.
        waitFor("plans", () -> rv.getAdapter().getItemCount() == 3);
        return plans;
    }

    /** Taps "Purchase" in the paywall prompt showing the given message. */
    private static void purchaseInPrompt(String message) {
        // messageShown is called twice: first to rule out null, then for the prefix check.
        waitFor("paywall prompt", () -> messageShown() != null && messageShown().startsWith(message));
        // The latest dialog is taken as the prompt, so no other dialog may open between the prompt
        // and this line.
        Dialog prompt = ShadowDialog.getLatestDialog();
        TextView yes = prompt.findViewById(R.id.tvYes);
        assertEquals("Purchase", yes.getText().toString());
        yes.performClick();
        // Idling runs the navigation posted by the Purchase tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(HomeActivity home) {
        // Each screen in these tests is placed in homeFragmentContainer, so this returns whatever
        // screen is showing.
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The TextView under root showing exactly this text, or null. */
    private static View rowWith(View root, String text) {
        // Idling first lets pending layout and binding finish before the search; it runs again at
        // every recursive step, where it has no work left.
        shadowOf(Looper.getMainLooper()).idle();
        // The search is depth-first in child order, so with duplicate texts the first match wins;
        // EditText and other TextView subclasses match too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The TextView showing this text in the list's row at this position, scrolled into view. */
    private static View rowAt(RecyclerView list, int position, String text) {
        // After scrolling, the whole list is searched, not only the row at position, so the text
        // has to be unique among the bound rows.
        list.scrollToPosition(position);
        return rowWith(list, text);
    }

    /** Taps the clickable view nearest above the found text (the row's own click target). */
    private static void clickRow(View found) {
        assertNotNull("row not found", found);
        View v = found;
        // The found text has to sit inside some view with a click listener, and that view is the
        // one tapped.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
