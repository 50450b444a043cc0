/*
 * Adds a two-question questionnaire on the add screen and checks that a freshly opened list shows
 * its title.
 */
package com.dallaria.zcys.activity;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserQuestionnaireTest extends TemplatesTestBase {

    @Test
    public void addedQuestionnaireIsListed() {
        UserQuestionnaireActivity list = Robolectric.setupActivity(UserQuestionnaireActivity.class);
        click(list.fucntionButton);
        UserQuestionnaireAddActivity add = next(list, UserQuestionnaireAddActivity.class);
        add.titleEt.setText("睡眠问卷");
        ((TextView) add.questionContainer.getChildAt(0)).setText("几点入睡？");
        // The edit button adds a second question field at index 1.
        click(add.edit);
        ((TextView) add.questionContainer.getChildAt(1)).setText("夜间醒几次？");
        click(add.save);
        waitFor(add::isFinishing);

        UserQuestionnaireActivity again = Robolectric.setupActivity(UserQuestionnaireActivity.class);
        // A new list activity loads the questionnaires again, and the new title must be among
        // them.
        waitFor(() -> find(again.list.listView, "睡眠问卷") >= 0);
    }
}
