package com.dallaria.zcys.templates;

import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dallaria.zcys.activity.UserQuestionnaireActivity;
import com.dallaria.zcys.activity.UserQuestionnaireAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QuestionnaireTest extends TemplatesBase {

    @Test
    public void addedQuestionnaireIsListed() {
        UserQuestionnaireActivity list = Robolectric.setupActivity(UserQuestionnaireActivity.class);
        list.fucntionButton.performClick();
        UserQuestionnaireAddActivity add = next(list, UserQuestionnaireAddActivity.class);
        add.titleEt.setText("睡眠问卷");
        ((TextView) add.questionContainer.getChildAt(0)).setText("几点入睡？");
        add.edit.performClick();
        ((TextView) add.questionContainer.getChildAt(1)).setText("夜间醒几次？");
        add.save.performClick();
        waitFor(add::isFinishing);

        UserQuestionnaireActivity again = Robolectric.setupActivity(UserQuestionnaireActivity.class);
        waitFor(() -> find(again.list.listView, "睡眠问卷") >= 0);
    }

    @Test
    public void questionnaireWithoutQuestionsIsRefused() {
        UserQuestionnaireAddActivity add = Robolectric.setupActivity(UserQuestionnaireAddActivity.class);
        add.titleEt.setText("空问卷");
        add.save.performClick();
        waitFor(() -> "请添加问题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }
}
