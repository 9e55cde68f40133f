package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's cross-process call parameters (the "cpra" call that only MIUI's system
 * push service answers); none is ever built here.
 */
public class RcParams {
}
