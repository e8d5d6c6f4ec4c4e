/*
 * Checks home navigation: each drawer entry in order and each bottom tab. Sections that belong to
 * the home tabs open in the dashboard container inside HomeFragment, and the rest replace what the
 * home container holds, so each check reads whichever container applies. Tab tests also check the
 * stored tab position and which tab title is tinted.
 */
package com.brimedor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brimedor.AppTest;
import com.brimedor.R;
import com.brimedor.Utils.CommonSharedPreference;
import com.brimedor.main.HomeActivity;
import com.brimedor.ui.ContactUsFragment;
import com.brimedor.ui.DashboardFragment;
import com.brimedor.ui.HomeFragment;
import com.brimedor.ui.QucikRevisionFragment;
import com.brimedor.ui.SettingFragment;
import com.brimedor.ui.SubscriptionFragment;
import com.brimedor.ui.TimeLineFragment;
import com.brimedor.ui.capsule.DashboardCapsuleFragment;
import com.brimedor.ui.cloud.CloudWordFragment;
import com.brimedor.ui.feed.FeedsTabsFragment;
import com.brimedor.ui.flashCard.DashboardFlashCardHomeFragment;
import com.brimedor.ui.kc.DashboardChapterFragment;
import com.brimedor.ui.test.DashboardTestTabsFragment;
import com.brimedor.ui.video.DashboardVideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The drawer opens each section it lists; each tab of the home screen. */
public class HomeTest extends AppTest {

    /**
     * Returns the fragment in the home container, the screen a drawer entry replaces.
     */
    private static Fragment screen(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
    }

    /**
     * Returns the fragment in the dashboard container, where the home tabs show their screens.
     */
    private static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.dashboardFragmentContainer);
    }

    @Test
    public void drawerOpensEachSection() {
        HomeActivity home = signIn();
        click(home, R.id.ivDrawer);
        // Robolectric draws no frames: each computeScroll() is one frame of the drawer sliding in
        waitFor("drawer open", () -> {
            home.drawer.computeScroll();
            return home.drawer.isDrawerOpen(Gravity.START);
        });

        // Lists the drawer's entries in order, each with its label and the fragment class it must
        // open.
        Object[][] sections = {
                {"Dashboard", DashboardFragment.class}, {"Chapters", DashboardChapterFragment.class},
                {"Capsules", DashboardCapsuleFragment.class}, {"Flash cards", DashboardFlashCardHomeFragment.class},
                {"Tests", DashboardTestTabsFragment.class}, {"Word cloud", CloudWordFragment.class},
                {"Quick revision", QucikRevisionFragment.class}, {"Videos", DashboardVideoFragment.class},
                {"Timeline", TimeLineFragment.class}, {"Feeds", FeedsTabsFragment.class},
                {"Subscription", SubscriptionFragment.class}, {"Profile", SettingFragment.class},
                {"Contact us", ContactUsFragment.class}};
        for (int i = 0; i < sections.length; i++) {
            // Each row's shown text is its label followed by a | separator.
            assertEquals(sections[i][0] + "|", shown(row(home, R.id.recyclerviewMenu, i)));
            row(home, R.id.recyclerviewMenu, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // While HomeFragment fills the home container, the section opened is the tab in the
            // dashboard container; otherwise it is the home screen itself.
            Fragment opened = screen(home) instanceof HomeFragment ? tab(home) : screen(home);
            assertEquals(sections[i][0].toString(), sections[i][1], opened.getClass());
        }

        // Logout sits at index 13, after the thirteen sections; tapping it only shows the
        // confirmation, which is not answered.
        assertEquals("Logout|", shown(row(home, R.id.recyclerviewMenu, 13)));
        row(home, R.id.recyclerviewMenu, 13).performClick();
        assertEquals("Are you sure you want to logout from Simplify Python?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_loading)).getText().toString());
    }

    @Test
    public void tabsOpenTheirScreens() {
        HomeActivity home = signIn();
        assertTrue(tab(home) instanceof DashboardFragment);
        // The four arrays run in parallel: tab, title, stored position and expected screen; the
        // home tab comes last and sets the position back to 0.
        int[] tabs = {R.id.chapterLayout, R.id.testLayout, R.id.cardLayout, R.id.videoLayout, R.id.courseLayout, R.id.homeLayout};
        int[] titles = {R.id.tvChapter, R.id.tvTest, R.id.tvCard, R.id.tvVideo, R.id.tvCourse, R.id.tvHome};
        int[] positions = {1, 2, 3, 4, 5, 0};
        Class<?>[] screens = {DashboardChapterFragment.class, DashboardTestTabsFragment.class, DashboardFlashCardHomeFragment.class,
                DashboardVideoFragment.class, DashboardCapsuleFragment.class, DashboardFragment.class};
        int primary = ContextCompat.getColor(home, R.color.colorPrimary);
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            assertEquals(screens[i], tab(home).getClass());
            assertEquals(positions[i], new CommonSharedPreference(home).getHomeFragmentPos());
            for (int title : titles) {
                // Only the selected tab's title uses the primary colour; each other title must
                // not.
                assertEquals(title == titles[i], ((TextView) home.findViewById(title)).getCurrentTextColor() == primary);
            }
        }
    }
}
