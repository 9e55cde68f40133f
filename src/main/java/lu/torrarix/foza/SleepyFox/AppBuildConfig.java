/*
 * Compile-time constants giving the build type, a debug flag and a package name string.
 */
package lu.torrarix.foza.SleepyFox;

public final class AppBuildConfig {
    public static final String BUILD_TYPE = "release"; //build类型
    public static final boolean DEBUG = false; //DEBUG信息开关
    public static final String UTILS_PACKAGE = "com.cc.hyperengine.utils"; //utils包名
}
