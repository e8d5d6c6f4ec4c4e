/*
 * Checks where SplashActivity routes: to LoginActivity when no user row is stored and to
 * HomeActivity when one is. It also checks that a full sign-in ends on home with a fragment in its
 * container.
 */
package com.brimedor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brimedor.database.UserDataVo;
import com.brimedor.main.HomeActivity;
import com.brimedor.main.LoginActivity;

import org.junit.Test;

/** The start routes to log-in without a stored user, and home with one. */
public class StartTest extends AppTest {

    @Test
    public void routesToLoginWithoutStoredUser() {
        Activity next = launch(null);
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void routesHomeWithStoredUser() {
        // A blank user row is saved; no field of it needs a value for the start to route home.
        new UserDataVo().save();
        Activity next = launch(null);
        assertTrue(next instanceof HomeActivity);
    }

    @Test
    public void logsInAndOpensHome() {
        HomeActivity home = signIn();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer) != null);
    }
}
