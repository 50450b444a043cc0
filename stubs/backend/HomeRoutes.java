/*
 * Serves the home-tab endpoints from seed-home.json data held in the shared Store. On
 * registration, each follow-up task and route gets a dateStr computed from its period relative to
 * the start day. Handlers pick records by the form's doctorId, then sort tasks into day, week and
 * month lists, count routes per day, or change call appointments and routes in place.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.TreeMap;

/**
 * Backend stand-in endpoints: home tab tiles (follow-up tasks, call appointments, the schedule and
 * its routes). Data from seed-home.json; there a follow-up task's or route's "date" is a period from
 * the day the stand-in starts (so there is always work around today), turned into its "dateStr" on
 * load. The schedule also shows the visit marks kept under "outSetting" by the account area.
 */
class HomeRoutes {

    static void register(BackendServer s) {
        s.store.load("seed-home.json");
        for (String key : new String[]{"followTasks", "routes"}) {
            for (Object o : s.store.array(key)) {
                JSONObject item = (JSONObject) o;
                item.put("dateStr", LocalDate.now().plus(Period.parse(item.getString("date"))).toString());
            }
        }
        s.route("/follow/doctorMissions", HomeRoutes::missions);
        s.route("/appointment/callList", (f, st) -> {
            JSONObject r = BackendServer.ok("");
            r.put("list", st.mine("appointmentCalls", f.get("doctorId")));
            return r;
        });
        s.route("/appointment/callConfirm", (f, st) -> answer(st, f, 1, "已接受预约"));
        s.route("/appointment/callRefuse", (f, st) -> answer(st, f, 2, "已拒绝预约"));
        s.route("/schedule/list", (f, st) -> {
            Map<String, Integer> counts = new TreeMap<>();
            for (Object o : st.mine("routes", f.get("doctorId"))) {
                counts.merge(((JSONObject) o).getString("dateStr"), 1, Integer::sum);
            }
            JSONArray list = new JSONArray();
            counts.forEach((date, n) -> {
                JSONObject day = new JSONObject();
                day.put("dateStr", date);
                day.put("scheduleCount", n);
                list.add(day);
            });
            JSONObject marks = st.object("outSetting").getJSONObject(f.get("doctorId"));
            JSONObject r = BackendServer.ok("");
            r.put("list", list);
            r.put("outList", marks == null ? new JSONArray() : marks.values());
            return r;
        });
        s.route("/route/info", (f, st) -> {
            JSONObject route = route(st, f);
            if (route == null) {
                return BackendServer.fail("日程不存在");
            }
            JSONObject r = BackendServer.ok("");
            r.put("info", route);
            return r;
        });
        s.route("/route/save", (f, st) -> {
            String date = f.get("dateStr");
            String title = f.getOrDefault("title", "").trim();
            if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return BackendServer.fail("请选择日期");
            }
            if (title.isEmpty()) {
                return BackendServer.fail("请输入日程内容");
            }
            JSONObject route;
            if (f.getOrDefault("id", "").isEmpty()) {
                route = new JSONObject();
                route.put("id", st.nextId());
                route.put("doctorId", f.get("doctorId"));
                st.array("routes").add(route);
            } else if ((route = route(st, f)) == null) {
                return BackendServer.fail("日程不存在");
            }
            route.put("dateStr", date);
            route.put("title", title);
            return BackendServer.ok("保存成功");
        });
    }

    private static JSONObject route(Store st, Map<String, String> f) {
        JSONObject route = st.find("routes", "id", f.get("id"));
        return route != null && route.getString("doctorId").equals(f.get("doctorId")) ? route : null;
    }

    /** The doctor's tasks by the request day: today, this/last/next week (Monday to Sunday) and last/next month. */
    private static Object missions(Map<String, String> f, Store st) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        YearMonth month = YearMonth.from(today);
        JSONObject r = BackendServer.ok("");
        for (String key : new String[]{"curDayList", "preWeekList", "curWeekList", "nextWeekList", "preMonthList", "nextMonthList"}) {
            r.put(key, new JSONArray());
        }
        for (Object o : st.mine("followTasks", f.get("doctorId"))) {
            JSONObject task = (JSONObject) o;
            LocalDate day = LocalDate.parse(task.getString("dateStr"));
            if (day.equals(today)) {
                add(r, "curDayList", task);
            }
            long weeks = ChronoUnit.WEEKS.between(monday, day.with(DayOfWeek.MONDAY));
            if (Math.abs(weeks) <= 1) {
                add(r, new String[]{"preWeekList", "curWeekList", "nextWeekList"}[(int) weeks + 1], task);
            }
            long months = ChronoUnit.MONTHS.between(month, YearMonth.from(day));
            if (Math.abs(months) == 1) {
                add(r, months < 0 ? "preMonthList" : "nextMonthList", task);
            }
        }
        return r;
    }

    /** A task as FollowUpTaskBean reads it; one object per list (fastjson would write a repeated one as a $ref). */
    private static void add(JSONObject reply, String list, JSONObject task) {
        JSONObject bean = new JSONObject();
        for (String key : new String[]{"userId", "stageId", "imgUrl", "userName", "stage"}) {
            bean.put(key, task.get(key));
        }
        bean.put("excuStr", task.getString("dateStr"));
        reply.getJSONArray(list).add(bean);
    }

    /** Accepts (status 1, at the chosen call time) or refuses (2) one of the doctor's waiting call appointments. */
    private static Object answer(Store st, Map<String, String> f, int status, String message) {
        JSONObject call = st.find("appointmentCalls", "id", f.get("id"));
        if (call == null || !call.getString("doctorId").equals(f.get("doctorId"))) {
            return BackendServer.fail("预约不存在");
        }
        if (call.getIntValue("status") != 0) {
            return BackendServer.fail("该预约已处理");
        }
        if (status == 1) {
            if (f.getOrDefault("callTime", "").isEmpty()) {
                return BackendServer.fail("请选择通话时间");
            }
            call.put("callTime", f.get("callTime"));
        }
        call.put("status", status);
        return BackendServer.ok(message);
    }
}
