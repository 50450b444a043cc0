/*
 * Checks the follow-up template list. In bindPlanToPatient mode, a tapped template is returned as
 * the result; a template made on the add screen can be reopened for editing with its saved days;
 * and the row menu deletes a template. Rows are found by their text, and next opens the activity
 * the list started.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UserFollowTempTest extends TemplatesTestBase {

    @Test
    public void planTabPicksATemplate() {
        // With this type, a tap returns the template, whereas the other tests get a popup menu.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserFollowTempActivity.class)
                .putExtra("type", "bindPlanToPatient");
        UserFollowTempActivity a = Robolectric.buildActivity(UserFollowTempActivity.class, i).setup().get();
        tapRow(a.list.listView, "术后康复随访");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The seed template with this title is expected to have id 501.
        assertEquals("501", shadowOf(a).getResultIntent().getStringExtra("tempId"));
        assertEquals("术后康复随访", shadowOf(a).getResultIntent().getStringExtra("tempTitle"));
    }

    @Test
    public void addedTemplateCanBeEdited() {
        UserFollowTempActivity list = Robolectric.setupActivity(UserFollowTempActivity.class);
        click(list.functionButton);
        UserFollowTempAddActivity add = next(list, UserFollowTempAddActivity.class);
        add.titleEt.setText("肺炎随访");
        click(add.selectButton);
        // Tapping an item name adds it as the container's first row.
        tapRow(add.listView, "电话随访");
        ((TextView) add.container.getChildAt(0).findViewById(R.id.temp_item_days)).setText("5");
        click(add.functionText);
        waitFor(add::isFinishing);

        // A fresh list activity loads the templates again, so the new template has to come back
        // from the store.
        UserFollowTempActivity again = Robolectric.setupActivity(UserFollowTempActivity.class);
        tapRow(again.list.listView, "肺炎随访");
        // Tapping the row opens a popup, and its edit entry opens the add screen for that
        // template.
        click(popup(R.id.layout_edit));
        UserFollowTempAddActivity edit = next(again, UserFollowTempAddActivity.class);
        waitFor(() -> edit.container.getChildCount() == 1);
        TextView days = edit.container.getChildAt(0).findViewById(R.id.temp_item_days);
        // The day count entered at creation comes back.
        assertEquals("5", days.getText().toString());
    }

    @Test
    public void menuDeletesATemplate() {
        UserFollowTempActivity a = Robolectric.setupActivity(UserFollowTempActivity.class);
        tapRow(a.list.listView, "高血压随访");
        click(popup(R.id.layout_delete));
        // Waits until the row is gone from the list, then checks the success toast.
        waitFor(() -> find(a.list.listView, "高血压随访") < 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
