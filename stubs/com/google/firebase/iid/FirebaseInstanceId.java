// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The served AAR needs an
// initialised FirebaseApp (a Google project's configuration) and Google's servers. This plain
// replacement, written from the app's calls, gives each install of the process a random token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return "push-" + id;
            }
        });
    }
}
