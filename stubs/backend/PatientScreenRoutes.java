package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in endpoints: screens opened from the patient session, on PatientRoutes' data
 * (patients with their case, patientGroups, followPlans, illnessHistory) and seed-patientscreens.json:
 * patientExt (profile by userId), friendRequests (requestingPatients join patients with no doctor
 * yet) and submittedQuestionnaires.
 */
class PatientScreenRoutes {

    private static final List<String> CASE_KEYS = Arrays.asList("firstDiagnoseDate", "leaveHospitalDate", "diagnose",
            "mainSuit", "specialtyOfficeCheck", "cure", "currentSickHistory", "beforeSickHistory", "personageHistory");

    static void register(BackendServer s) {
        s.store.load("seed-patientscreens.json");
        s.store.array("patients").addAll(s.store.array("requestingPatients"));
        s.route("/patient/detailInfo", (f, st) -> {
            JSONObject p = st.find("patients", "userId", f.get("userId"));
            if (p == null) {
                return BackendServer.fail("患者不存在");
            }
            JSONObject user = new JSONObject();
            JSONObject ext = st.object("patientExt").getJSONObject(p.getString("userId"));
            if (ext != null) {
                user.putAll(ext);
            }
            for (String k : new String[]{"userId", "userName", "userImg", "phone", "isVip", "groupId", "isAttentionUser"}) {
                user.put(k, p.get(k));
            }
            JSONObject r = BackendServer.ok("");
            r.put("userInfo", user);
            r.put("caseInfo", p.getJSONObject("case"));
            return r;
        });
        s.route("/patient/updateCase", (f, st) -> {
            JSONObject p = own(st, f);
            if (p == null) {
                return BackendServer.fail("患者不存在");
            }
            if (!CASE_KEYS.contains(f.get("key"))) {
                return BackendServer.fail("没有这一病历项");
            }
            p.getJSONObject("case").put(f.get("key"), f.get("value"));
            return BackendServer.ok("保存成功");
        });
        s.route("/patient/updateInfo", (f, st) -> {
            JSONObject p = own(st, f);
            if (p == null) {
                return BackendServer.fail("患者不存在");
            }
            if (f.containsKey("groupId")) {
                if (!groupOf(st, f)) {
                    return BackendServer.fail("分组不存在");
                }
                p.put("groupId", Integer.parseInt(f.get("groupId")));
            }
            if (f.containsKey("isAttentionUser")) {
                p.put("isAttentionUser", Integer.parseInt(f.get("isAttentionUser")));
            }
            return BackendServer.ok("保存成功");
        });
        s.route("/patient/addIllnessHistory", (f, st) -> {
            if (own(st, f) == null) {
                return BackendServer.fail("患者不存在");
            }
            if (f.get("checkTime") == null || f.get("checkTime").isEmpty()) {
                return BackendServer.fail("请选择日期");
            }
            JSONArray pictures = new JSONArray();
            for (String key : f.get("imgUrls").split(",")) {
                if (!key.isEmpty()) {
                    pictures.add(new JSONObject().fluentPut("url", s.picture(key)));
                }
            }
            JSONObject h = new JSONObject();
            h.put("id", st.nextId());
            h.put("userId", f.get("userId"));
            h.put("type", Integer.parseInt(f.get("type")));
            h.put("checkTime", f.get("checkTime"));
            h.put("remark", f.get("remark"));
            h.put("opUserName", st.find("doctors", "id", f.get("doctorId")).getString("doctorName"));
            h.put("imgUrls", pictures);
            st.array("illnessHistory").add(h);
            return BackendServer.ok("添加成功");
        });
        s.route("/follow/updateUserPlan", PatientScreenRoutes::updatePlan);
        s.route("/patient/questionnaire", (f, st) -> {
            JSONObject q = st.find("submittedQuestionnaires", "id", f.get("id"));
            if (q == null) {
                return BackendServer.fail("问卷不存在");
            }
            JSONObject r = BackendServer.ok("");
            r.put("info", q);
            return r;
        });
        s.route("/patient/accept", (f, st) -> {
            JSONObject request = new JSONObject().fluentPut("doctorId", f.get("doctorId")).fluentPut("userId", f.get("userId"));
            if (!groupOf(st, f)) {
                return BackendServer.fail("分组不存在");
            }
            if (!st.array("friendRequests").remove(request)) {
                return BackendServer.fail("没有该患者的申请");
            }
            JSONObject p = st.find("patients", "userId", f.get("userId"));
            p.put("doctorId", f.get("doctorId"));
            p.put("groupId", Integer.parseInt(f.get("groupId")));
            p.put("hospitalType", Integer.parseInt(f.get("type")));
            return BackendServer.ok("已添加该患者");
        });
    }

    /**
     * Replaces the plan's title and items. Items keep their sid and state; dates are counted as
     * FOLLOW_SENDTOUSER counts them, from the plan's start, except for items already done.
     */
    private static Object updatePlan(Map<String, String> f, Store st) {
        JSONObject plan = st.find("followPlans", "id", f.get("id"));
        if (plan == null || !plan.getString("doctorId").equals(f.get("doctorId"))) {
            return BackendServer.fail("随访计划不存在");
        }
        if (f.get("title") == null || f.get("title").isEmpty()) {
            return BackendServer.fail("请输入计划名称");
        }
        JSONArray items = JSON.parseArray(f.get("dataStr"));
        if (items == null || items.isEmpty()) {
            return BackendServer.fail("请添加服务项");
        }
        Map<String, JSONObject> olds = new HashMap<>();
        LocalDate start = LocalDate.now();
        for (Object o : plan.getJSONArray("list")) {
            JSONObject old = (JSONObject) o;
            olds.put(old.getString("sid"), old);
            start = old.getIntValue("type") == 1 ? LocalDate.parse(old.getString("executeTime")) : start;
        }
        LocalDate last = start;
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            JSONObject old = olds.get(item.getString("sid"));
            LocalDate date = (item.getIntValue("limitType") == 2 ? last : start).plusDays(item.getIntValue("limitDays"));
            last = date.isAfter(last) ? date : last;
            if (old != null && old.getIntValue("itemStatus") != 0) {
                item.put("executeTime", old.getString("executeTime"));
            } else {
                item.put("executeTime", (item.getIntValue("type") == 99 ? last : date).toString());
            }
            item.put("sid", old == null ? st.nextId() : old.getString("sid"));
            item.put("itemStatus", old == null ? 0 : old.getIntValue("itemStatus"));
        }
        plan.put("title", f.get("title"));
        plan.put("list", items);
        return BackendServer.ok("保存成功");
    }

    /** The doctor's own patient named by the form. */
    private static JSONObject own(Store st, Map<String, String> f) {
        JSONObject p = st.find("patients", "userId", f.get("userId"));
        return p != null && p.getString("doctorId").equals(f.get("doctorId")) ? p : null;
    }

    /** Whether the form's groupId is 0 (未分组) or one of the doctor's groups. */
    private static boolean groupOf(Store st, Map<String, String> f) {
        int id = Integer.parseInt(f.get("groupId"));
        for (Object o : st.array("patientGroups")) {
            JSONObject g = (JSONObject) o;
            if (g.getIntValue("groupId") == id && g.getString("doctorId").equals(f.get("doctorId"))) {
                return true;
            }
        }
        return id == 0;
    }
}
