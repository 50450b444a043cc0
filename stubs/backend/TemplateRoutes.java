package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Backend stand-in endpoints: templates, questionnaires, quick replies and notices. Plan templates
 * ("planTemps") and questionnaires ("questionnaires") are records {id, doctorId, title, items}; the
 * system ones have doctorId "0". Seeded from seed-templates.json.
 */
class TemplateRoutes {

    static void register(BackendServer s) {
        s.store.load("seed-templates.json");
        temps(s, "/temp", "planTemps", "list", "模板", "服务项");
        temps(s, "/questionnaire", "questionnaires", "questions", "问卷", "问题");
        s.route("/reply/list", (f, st) -> list(st, "replies", f.get("doctorId")));
        s.route("/reply/add", (f, st) -> {
            if (blank(f.get("content"))) {
                return BackendServer.fail("请输入回复内容");
            }
            st.array("replies").add(record(st, f, "content"));
            return BackendServer.ok("添加成功");
        });
        s.route("/notice/list", (f, st) -> list(st, "notices", f.get("doctorId")));
        s.route("/notice/add", (f, st) -> {
            if (blank(f.get("content"))) {
                return BackendServer.fail("请输入通知内容");
            }
            if (blank(f.get("startTime")) || blank(f.get("endTime"))) {
                return BackendServer.fail("请选择通知时间");
            }
            if (f.get("endTime").compareTo(f.get("startTime")) < 0) {
                return BackendServer.fail("结束时间不能早于开始时间");
            }
            st.array("notices").add(0, record(st, f, "content", "startTime", "endTime"));
            return BackendServer.ok("发布成功");
        });
    }

    /** list, commonList, detail, save (update own or create), delete (own only) and copy of one kind. */
    private static void temps(BackendServer s, String path, String key, String items, String name, String itemName) {
        s.route(path + "/list", (f, st) -> list(st, key, f.get("doctorId")));
        s.route(path + "/commonList", (f, st) -> list(st, key, "0"));
        s.route(path + "/detail", (f, st) -> {
            JSONObject t = st.find(key, "id", f.get("id"));
            if (t == null) {
                return BackendServer.fail(name + "不存在");
            }
            JSONObject r = BackendServer.ok(null);
            r.put("info", t);
            return r;
        });
        s.route(path + "/save", (f, st) -> {
            if (blank(f.get("title"))) {
                return BackendServer.fail("请输入" + name + "名称");
            }
            JSONArray data = JSON.parseArray(f.get("dataStr"));
            if (data == null || data.isEmpty()) {
                return BackendServer.fail("请添加" + itemName);
            }
            JSONObject t = own(st, key, f);
            if (t == null) {
                t = record(st, f);
                st.array(key).add(t);
            }
            t.put("title", f.get("title"));
            t.put(items, data);
            return BackendServer.ok("保存成功");
        });
        s.route(path + "/delete", (f, st) -> {
            JSONObject t = own(st, key, f);
            if (t == null) {
                return BackendServer.fail("只能删除自己的" + name);
            }
            st.array(key).remove(t);
            return BackendServer.ok("删除成功");
        });
        s.route(path + "/copy", (f, st) -> {
            JSONObject t = st.find(key, "id", f.get("id"));
            if (t == null) {
                return BackendServer.fail(name + "不存在");
            }
            JSONObject c = JSON.parseObject(t.toJSONString());
            c.put("id", st.nextId());
            c.put("doctorId", f.get("doctorId"));
            st.array(key).add(c);
            return BackendServer.ok("已复制到我的" + name);
        });
    }

    /** The records of one doctor, in a reply without a message. */
    private static JSONObject list(Store st, String key, String doctorId) {
        JSONObject r = BackendServer.ok(null);
        r.put("list", st.mine(key, doctorId));
        return r;
    }

    /** The record with the form's id if it belongs to the form's doctor, else null. */
    private static JSONObject own(Store st, String key, Map<String, String> f) {
        JSONObject t = st.find(key, "id", f.get("id"));
        return t != null && t.getString("doctorId").equals(f.get("doctorId")) ? t : null;
    }

    /** A new record of the form's doctor with a new id and the named form fields. */
    private static JSONObject record(Store st, Map<String, String> f, String... fields) {
        JSONObject r = new JSONObject();
        r.put("id", st.nextId());
        r.put("doctorId", f.get("doctorId"));
        for (String k : fields) {
            r.put(k, f.get(k));
        }
        return r;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }
}
