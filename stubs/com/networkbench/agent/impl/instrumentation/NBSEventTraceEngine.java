package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/** Stand-in for the Tingyun (networkbench) agent's event tracer, which can't be had here: it traces nothing. */
public class NBSEventTraceEngine {

    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
