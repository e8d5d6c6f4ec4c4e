// Stand-in for firebase-auth 19.x's com.google.firebase.auth.FirebaseUser (not served by any
// registry): the signed-in user's id, name and photo.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();
}
