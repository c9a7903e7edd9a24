/*
 * Checks that the "terms updated" notice leads to the terms screen. A helper rewrites the first
 * stored user so the store holds one pending terms version. Only after that does the test sign in
 * and open the notice. The notice's title is built from string resources and awaited, then the
 * button must start TosActivity with a non-empty "versions" list whose first entry has type "tos".
 */
package com.obromex.roll.screens.tosupdated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.testing.AppTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** J09: the "terms updated" notice leads on to the updated documents. */
public class TosUpdatedActivityTest extends AppTest {

    /** The owner, who accepted the terms before, has a new version of them pending. */
    @SuppressWarnings("unchecked")
    private static void newTermsPending() {
        // The document map uses the same __typename, id, name and priority shape as the
        // GraphQL-style records in the store.
        Map<String, Object> document = new HashMap<>();
        document.put("__typename", "PrivateDocument");
        document.put("id", "231");
        document.put("name", "tos");
        document.put("priority", 1);
        // The version, id 242, nests its document under "privateDocument".
        Map<String, Object> version = new HashMap<>();
        version.put("__typename", "PrivateDocumentVersion");
        version.put("id", "242");
        version.put("privateDocument", document);
        List<Object> pending = new ArrayList<>();
        pending.add(version);
        // The first user in the store is treated as the owner. Its pending list is replaced, not
        // appended to, so exactly one version is pending.
        Map<String, Object> owner = (Map<String, Object>) ((List<Object>) BackendServer.store().data().get("users")).get(0);
        owner.put("newPrivateDocumentsAvailable", true);
        owner.put("newPrivateDocumentVersions", pending);
    }

    @Test
    public void continueOpensTheUpdatedTerms() {
        // The store is changed before signing in, so anything that reads the user from here on
        // already sees the pending terms.
        newTermsPending();
        signIn(OWNER);
        TosUpdatedActivity activity = start(TosUpdatedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosUpdatedActivity.class));
        // The expected title fills the "updated" template with the terms' own title, so it follows
        // the string resources instead of fixed text.
        String title = activity.getString(R.string.tos_updated_title, activity.getString(R.string.tos_title_tos));
        waitForText(activity, title);
        activity.findViewById(R.id.button).performClick();

        Intent next = nextStarted();
        assertEquals(TosActivity.class.getName(), next.getComponent().getClassName());
        // The versions list is passed on as a parcelable list. Its first entry must be the pending
        // terms.
        ArrayList<PrivateDocument> versions = next.getParcelableArrayListExtra("versions");
        assertFalse(versions.isEmpty());
        assertEquals("tos", versions.get(0).getType());
    }
}
