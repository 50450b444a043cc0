package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Backend stand-in endpoints: mine tab (feedback, version, hospitals, departments, tags, certification, ratings). */
class MineRoutes {

    static void register(BackendServer s) {
        s.store.load("seed-mine.json");
        s.route("/feedback/add", (f, st) -> {
            String content = f.getOrDefault("content", "").trim();
            if (content.isEmpty()) {
                return BackendServer.fail("请输入反馈内容");
            }
            JSONObject item = new JSONObject();
            item.put("doctorId", f.get("doctorId"));
            item.put("content", content);
            st.array("mineFeedback").add(item);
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
            JSONObject r = BackendServer.ok("");
            r.put("hospitalList", list);
            return r;
        });
        s.route("/department/list", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            r.put("deptList", st.array("mineDepartments"));
            return r;
        });
        s.route("/doctor/markList", (f, st) -> marks(st, f.get("doctorId")));
        s.route("/doctor/markAdd", (f, st) -> {
            String name = f.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                return BackendServer.fail("请输入标签");
            }
            for (Object o : of(st, "mineDoctorMarks", f.get("doctorId"))) {
                if (name.equals(((JSONObject) o).getString("name"))) {
                    return BackendServer.fail("标签已存在");
                }
            }
            JSONObject mark = new JSONObject();
            mark.put("id", st.nextId());
            mark.put("doctorId", f.get("doctorId"));
            mark.put("name", name);
            st.array("mineDoctorMarks").add(mark);
            return marks(st, f.get("doctorId"));
        });
        s.route("/doctor/markDelete", (f, st) -> {
            remove(st, "mineDoctorMarks", f);
            return marks(st, f.get("doctorId"));
        });
        s.route("/doctor/certify", (f, st) -> {
            JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
            JSONArray imgs = JSON.parseArray(f.get("imgList"));
            if (doctor == null || imgs == null || imgs.isEmpty()) {
                return BackendServer.fail(doctor == null ? "医生不存在" : "请上传证件照片");
            }
            boolean zy = "zy".equals(f.get("type"));
            doctor.put(zy ? "verifyedImgList" : "certificationImgList", imgs);
            // 2: submitted, waiting for review (0 none, 1 certified)
            doctor.put(zy ? "isVerifyed" : "certificationAuthority", 2);
            return BackendServer.ok("已提交，请等待审核");
        });
        s.route("/doctor/score", (f, st) -> {
            JSONArray evaluations = of(st, "mineEvaluations", f.get("doctorId"));
            JSONArray names = st.array("mineScoreItems");
            Map<String, Double> sums = new LinkedHashMap<>();
            for (Object o : evaluations) {
                JSONArray scores = ((JSONObject) o).getJSONArray("scores");
                for (int i = 0; i < names.size(); i++) {
                    sums.merge(names.getString(i), scores.getDoubleValue(i), Double::sum);
                }
            }
            JSONArray items = new JSONArray();
            double total = 0, bestAvg = -1;
            String best = null;
            for (Map.Entry<String, Double> e : sums.entrySet()) {
                double avg = Math.round(e.getValue() * 10 / evaluations.size()) / 10.0;
                JSONObject item = new JSONObject();
                item.put("name", e.getKey());
                item.put("score", avg);
                items.add(item);
                total += avg;
                if (avg > bestAvg) {
                    bestAvg = avg;
                    best = e.getKey();
                }
            }
            JSONObject r = BackendServer.ok("");
            r.put("count", evaluations.size());
            r.put("itemList", items);
            r.put("analysis", best == null ? "暂无患者评价" : String.format("共%d位患者评价，综合评分%.1f分，其中“%s”得分最高。",
                    evaluations.size(), total / items.size(), best));
            return r;
        });
        s.route("/evaluate/markList", (f, st) -> evaluateMarks(st, f.get("doctorId")));
        s.route("/evaluate/markDelete", (f, st) -> {
            remove(st, "mineEvaluateMarks", f);
            return evaluateMarks(st, f.get("doctorId"));
        });
    }

    /** The doctor's own tags and the common ones; the record's tag count follows the list. */
    private static JSONObject marks(Store st, String doctorId) {
        JSONArray own = of(st, "mineDoctorMarks", doctorId);
        JSONObject doctor = st.find("doctors", "id", doctorId);
        if (doctor != null) {
            doctor.put("markNum", own.size());
        }
        JSONObject r = BackendServer.ok("");
        r.put("markList", own);
        r.put("commonMarkList", st.array("mineCommonMarks"));
        return r;
    }

    /** The tags patients gave the doctor with their likes; the record's tag count is the sum of likes. */
    private static JSONObject evaluateMarks(Store st, String doctorId) {
        JSONArray list = of(st, "mineEvaluateMarks", doctorId);
        int sum = 0;
        for (Object o : list) {
            sum += ((JSONObject) o).getIntValue("praiseNum");
        }
        JSONObject doctor = st.find("doctors", "id", doctorId);
        if (doctor != null) {
            doctor.put("evaluateMarkNum", sum);
        }
        JSONObject r = BackendServer.ok("");
        r.put("markList", list);
        return r;
    }

    private static JSONArray of(Store st, String key, String doctorId) {
        JSONArray list = new JSONArray();
        for (Object o : st.array(key)) {
            if (((JSONObject) o).getString("doctorId").equals(doctorId)) {
                list.add(o);
            }
        }
        return list;
    }

    private static void remove(Store st, String key, Map<String, String> f) {
        st.array(key).removeIf(o -> ((JSONObject) o).getString("id").equals(f.get("id"))
                && ((JSONObject) o).getString("doctorId").equals(f.get("doctorId")));
    }
}
