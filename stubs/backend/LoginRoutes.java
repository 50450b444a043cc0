/*
 * Login checks a six-digit code kept per phone in the Store's "codes" object, which is removed
 * once used. The code is only stored, never delivered, and the token and appToken returned are
 * fresh random strings that this stub keeps nowhere.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.dallaria.zcys.bean.Info;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Backend stand-in endpoints: login, home banner and the doctor's record. */
class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer s) {
        s.route("/login/sendCode", (f, st) -> {
            String phone = f.get("phone");
            if (phone == null || !phone.matches("\\d{11}")) {
                return BackendServer.fail("请输入正确的手机号");
            }
            st.object("codes").put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return BackendServer.ok("验证码已发送");
        });
        s.route("/login/login", (f, st) -> {
            String phone = f.get("phone");
            JSONObject codes = st.object("codes");
            String code = phone == null ? null : codes.getString(phone);
            if (code == null || !code.equals(f.get("code"))) {
                return BackendServer.fail("验证码错误");
            }
            codes.remove(phone);
            JSONObject doctor = st.find("doctors", "phone", phone);
            if (doctor == null) {
                return BackendServer.fail("该手机号尚未注册");
            }
            JSONObject r = BackendServer.ok("登录成功");
            r.putAll(st.object("sysInfo"));
            r.put("account", doctor.getString("id"));
            r.put("token", UUID.randomUUID().toString().replace("-", ""));
            r.put("appToken", UUID.randomUUID().toString().replace("-", ""));
            r.put("phone", phone);
            r.put("doctorName", doctor.getString("doctorName"));
            return r;
        });
        s.route("/advertise/list", (f, st) -> {
            JSONArray ads = new JSONArray();
            for (Object o : st.array("banners")) {
                if (((JSONObject) o).getString("adType").equals(f.get("adType"))) {
                    ads.add(o);
                }
            }
            JSONObject r = BackendServer.ok("");
            r.put("adList", ads);
            return r;
        });
        s.route("/doctor/info", (f, st) -> {
            JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
            if (doctor == null) {
                return BackendServer.fail("医生不存在");
            }
            JSONObject r = BackendServer.ok("");
            r.put("info", doctor);
            return r;
        });
        s.route("/doctor/update", (f, st) -> {
            JSONObject doctor = st.find("doctors", "id", f.get("doctorId"));
            if (doctor == null) {
                return BackendServer.fail("医生不存在");
            }
            // The record's keys are the fields of the app's bean.Info; each given one is stored with its type,
            // the avatar's uploaded key as the address that serves it.
            for (Map.Entry<String, String> e : f.entrySet()) {
                Field field = infoField(e.getKey());
                if ("imgurl".equals(e.getKey())) {
                    doctor.put("imgurl", s.picture(e.getValue()));
                } else if (field != null) {
                    doctor.put(e.getKey(), List.class.isAssignableFrom(field.getType())
                            ? JSON.parseArray(e.getValue())
                            : TypeUtils.cast(e.getValue(), field.getType(), ParserConfig.getGlobalInstance()));
                }
            }
            return BackendServer.ok("更新成功");
        });
    }

    private static Field infoField(String name) {
        try {
            Field field = Info.class.getField(name);
            return Modifier.isStatic(field.getModifiers()) ? null : field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
