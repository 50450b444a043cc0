/*
 * Walks the template library. It goes from the header of my follow-up templates into the library,
 * then into the system follow-up templates. It copies one template there and checks that a newly
 * opened template list contains it. The second test opens the system questionnaires and waits for
 * a known entry.
 */
package com.dallaria.zcys.activity;

import static org.robolectric.Shadows.shadowOf;

import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonTempListTest extends TemplatesTestBase {

    @Test
    public void libraryCopiesASystemTemplate() {
        UserFollowTempActivity mine = Robolectric.setupActivity(UserFollowTempActivity.class);
        // The list's first header view is the entry point to the template library.
        shadowOf(mine.list.listView).getHeaderViews().get(0).performClick();
        TemplateManagementActivity library = next(mine, TemplateManagementActivity.class);
        click(library.template_follow);
        CommonTempListActivity common = next(library, CommonTempListActivity.class);
        tapRow(common.mPullRefreshListView.getRefreshableView(), "骨折术后随访");
        // Tapping a row opens a popup whose copy action sends the template to the doctor's own
        // list.
        click(popup(R.id.layout_copy));
        waitForToast("已复制到我的模板");

        // A new activity is built so the list is loaded again from the store, not reused from the
        // earlier screen.
        UserFollowTempActivity after = Robolectric.setupActivity(UserFollowTempActivity.class);
        waitFor(() -> find(after.list.listView, "骨折术后随访") >= 0);
    }

    @Test
    public void libraryShowsSystemQuestionnaires() {
        TemplateManagementActivity library = Robolectric.setupActivity(TemplateManagementActivity.class);
        click(library.template_questionnaire);
        CommonQuestionnaireListActivity common = next(library, CommonQuestionnaireListActivity.class);
        waitFor(() -> find(common.mPullRefreshListView.getRefreshableView(), "用药依从性问卷") >= 0);
    }
}
