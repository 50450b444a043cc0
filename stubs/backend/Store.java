package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in's data: one JSON object in memory, filled from seed files on the class
 * path (seed.json, and any seed file a *Routes class loads for its own area). "{host}" in a seed
 * stands for the stand-in's own address.
 */
public class Store {

    private final JSONObject data = new JSONObject();
    private final String host;

    Store(String host) {
        this.host = host;
        load("seed.json");
    }

    /** Merges the top-level keys of a seed file beside this class into the data. */
    public void load(String seedFile) {
        try (InputStream in = Store.class.getResourceAsStream(seedFile)) {
            if (in == null) {
                throw new IllegalStateException("seed file missing: " + seedFile);
            }
            data.putAll(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject object(String key) {
        JSONObject o = data.getJSONObject(key);
        if (o == null) {
            o = new JSONObject();
            data.put(key, o);
        }
        return o;
    }

    public JSONArray array(String key) {
        JSONArray a = data.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            data.put(key, a);
        }
        return a;
    }

    /** The first element of the array whose field equals the value, or null. */
    /** The records under key that belong to one doctor. */
    public JSONArray mine(String key, String doctorId) {
        JSONArray list = new JSONArray();
        for (Object o : array(key)) {
            if (((JSONObject) o).getString("doctorId").equals(doctorId)) {
                list.add(o);
            }
        }
        return list;
    }

    public JSONObject find(String arrayKey, String field, String value) {
        for (Object o : array(arrayKey)) {
            JSONObject item = (JSONObject) o;
            if (value != null && value.equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /** A new id, unique within this run. */
    public String nextId() {
        JSONObject counters = object("counters");
        int next = counters.getIntValue("id") + 1;
        counters.put("id", next);
        return String.valueOf(1000 + next);
    }
}
