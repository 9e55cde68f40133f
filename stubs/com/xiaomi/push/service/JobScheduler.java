package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for MiPush's timed job store (the periodic jobs the service syncs). A job is kept
 * under its key and its last values in the "mipush_extra" preferences, but nothing starts the
 * periodic runs here: the push service never runs in this build.
 */
public class JobScheduler {
    public static JobScheduler instance;
    public final Map<String, TimedJob> jobs = new HashMap<>();
    public final SharedPreferences preferences;
    public boolean syncing;

    public JobScheduler(Context context) {
        this.preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    public static synchronized JobScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new JobScheduler(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A key already scheduled keeps its first job.
     */
    public synchronized void schedule(TimedJob job) {
        if (!jobs.containsKey(job.key)) {
            job.scheduler = this;
            jobs.put(job.key, job);
        }
    }

    public String getValue(String job, String key) {
        return preferences.getString(job + ":" + key, "");
    }

    public void setValue(String job, String key, String value) {
        preferences.edit().putString(job + ":" + key, value).apply();
    }

    public String readValue(String job, String key) {
        return getValue(job, key);
    }

    public void writeValue(String job, String key, String value) {
        setValue(job, key, value);
    }

    /**
     * A periodic job; perform and execute are two names of its one step.
     */
    public abstract static class TimedJob implements Runnable {
        public final String key;
        public final long interval;
        public JobScheduler scheduler;

        public TimedJob(String key, long interval) {
            this.key = key;
            this.interval = interval;
        }

        public void perform(JobScheduler scheduler) {
            execute(scheduler);
        }

        public void execute(JobScheduler scheduler) {
        }

        @Override
        public void run() {
            perform(scheduler);
        }
    }

    public static Map<String, TimedJob> jobsOf(JobScheduler scheduler) {
        return scheduler.jobs;
    }

    public static void setSyncingOf(JobScheduler scheduler, boolean syncing) {
        scheduler.syncing = syncing;
    }
}
