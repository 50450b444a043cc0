package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dallaria.zcys.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommonTempListTest extends TemplatesTestBase {

    @Test
    public void libraryCopiesASystemTemplate() {
        UserFollowTempActivity mine = Robolectric.setupActivity(UserFollowTempActivity.class);
        shadowOf(mine.list.listView).getHeaderViews().get(0).performClick();
        TemplateManagementActivity library = next(mine, TemplateManagementActivity.class);
        click(library.template_follow);
        CommonTempListActivity common = next(library, CommonTempListActivity.class);
        tapRow(common.mPullRefreshListView.getRefreshableView(), "骨折术后随访");
        menu(R.id.layout_copy);
        waitFor(() -> "已复制到我的模板".equals(ShadowToast.getTextOfLatestToast()));

        UserFollowTempActivity after = Robolectric.setupActivity(UserFollowTempActivity.class);
        waitFor(() -> find(after.list.listView, "骨折术后随访") >= 0);
    }

    @Test
    public void systemTemplateCannotBeDeleted() {
        CommonTempListActivity common = Robolectric.setupActivity(CommonTempListActivity.class);
        tapRow(common.mPullRefreshListView.getRefreshableView(), "糖尿病随访");
        menu(R.id.layout_delete);
        waitFor(() -> "只能删除自己的模板".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, common.mPullRefreshListView.getRefreshableView().getCount());
    }

    @Test
    public void libraryShowsSystemQuestionnaires() {
        TemplateManagementActivity library = Robolectric.setupActivity(TemplateManagementActivity.class);
        click(library.template_questionnaire);
        CommonQuestionnaireListActivity common = next(library, CommonQuestionnaireListActivity.class);
        waitFor(() -> find(common.mPullRefreshListView.getRefreshableView(), "用药依从性问卷") >= 0);
    }
}
