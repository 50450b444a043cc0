package com.networkbench.agent.impl.instrumentation;

import com.google.gson.Gson;

/** Stand-in for the Tingyun (networkbench) agent's Gson wrapper: hands on to Gson untraced. */
public class NBSGsonInstrumentation {

    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
