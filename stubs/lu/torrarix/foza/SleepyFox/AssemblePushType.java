package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's assemble push types (the vendor push channels it can use besides its
 * own); only the Huawei one is named.
 */
public enum AssemblePushType {
    ASSEMBLE_PUSH_HUAWEI
}
