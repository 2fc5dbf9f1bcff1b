// Stands in for Firebase Remote Config's settings (com.google.firebase:firebase-config), members as the app calls them.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    final boolean developerMode;
    final long fetchTimeoutSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        developerMode = builder.developerMode;
        fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
    }

    public static class Builder {

        private boolean developerMode;
        private long fetchTimeoutSeconds = 60;

        /** On, every fetch goes to the server whatever the minimum fetch interval. */
        public Builder setDeveloperModeEnabled(boolean enabled) {
            developerMode = enabled;
            return this;
        }

        /** The fetch timeout, in seconds. */
        public Builder b(long seconds) {
            fetchTimeoutSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
