// Stand-in for firebase-auth 19.x's com.google.firebase.auth.FirebaseAuth (not served by any
// registry). Signs in offline with the credential given: the user comes from the Google ID token's
// claims (a JWT: "sub" gives the uid, "name" and "picture" the name and photo); a token that is not
// a JWT gives a user with only a uid. The uid is 28 hex digits of a SHA-256 digest of provider and
// subject, so the same account always gets the same uid. The returned Task is play-services-tasks'
// own, so addOnCompleteListener(Activity, ..) calls back on the main looper as the real one does.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.security.MessageDigest;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null)
            instance = new FirebaseAuth();
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.idToken != null ? credential.idToken : credential.accessToken;
        JSONObject claims = new JSONObject();
        String[] parts = String.valueOf(token).split("\\.");
        if (parts.length == 3) {
            try {
                claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            } catch (Exception e) {
                claims = new JSONObject();
            }
        }
        final String uid = digest(credential.provider + ":" + claims.optString("sub", String.valueOf(token)));
        final String name = claims.optString("name", null);
        final String picture = claims.optString("picture", null);
        currentUser = new FirebaseUser() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public String getDisplayName() {
                return name;
            }

            @Override
            public Uri getPhotoUrl() {
                return picture == null ? null : Uri.parse(picture);
            }
        };
        return Tasks.<AuthResult>forResult(new AuthResult() {
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 14; i++)
                uid.append(String.format("%02x", d[i]));
            return uid.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
