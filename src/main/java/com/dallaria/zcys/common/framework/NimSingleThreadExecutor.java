/*
 * Lazily created singleton that runs tasks one at a time, in submission order, on a single
 * background thread. NimTask work is wrapped in NimRunnable, which computes the result off the
 * main thread and then posts onCompleted to a Handler on the main looper. Callbacks therefore run
 * on the UI thread, in the same order as the tasks. Plain Runnables go straight to the queue and
 * get no callback.
 */
package com.dallaria.zcys.common.framework;

import android.os.Handler;

import com.dallaria.zcys.ZCKit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 单线程执行队列，按顺序执行，结果回调在主线程。
 */
public class NimSingleThreadExecutor {
    public interface NimTask<T> {
        T runInBackground();

        void onCompleted(T param);
    }

    private static NimSingleThreadExecutor instance = null;
    private Executor executor;
    /**
     * Built from ZCKit's context when the instance is created, so that context must be available
     * before the first getInstance call.
     */
    private Handler uiHander = new Handler(ZCKit.getContext().getMainLooper());
    private NimSingleThreadExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized NimSingleThreadExecutor getInstance() {
        if (instance == null) {
            instance = new NimSingleThreadExecutor();
        }
        return instance;
    }

    public <T> void execute(NimTask<T> task) {
        if (executor != null) {
            executor.execute(new NimRunnable<>(task));
        }
    }

    public void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }
    private class NimRunnable<T> implements Runnable {
        private NimTask<T> task;

        public NimRunnable(NimTask<T> task) {
            this.task = task;
        }

        @Override
        public void run() {
            final T res = task.runInBackground();
            if (uiHander != null) {
                uiHander.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onCompleted(res);
                    }
                });
            }
        }
    }
}
