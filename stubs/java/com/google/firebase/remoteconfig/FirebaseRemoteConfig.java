// Stand-in for firebase-config 19.x's com.google.firebase.remoteconfig.FirebaseRemoteConfig (no
// fitting version is served: 21.5.0 lacks setConfigSettings and activateFetched). There is no
// Remote Config backend: fetch() completes successfully with no values, so every value is the
// in-app default set with setDefaults(Map); a key never set gives "" / 0 as the real library does.
// The returned Task is play-services-tasks' own (listeners are called on the main looper).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;
    private boolean fetched;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null)
            instance = new FirebaseRemoteConfig();
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet())
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        fetched = true;
        return Tasks.forResult(null);
    }

    /** True once per successful fetch, as the real one; the fetched set is empty here. */
    public boolean activateFetched() {
        boolean activated = fetched;
        fetched = false;
        return activated;
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
