/*
 * Scheduled task that, when run, passes a status code fixed at construction to a ServiceHandler.
 * Its description is whatever text the caller supplied.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.ServiceHandler;
import lu.torrarix.foza.SleepyFox.TaskScheduler2;

public final class ServiceCallTask extends TaskScheduler2.TaskKey {
    public final String description;
    public final ServiceHandler handler;
    public final int status;

    public ServiceCallTask(String description, ServiceHandler handler, int status) {
        this.description = description;
        this.handler = handler;
        this.status = status;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public void run() {
        this.handler.handle(this.status);
    }
}
