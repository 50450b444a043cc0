package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.Map;

/**
 * Backend stand-in endpoints: patients tab and the patient session (data in seed-patients.json:
 * patientGroups, patients with their case, illnessHistory, followPlans, registrations; plans are
 * made from TemplateRoutes' "planTemps"; the 主动随访 switch is AccountRoutes' "followupSetting"), and a stand-in for NetEase's call API, which
 * answers raw JSON as NetEase does.
 */
class PatientRoutes {

    static void register(BackendServer s) {
        s.store.load("seed-patients.json");
        s.route("/patient/groupList", PatientRoutes::groupList);
        s.route("/patient/info", (f, st) -> {
            JSONObject p = patient(st, f.get("userId"));
            if (p == null) {
                return BackendServer.fail("患者不存在");
            }
            JSONObject r = BackendServer.ok("");
            r.put("info", summary(p));
            return r;
        });
        s.route("/patient/currentCase", (f, st) -> {
            JSONObject p = patient(st, f.get("userId"));
            if (p == null) {
                return BackendServer.fail("患者不存在");
            }
            JSONObject r = BackendServer.ok("");
            r.put("info", p.getJSONObject("case"));
            return r;
        });
        s.route("/patient/illnessHistory", (f, st) -> {
            JSONArray list = new JSONArray();
            for (Object o : st.array("illnessHistory")) {
                if (((JSONObject) o).getString("userId").equals(f.get("userId"))) {
                    list.add(o);
                }
            }
            list.sort((a, b) -> ((JSONObject) b).getString("checkTime").compareTo(((JSONObject) a).getString("checkTime")));
            JSONObject r = BackendServer.ok("");
            r.put("list", list);
            return r;
        });
        s.route("/follow/userPlan", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            JSONObject plan = plan(st, f.get("doctorId"), f.get("userId"));
            if (plan != null) {
                r.put("info", plan);
            } else {
                JSONObject p = patient(st, f.get("userId"));
                r.put("requestFollowUpTime", p == null ? null : p.getString("requestFollowUpTime"));
            }
            return r;
        });
        s.route("/follow/excuPlan", (f, st) -> {
            JSONObject plan = st.find("followPlans", "id", f.get("id"));
            if (plan == null || !plan.getString("doctorId").equals(f.get("doctorId"))) {
                return BackendServer.fail("随访计划不存在");
            }
            for (Object o : plan.getJSONArray("list")) {
                JSONObject item = (JSONObject) o;
                if (item.getString("sid").equals(f.get("sid"))) {
                    item.put("itemStatus", 1);
                    return BackendServer.ok("执行成功");
                }
            }
            return BackendServer.fail("随访项不存在");
        });
        s.route("/follow/isSetFollowUpPlan", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            r.put("isSetFollowUpPlan", "1".equals(st.object("followupSetting").getString(f.get("doctorId"))) ? 1 : 0);
            return r;
        });
        s.route("/follow/sendToUser", PatientRoutes::sendToUser);
        s.route("/registration/patientList", (f, st) -> {
            String userId = f.get("userId");
            JSONArray all = new JSONArray();
            for (Object o : st.array("registrations")) {
                JSONObject reg = (JSONObject) o;
                if (reg.getString("doctorId").equals(f.get("doctorId"))
                        && (userId == null || userId.isEmpty() || reg.getString("userId").equals(userId))) {
                    JSONObject row = new JSONObject();
                    row.putAll(reg);
                    JSONObject p = patient(st, reg.getString("userId"));
                    row.putAll(summary(p));
                    row.put("diagnose", p.getJSONObject("case").getString("diagnose"));
                    all.add(row);
                }
            }
            all.sort((a, b) -> ((JSONObject) b).getString("checkTime").compareTo(((JSONObject) a).getString("checkTime")));
            int size = Integer.parseInt(f.get("pageSize"));
            int from = (Integer.parseInt(f.get("pageNum")) - 1) * size;
            JSONObject r = BackendServer.ok("");
            r.put("list", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
            return r;
        });
        s.rawRoute("/call/ecp/startcall.action", (f, st) -> {
            JSONObject r = new JSONObject();
            JSONObject callee = st.find("patients", "phone", f.get("callee"));
            if (f.get("caller") == null || callee == null || !callee.getString("doctorId").equals(f.get("callerAcc"))) {
                r.put("code", "414");
                r.put("desc", "caller or callee not allowed");
                return r;
            }
            JSONObject call = new JSONObject();
            call.put("session", st.nextId());
            call.put("caller", f.get("caller"));
            call.put("callee", f.get("callee"));
            st.array("calls").add(call);
            r.put("code", "200");
            r.put("obj", call);
            return r;
        });
    }

    /** The doctor's groups holding patients of one tab: type 1 住院 / 2 出院 (by group), 3 未分组. */
    private static Object groupList(Map<String, String> f, Store st) {
        String doctorId = f.get("doctorId");
        int type = Integer.parseInt(f.get("type"));
        JSONArray groups = new JSONArray();
        if (type == 3) {
            groups.add(group(0, "未分组"));
        } else {
            for (Object o : st.array("patientGroups")) {
                JSONObject g = (JSONObject) o;
                if (g.getString("doctorId").equals(doctorId)) {
                    groups.add(group(g.getIntValue("groupId"), g.getString("groupName")));
                }
            }
        }
        for (Object o : st.array("patients")) {
            JSONObject p = (JSONObject) o;
            if (!p.getString("doctorId").equals(doctorId) || (type != 3 && p.getIntValue("hospitalType") != type)) {
                continue;
            }
            for (Object g : groups) {
                JSONObject group = (JSONObject) g;
                if (group.getIntValue("groupId") == p.getIntValue("groupId")) {
                    JSONObject row = summary(p);
                    row.put("diagnose", p.getJSONObject("case").getString("diagnose"));
                    group.getJSONArray("userList").add(row);
                    group.put("userNums", group.getJSONArray("userList").size());
                }
            }
        }
        JSONObject r = BackendServer.ok("");
        r.put("list", groups);
        return r;
    }

    /** Gives the patient a plan made from the doctor's template, its dates counted from dateStr. */
    private static Object sendToUser(Map<String, String> f, Store st) {
        String doctorId = f.get("doctorId");
        JSONObject template = st.find("planTemps", "id", f.get("id"));
        JSONObject p = patient(st, f.get("userId"));
        if (template == null || !template.getString("doctorId").equals(doctorId)) {
            return BackendServer.fail("随访计划模板不存在");
        }
        if (p == null || !p.getString("doctorId").equals(doctorId)) {
            return BackendServer.fail("患者不存在");
        }
        if (plan(st, doctorId, p.getString("userId")) != null) {
            return BackendServer.fail("该患者已有随访计划");
        }
        LocalDate start = LocalDate.parse(f.get("dateStr"));
        LocalDate last = start;
        JSONArray items = new JSONArray();
        for (Object o : template.getJSONArray("list")) {
            JSONObject item = new JSONObject();
            item.putAll((JSONObject) o);
            LocalDate date = item.getIntValue("limitType") == 2 ? last : start;
            date = date.plusDays(item.getIntValue("limitDays"));
            last = date.isAfter(last) ? date : last;
            item.put("sid", st.nextId());
            item.put("executeTime", (item.getIntValue("type") == 99 ? last : date).toString());
            item.put("itemStatus", 0);
            items.add(item);
        }
        JSONObject plan = new JSONObject();
        plan.put("id", st.nextId());
        plan.put("doctorId", doctorId);
        plan.put("userId", p.getString("userId"));
        plan.put("title", template.getString("title"));
        plan.put("planStatus", start.isAfter(LocalDate.now()) ? 1 : 2);
        plan.put("list", items);
        st.array("followPlans").add(plan);
        return BackendServer.ok("发送成功");
    }

    private static JSONObject patient(Store st, String userId) {
        return st.find("patients", "userId", userId);
    }

    private static JSONObject plan(Store st, String doctorId, String userId) {
        for (Object o : st.array("followPlans")) {
            JSONObject plan = (JSONObject) o;
            if (plan.getString("doctorId").equals(doctorId) && plan.getString("userId").equals(userId)) {
                return plan;
            }
        }
        return null;
    }

    private static JSONObject summary(JSONObject p) {
        JSONObject s = new JSONObject();
        for (String k : new String[]{"userId", "userName", "userImg", "phone", "isVip", "isAttentionUser"}) {
            s.put(k, p.get(k));
        }
        return s;
    }

    private static JSONObject group(int id, String name) {
        JSONObject g = new JSONObject();
        g.put("groupId", id);
        g.put("groupName", name);
        g.put("userNums", 0);
        g.put("userList", new JSONArray());
        return g;
    }
}
