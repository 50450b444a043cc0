package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/**
 * Backend stand-in endpoints: account, charges and service settings. No money moves: balances are
 * numbers in the store. Data (seed-account.json): "account" doctorId -> {frozen, income, got, wxBound,
 * wxImgUrl} beside the doctor record's freeBalance; "accountList" bound accounts; "accountBills"
 * (tab 0 balance, 1 free); "charges" doctorId -> prices; "consume" patient id -> spending;
 * "callSetting" doctorId -> callData; "outSetting" doctorId -> date -> setting; "cashCodes" the
 * withdrawal codes sent. The 主动随访 flag is "followupSetting" doctorId -> "0"/"1", shared with
 * FOLLOW_ISSETFOLLOWUPPLAN.
 */
class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        s.store.load("seed-account.json");
        s.route("/account/info", (f, st) -> {
            JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
            if (doctor == null) {
                return BackendServer.fail("医生不存在");
            }
            JSONObject acc = account(st, f.get("doctorId"));
            BigDecimal free = money(doctor.getString("freeBalance"));
            JSONObject r = BackendServer.ok("");
            r.put("freeBalance", text(free));
            r.put("balance", text(free.add(money(acc.getString("frozen")))));
            r.put("income", text(money(acc.getString("income"))));
            r.put("got", text(money(acc.getString("got"))));
            return r;
        });
        s.route("/account/list", (f, st) -> {
            String id = f.get("doctorId");
            JSONObject acc = account(st, id);
            JSONObject r = BackendServer.ok("");
            r.put("list", st.mine("accountList", id));
            r.put("isBindWXAccout", acc.getIntValue("wxBound"));
            r.put("wxImgUrl", acc.getString("wxImgUrl"));
            return r;
        });
        s.route("/account/bindZfb", (f, st) -> {
            String id = f.get("doctorId");
            String num = f.get("account");
            if (num == null || num.isEmpty()) {
                return BackendServer.fail("请输入支付宝账号");
            }
            JSONObject zfb = zfb(st, id);
            if (zfb == null) {
                zfb = new JSONObject();
                zfb.put("id", st.nextId());
                zfb.put("doctorId", id);
                zfb.put("accountType", "zfb");
                st.array("accountList").add(zfb);
            }
            zfb.put("accountNum", num);
            return BackendServer.ok("绑定成功");
        });
        s.route("/account/sendCode", (f, st) -> {
            if (st.find("doctors", "id", f.get("doctorId")) == null) {
                return BackendServer.fail("医生不存在");
            }
            st.object("cashCodes").put(f.get("doctorId"), String.format("%06d", RANDOM.nextInt(1000000)));
            return BackendServer.ok("验证码已发送");
        });
        s.route("/account/withdraw", (f, st) -> {
            String id = f.get("doctorId");
            JSONObject doctor = st.find("doctors", "id", id);
            String code = st.object("cashCodes").getString(id);
            if (doctor == null || code == null || !code.equals(f.get("code"))) {
                return BackendServer.fail("验证码错误");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(f.get("amount"));
            } catch (RuntimeException e) {
                return BackendServer.fail("请输入正确的提现金额");
            }
            BigDecimal free = money(doctor.getString("freeBalance"));
            if (amount.signum() <= 0 || amount.scale() > 2) {
                return BackendServer.fail("请输入正确的提现金额");
            }
            if (amount.compareTo(free) > 0) {
                return BackendServer.fail("可提现余额不足");
            }
            boolean wx = "wx".equals(f.get("type"));
            JSONObject acc = account(st, id);
            if (wx ? acc.getIntValue("wxBound") != 1 : zfb(st, id) == null) {
                return BackendServer.fail(wx ? "请先绑定微信账户" : "请先绑定支付宝账户");
            }
            st.object("cashCodes").remove(id);
            doctor.put("freeBalance", free.subtract(amount).doubleValue());
            acc.put("got", text(money(acc.getString("got")).add(amount)));
            JSONObject bill = new JSONObject();
            bill.put("doctorId", id);
            bill.put("tab", 0);
            bill.put("title", wx ? "提现到微信" : "提现到支付宝");
            bill.put("money", "-" + text(amount));
            bill.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            st.array("accountBills").add(bill);
            return BackendServer.ok("提现申请已提交");
        });
        s.route("/account/bills", (f, st) -> {
            JSONArray list1 = new JSONArray();
            JSONArray list2 = new JSONArray();
            for (Object o : st.mine("accountBills", f.get("doctorId"))) {
                JSONObject bill = (JSONObject) o;
                (bill.getIntValue("tab") == 0 ? list1 : list2).add(0, bill);
            }
            JSONObject r = BackendServer.ok("");
            r.put("list1", list1);
            r.put("list2", list2);
            return r;
        });
        s.route("/charges/info", (f, st) -> {
            String id = f.get("doctorId");
            JSONObject prices = st.object("charges").getJSONObject(id);
            String flag = st.object("followupSetting").getString(id);
            JSONObject r = BackendServer.ok("");
            if (prices != null || flag != null) {
                JSONObject charges = new JSONObject();
                if (prices != null) {
                    charges.putAll(prices);
                }
                charges.put("isSetFollowUpPlan", "1".equals(flag) ? "1" : "0");
                r.put("charges", charges);
            }
            return r;
        });
        s.route("/charges/save", (f, st) -> {
            boolean on = "1".equals(f.get("isSetFollowUpPlan"));
            if (!price(f.get("consultPrice"))) {
                return BackendServer.fail("请输入图文咨询价格");
            }
            if (on && !price(f.get("followUpPrice"))) {
                return BackendServer.fail("请输入主动随访价格");
            }
            JSONObject prices = new JSONObject();
            prices.put("consultPrice", f.get("consultPrice"));
            prices.put("followUpPrice", f.get("followUpPrice"));
            st.object("charges").put(f.get("doctorId"), prices);
            st.object("followupSetting").put(f.get("doctorId"), on ? "1" : "0");
            return BackendServer.ok("保存成功");
        });
        s.route("/patient/consumeInfo", (f, st) -> {
            JSONObject info = new JSONObject();
            JSONObject c = st.object("consume").getJSONObject(f.get("userId"));
            info.put("isFollowUp", c == null ? 0 : c.getIntValue("isFollowUp"));
            info.put("remainFreeFollowUp", c == null ? "0" : c.getString("remainFreeFollowUp"));
            JSONArray list = c == null ? new JSONArray() : c.getJSONArray("list");
            BigDecimal total = BigDecimal.ZERO;
            for (Object item : list) {
                for (Object sub : ((JSONObject) item).getJSONArray("itemList")) {
                    total = total.add(money(((JSONObject) sub).getString("money")));
                }
            }
            info.put("list", list);
            info.put("totalBalance", total.longValue());
            JSONObject r = BackendServer.ok("");
            r.put("consumeInfo", info);
            return r;
        });
        s.route("/callSetting/info", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            r.put("callData", st.object("callSetting").getString(f.get("doctorId")));
            return r;
        });
        s.route("/callSetting/save", (f, st) -> {
            String data = f.get("callData");
            if (data == null || data.isEmpty()) {
                return BackendServer.fail("请选择接诊人数");
            }
            st.object("callSetting").put(f.get("doctorId"), data);
            return BackendServer.ok("保存成功");
        });
        s.route("/outSetting/list", (f, st) -> {
            JSONObject saved = st.object("outSetting").getJSONObject(f.get("doctorId"));
            JSONArray list = new JSONArray();
            for (int i = 0; i < 7; i++) {
                String date = LocalDate.now().plusDays(i).toString();
                JSONObject day = saved == null ? null : saved.getJSONObject(date);
                JSONObject bean = new JSONObject();
                bean.put("dateStr", date);
                bean.put("visitType", day == null ? 0 : day.getIntValue("visitType"));
                bean.put("workStatus", day == null ? 0 : day.getIntValue("workStatus"));
                list.add(bean);
            }
            JSONObject r = BackendServer.ok("");
            r.put("list", list);
            return r;
        });
        s.route("/outSetting/save", (f, st) -> {
            JSONObject outSetting = st.object("outSetting");
            JSONObject saved = outSetting.getJSONObject(f.get("doctorId"));
            if (saved == null) {
                saved = new JSONObject();
                outSetting.put(f.get("doctorId"), saved);
            }
            for (Object o : JSON.parseArray(f.get("data"))) {
                JSONObject day = (JSONObject) o;
                saved.put(day.getString("dateStr"), day);
            }
            return BackendServer.ok("保存成功");
        });
    }

    private static JSONObject account(Store st, String doctorId) {
        JSONObject all = st.object("account");
        JSONObject acc = all.getJSONObject(doctorId);
        if (acc == null) {
            acc = new JSONObject();
            all.put(doctorId, acc);
        }
        return acc;
    }

    private static JSONObject zfb(Store st, String doctorId) {
        for (Object o : st.mine("accountList", doctorId)) {
            if ("zfb".equals(((JSONObject) o).getString("accountType"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static boolean price(String s) {
        return s != null && s.matches("\\d{1,6}");
    }

    private static BigDecimal money(String s) {
        return s == null ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String text(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
