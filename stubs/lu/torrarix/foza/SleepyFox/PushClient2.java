package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's vendor push client (the Huawei HMS one here); none is made here.
 */
public interface PushClient2 {
    void unregister();
}
