/*
 * Checks under Robolectric that resource ids from the etv library and the AndroidX lifecycle and
 * saved-state modules map back to the entry names they were declared with, in the app's merged
 * resource table.
 */
package com.a3733.gamebox;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric ids that the code writes out name the resources they stood for, in the linked resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void writtenOutIdsResolveToTheirResources() {
        // getResourceEntryName throws Resources.NotFoundException for an id the table lacks, so a
        // missing resource fails the test with an exception rather than a mismatched name.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("etvArrow", res.getResourceEntryName(cn.melsavio.etv.R.id.etvArrow));
        assertEquals("ic_expand_more", res.getResourceEntryName(cn.melsavio.etv.R.drawable.ic_expand_more));
        assertEquals("view_tree_lifecycle_owner",
                res.getResourceEntryName(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner));
        assertEquals("view_tree_view_model_store_owner", res.getResourceEntryName(
                androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner));
    }
}
