package com.xiaomi.push.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for MiPush's timed job store (the periodic jobs the service syncs); nothing is ever
 * scheduled here, so its job map stays empty.
 */
public class JobScheduler {
    public final Map<String, TimedJob> jobs = new HashMap<>();
    public boolean syncing;

    public abstract static class TimedJob implements Runnable {
    }

    public static Map<String, TimedJob> jobsOf(JobScheduler scheduler) {
        return scheduler.jobs;
    }

    public static void setSyncingOf(JobScheduler scheduler, boolean syncing) {
        scheduler.syncing = syncing;
    }
}
