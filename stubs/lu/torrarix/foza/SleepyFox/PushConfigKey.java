package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's assemble push config keys; only the Huawei token upload status is named.
 */
public enum PushConfigKey {
    UPLOAD_HUAWEI_TOKEN
}
