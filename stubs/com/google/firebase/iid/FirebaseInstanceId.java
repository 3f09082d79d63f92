// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid): the real one gets its
// token through the Google Play services app on a device, which is not here. This one makes a
// random id once for the app instance and hands it out from then on.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
