/*
 * Hosts the main screen. onCreate puts the fixed fragments array behind a FragmentPagerAdapter and
 * points each bottom icon's parent at selectTab. It shows the exit-test-mode bar for a non-empty
 * isTest and, when logged in, fetches the quick replies into ZCApplication. selectTab moves the
 * pager and marks the matching icon and label selected. RecentContactsFragment calls
 * updateUnreadCount to set the messages badge. Confirming the exit dialog clears isTest and
 * returns to LoginActivity.
 */
package com.dallaria.zcys.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.MyViewPager;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.bean.login.Reply;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.common.util.okhttp.OkHttpUtil;
import com.dallaria.zcys.common.util.okhttp.callback.StringCallback;
import com.dallaria.zcys.login.LoginActivity;
import com.dallaria.zcys.main.fragment.HomeFragment2;
import com.dallaria.zcys.main.fragment.MineFragment;
import com.dallaria.zcys.main.fragment.PatientListFragment;
import com.dallaria.zcys.main.fragment.RecentContactsFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * The four tabs (home, messages, patients, mine) over MyViewPager. Results and permission results
 * that fragments asked for through this activity are handed on to them.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    ImageView iv_zc;
    ImageView iv_session;
    ImageView iv_patient;
    ImageView iv_mine;
    TextView tv_zc;
    TextView tv_message;
    TextView tv_patient;
    TextView tv_mine;
    MyViewPager pager;
    RelativeLayout exitTestMode;
    TextView unReadMessageCount;

    /**
     * These instances are created with the activity and indexed by tab position. getItem returns
     * them, and the result and permission forwarding below loops over them.
     */
    private final Fragment[] fragments = {new HomeFragment2(), new RecentContactsFragment(),
            new PatientListFragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // A limit of length - 1 (3 for four pages) keeps every tab's fragment alive once it is
        // created, so switching tabs does not tear down their views.
        pager.setOffscreenPageLimit(fragments.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // The icon's parent view takes the click, so the tap area is that container rather than
        // the icon alone. index is copied into a final local for the lambda.
        ImageView[] icons = {iv_zc, iv_session, iv_patient, iv_mine};
        for (int i = 0; i < icons.length; i++) {
            final int index = i;
            ((View) icons[i].getParent()).setOnClickListener(v -> selectTab(index));
        }
        // LoginActivity's visitor path sets isTest to "1". Null or empty hides the bar.
        exitTestMode.setVisibility(TextUtils.isEmpty(ZCApplication.getIsTest()) ? View.GONE : View.VISIBLE);
        selectTab(0);
        // A session that has not logged in has no account to send as doctorId, so it skips the
        // request.
        if (ZCApplication.isLogin()) {
            loadReplies();
        }
    }

    /** Fills ZCApplication's quick replies, which the chat's 常用回复 offers. */
    private void loadReplies() {
        OkHttpUtil.post().url(ApiClient.REPLY_LIST).addParams("doctorId", ZCApplication.getAccount()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(String json) {
                        ListResponse<Reply> r = new Gson().fromJson(json, new TypeToken<ListResponse<Reply>>() {}.getType());
                        // Only code "0" replaces the stored list; any other code leaves it
                        // unchanged.
                        if ("0".equals(r.getCode())) {
                            ZCApplication.setReplyList(r.list);
                        }
                    }
                });
    }

    void selectTab(int index) {
        // Passing false switches the page without the slide animation.
        pager.setCurrentItem(index, false);
        View[] icons = {iv_zc, iv_session, iv_patient, iv_mine};
        View[] labels = {tv_zc, tv_message, tv_patient, tv_mine};
        // Icons and labels share the index order of fragments. The chosen tab's pair is selected
        // and the other three are cleared.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            labels[i].setSelected(i == index);
        }
    }

    /** The messages tab's badge: the unread total, shown up to 99. */
    public void updateUnreadCount(int count) {
        // A count of 150 shows "99". A count of 0 hides the badge, though its text is still set to
        // "0".
        unReadMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unReadMessageCount.setText(String.valueOf(Math.min(count, 99)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_test_mode) {
            // The confirm callback ignores its argument and clears isTest, so the next
            // HomeActivity hides the bar. It then restarts at LoginActivity and finishes this
            // activity.
            AlertDialogUtil.showCustomDialog(this, pager, reason -> {
                ZCApplication.setIsTest(null);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }, getString(R.string.home_exit_test_mode));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the four fragments receives every result, so each has to filter on its own
        // request codes.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are fanned out the same way; each fragment checks its own
        // requestCode.
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
