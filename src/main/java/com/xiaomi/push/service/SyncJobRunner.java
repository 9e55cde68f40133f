/*
 * Runnable that runs every timed job registered in the scheduler once, then clears the scheduler's
 * syncing flag.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.Logger;

public class SyncJobRunner implements Runnable {

    public final JobScheduler jobScheduler;

    public SyncJobRunner(JobScheduler schedule) {
        this.jobScheduler = schedule;
    }

    @Override
    public void run() {
        try {
            for (JobScheduler.TimedJob item : JobScheduler.jobsOf(jobScheduler).values()) {
                item.run();
            }
        } catch (Exception e) {
            // An exception from one job ends the loop, so later jobs in the map are skipped, but
            // the syncing flag below is still cleared.
            Logger.logInfo("Sync job exception :" + e.getMessage());
        }
        JobScheduler.setSyncingOf(jobScheduler, false);
    }
}
