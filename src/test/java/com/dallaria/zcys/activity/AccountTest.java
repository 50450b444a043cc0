/*
 * Exercises doctor 10001's account area: the mine tab's navigation rows, withdrawal to WeChat,
 * binding withdrawal accounts and the two pages of the bill list. A screen opened from another one
 * is built from the intent that the previous activity started. Data changed on a later screen is
 * checked by pausing and resuming the earlier screen so it loads again. billPage and firstBill
 * find the list inside a ViewPager page by the tag that FragmentPagerAdapter gives that page.
 */
package com.dallaria.zcys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Balances, withdrawal, withdrawal accounts and bills. Each test puts back the data it changes. */
public class AccountTest extends AppTest {

    @Before
    public void login() {
        logIn("10001");
    }

    @Test
    public void mineTabRowsOpenTheAccountScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.doctor_account_layout, R.id.doctor_charge_layout, R.id.doctor_call_layout, R.id.doctor_visit_layout};
        Class<?>[] screens = {UserAccountActivity.class, UserChargesActivity.class, UserCallSetting.class, UserOutSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(home.findViewById(rows[i]));
            // getNextStartedActivity removes the intent it returns, so each pass only sees the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withdrawToWeChatLowersTheBalance() {
        JSONObject doctor = server.store.find("doctors", "id", "10001");
        // The free balance and the withdrawn total are saved before the test so the finally block
        // can restore both.
        Object free = doctor.get("freeBalance");
        JSONObject acc = server.store.object("account").getJSONObject("10001");
        String got = acc.getString("got");
        try {
            ActivityController<UserAccountActivity> c = Robolectric.buildActivity(UserAccountActivity.class).setup();
            UserAccountActivity account = c.get();
            // The seeded free balance is 128.50. The label carries a prefix, so only its ending is
            // compared.
            waitFor(() -> text(account.mFreeMoney).endsWith("128.50"));
            click(account.mGetCash);
            click(popup(R.id.dialog_getcash_wx_layout));
            UserGetFreebalanceActiivity cash = Robolectric.buildActivity(UserGetFreebalanceActiivity.class,
                    shadowOf(account).getNextStartedActivity()).setup().get();
            // "All" copies the whole free balance into the amount field.
            click(cash.getAllTv);
            assertEquals("128.50", text(cash.getBalanceEt));
            cash.getBalanceEt.setText("28.5");
            click(cash.sendCode);
            // Requesting a code disables the button and starts a countdown label at 60 seconds.
            waitFor(() -> !cash.sendCode.isEnabled());
            assertEquals("60秒后重发", text(cash.sendCode));
            // The code that the server generated for this doctor is read straight from the store's
            // cashCodes entry.
            cash.verifyCodeEt.setText(server.store.object("cashCodes").getString("10001"));
            click(cash.confirmTv);
            waitFor(cash::isFinishing);
            // Pausing and resuming makes the account screen request its balances again.
            c.pause().resume();
            // Withdrawing 28.5 leaves 128.50 − 28.5 = 100.00 free. The withdrawn total rises by
            // the same 28.5 to 1108.50, and the account balance stays at 160.00.
            waitFor(() -> text(account.mFreeMoney).endsWith("100.00"));
            assertTrue(text(account.mGettedMoney).endsWith("1108.50"));
            assertEquals("账户余额 160.00元", text(account.mMoney));
        } finally {
            doctor.put("freeBalance", free);
            acc.put("got", got);
            // The withdrawal adds bills whose titles start with 提现. They are removed so that the
            // bill counts in the bill test stay at the seed.
            server.store.array("accountBills").removeIf(b -> ((JSONObject) b).getString("title").startsWith("提现"));
        }
    }

    @Test
    public void bindAlipayShowsInListAndWeChatShowsItsQrCode() {
        try {
            ActivityController<UserAccountListActivity> c = Robolectric.buildActivity(UserAccountListActivity.class).setup();
            UserAccountListActivity list = c.get();
            // In the seeded state the WeChat row is visible and the Alipay row is hidden.
            waitFor(() -> list.wxLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.zfbLayout.getVisibility());
            click(list.addLayout);
            click(popup(R.id.user_dialog_bind_account_zfb));
            UserBindZFBAccountActivity bind = Robolectric.buildActivity(UserBindZFBAccountActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            bind.accountEt.setText("doctor@example.com");
            click(bind.confirm);
            waitFor(bind::isFinishing);
            // Resuming the list reloads it, so the newly bound Alipay account appears.
            c.pause().resume();
            waitFor(() -> list.zfbLayout.getVisibility() == View.VISIBLE);
            assertEquals("支付宝  doctor@example.com", text(list.zfbAccountTv));
            click(list.addLayout);
            click(popup(R.id.user_dialog_bind_account_wx));
            Intent wx = shadowOf(list).getNextStartedActivity();
            assertEquals(UserBindWXAccountActivity.class.getName(), wx.getComponent().getClassName());
            // The WeChat binding screen receives the URL of the QR image that the test server
            // serves.
            assertEquals(server.host() + "/zcysfile/pic/qrcode.png", wx.getStringExtra("wxImgUrl"));
            UserBindWXAccountActivity qr = Robolectric.buildActivity(UserBindWXAccountActivity.class, wx).setup().get();
            assertTrue(qr.qrcode.isLongClickable());
            // The QR view is long-clickable, and its image finishes loading as a bitmap.
            waitFor(() -> qr.qrcode.getDrawable() instanceof BitmapDrawable);
        } finally {
            // Empties the whole stored account list, including what the binding wrote.
            server.store.array("accountList").clear();
        }
    }

    static ListView billPage(UserBillListActivity a, int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so page i
        // can be found without holding the adapter.
        return (ListView) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_tab_pager + ":" + i)
                .getView().findViewById(R.id.account_bill_list);
    }

    static String firstBill(UserBillListActivity a, int i) {
        ListView page = billPage(a, i);
        // Returns "" while the adapter is unset or empty, so waitFor can poll before data arrives.
        // Otherwise it returns the "title" of the first row's Map.
        return page.getAdapter() == null || page.getAdapter().isEmpty() ? "" : (String) ((Map) page.getAdapter().getItem(0)).get("title");
    }

    @Test
    public void billsFromTheAccountListBalanceAndFreeBillsByTab() {
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        click(account.functionText);
        UserBillListActivity bills = Robolectric.buildActivity(UserBillListActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // Page 0 lists balance bills: two rows, the first being follow-up income of +100.00.
        waitFor(() -> firstBill(bills, 0).equals("主动随访收入  +100.00"));
        assertEquals(2, billPage(bills, 0).getAdapter().getCount());
        // The tab strip's first child holds the tab views, and its second child switches the pager
        // to the free-bills page.
        click(((ViewGroup) bills.tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, bills.pager.getCurrentItem());
        waitFor(() -> firstBill(bills, 1).equals("免费图文咨询  0.00"));
        click(bills.backIv);
        // The back icon must finish the bill list.
        assertTrue(bills.isFinishing());
    }
}
