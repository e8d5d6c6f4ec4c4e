/*
 * Opens Contact us from the drawer, refuses an empty query, hands a filled query to a mail app as
 * a SENDTO intent, and dials a listed number from the call dialog once the contacts are stored
 * locally.
 */
package com.brimedor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.database.ContactVo;
import com.brimedor.main.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Contact the team: mail a query, call a listed number. */
public class ContactUsTest extends AppTest {

    @Test
    public void mailsQueryAndDialsNumber() {
        HomeActivity home = signIn();
        click(home, R.id.ivDrawer);
        // Entry 12 of the drawer is Contact us.
        row(home, R.id.recyclerviewMenu, 12).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The | separators are stripped from the shown text before it is compared with the title.
        assertEquals("Contact us", shown(home.findViewById(R.id.tvTitle)).replace("|", ""));

        click(home, R.id.btnSendQuery);
        assertEquals("This field is required", ((EditText) home.findViewById(R.id.etQuery)).getError().toString());
        // With the query empty, the field shows the error and no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        type(home, R.id.etQuery, "Is there a weekend batch?");
        click(home, R.id.btnSendQuery);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        // The mail intent carries the typed query as EXTRA_TEXT.
        assertEquals("Is there a weekend batch?", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Waits until both contacts are stored locally, since the call dialog lists the stored
        // numbers.
        waitFor("contacts", () -> ContactVo.count(ContactVo.class) == 2);
        click(home, R.id.tvCall);
        RecyclerView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.rvContact);
        // The main looper is idled after the dialog opens so that the list lays out its rows;
        // until then findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        numbers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPhone1).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The first contact's phone icon starts a dial intent with that contact's number.
        assertEquals("tel:+91 20 4000 1000", dial.getDataString());
    }
}
