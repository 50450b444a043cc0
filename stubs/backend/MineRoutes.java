/*
 * Serves the mine-tab endpoints from seed-mine.json data in the Store, picking records by the
 * form's doctorId. Listing or changing tags and reading ratings also writes the resulting counts
 * (markNum, evaluateMarkNum, evaluatePersonNum) back onto the doctor record.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Backend stand-in endpoints: mine tab (feedback, version, hospitals, departments, tags, certification, ratings). */
class MineRoutes {

    static void register(BackendServer s) {
        s.store.load("seed-mine.json");
        s.route("/feedback/add", (f, st) -> {
            if (f.getOrDefault("content", "").trim().isEmpty()) {
                return BackendServer.fail("请输入反馈内容");
            }
            st.array("mineFeedback").add(reply("doctorId", f.get("doctorId"), "content", f.get("content")));
            return BackendServer.ok("感谢您的反馈");
        });
        s.route("/version/check", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            r.putAll(st.object("mineVersion"));
            return r;
        });
        s.route("/hospital/search", (f, st) -> {
            JSONArray list = new JSONArray();
            for (Object o : st.array("mineHospitals")) {
                if (((JSONObject) o).getString("hospitalName").contains(f.getOrDefault("keyWord", "").trim())) {
                    list.add(o);
                }
            }
            return reply("code", "0", "hospitalList", list);
        });
        s.route("/department/list", (f, st) -> reply("code", "0", "deptList", st.array("mineDepartments")));
        s.route("/doctor/markList", (f, st) -> marks(st, f));
        s.route("/doctor/markAdd", (f, st) -> {
            String name = f.getOrDefault("name", "").trim();
            if (name.isEmpty() || st.mine("mineDoctorMarks", f.get("doctorId")).stream().anyMatch(o -> name.equals(((JSONObject) o).get("name")))) {
                return BackendServer.fail(name.isEmpty() ? "请输入标签" : "标签已存在");
            }
            st.array("mineDoctorMarks").add(reply("id", st.nextId(), "doctorId", f.get("doctorId"), "name", name));
            return marks(st, f);
        });
        s.route("/doctor/markDelete", (f, st) -> {
            remove(st, "mineDoctorMarks", f);
            return marks(st, f);
        });
        s.route("/doctor/certify", (f, st) -> {
            JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
            JSONArray imgs = JSON.parseArray(f.get("imgList"));
            if (doctor == null || imgs == null || imgs.isEmpty()) {
                return BackendServer.fail(doctor == null ? "医生不存在" : "请上传证件照片");
            }
            boolean zy = "zy".equals(f.get("type"));
            imgs.forEach(o -> ((JSONObject) o).put("url", s.picture(((JSONObject) o).getString("url"))));
            doctor.put(zy ? "verifyedImgList" : "certificationImgList", imgs);
            // 0 not certified, any other value certified, as the app reads it: the stand-in certifies at once
            doctor.put(zy ? "isVerifyed" : "certificationAuthority", 1);
            return BackendServer.ok("认证成功");
        });
        s.route("/doctor/score", (f, st) -> {
            JSONArray evaluations = st.mine("mineEvaluations", f.get("doctorId"));
            count(st, f, "evaluatePersonNum", evaluations.size());
            JSONArray names = st.array("mineScoreItems");
            JSONArray items = new JSONArray();
            double total = 0, top = -1;
            String best = null;
            for (int i = 0; i < names.size() && !evaluations.isEmpty(); i++) {
                double sum = 0;
                for (Object o : evaluations) {
                    sum += ((JSONObject) o).getJSONArray("scores").getDoubleValue(i);
                }
                double avg = Math.round(sum * 10 / evaluations.size()) / 10.0;
                items.add(reply("name", names.getString(i), "score", avg));
                total += avg;
                if (avg > top) {
                    top = avg;
                    best = names.getString(i);
                }
            }
            return reply("code", "0", "count", evaluations.size(), "itemList", items, "analysis", best == null ? "暂无患者评价"
                    : String.format("共%d位患者评价，综合评分%.1f分，其中“%s”得分最高。", evaluations.size(), total / items.size(), best));
        });
        s.route("/evaluate/markList", (f, st) -> evaluateMarks(st, f));
        s.route("/evaluate/markDelete", (f, st) -> {
            remove(st, "mineEvaluateMarks", f);
            return evaluateMarks(st, f);
        });
    }

    private static JSONObject reply(Object... keysAndValues) {
        JSONObject r = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            r.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return r;
    }

    /** The doctor's own tags and the common ones; the record's tag count follows the list. */
    private static JSONObject marks(Store st, Map<String, String> f) {
        JSONArray own = st.mine("mineDoctorMarks", f.get("doctorId"));
        count(st, f, "markNum", own.size());
        return reply("code", "0", "markList", own, "commonMarkList", st.array("mineCommonMarks"));
    }

    /** The tags patients gave the doctor with their likes; the record's tag count is the sum of likes. */
    private static JSONObject evaluateMarks(Store st, Map<String, String> f) {
        JSONArray list = st.mine("mineEvaluateMarks", f.get("doctorId"));
        count(st, f, "evaluateMarkNum", list.stream().mapToInt(o -> ((JSONObject) o).getIntValue("praiseNum")).sum());
        return reply("code", "0", "markList", list);
    }

    private static void count(Store st, Map<String, String> f, String key, int value) {
        JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
        if (doctor != null) {
            doctor.put(key, value);
        }
    }

    private static void remove(Store st, String key, Map<String, String> f) {
        st.array(key).removeIf(o -> ((JSONObject) o).getString("id").equals(f.get("id"))
                && ((JSONObject) o).getString("doctorId").equals(f.get("doctorId")));
    }
}
