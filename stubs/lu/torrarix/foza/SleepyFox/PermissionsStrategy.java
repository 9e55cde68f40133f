package lu.torrarix.foza.SleepyFox;

import java.io.File;

/**
 * Stands in for zt-zip's ZTFilePermissionsStrategy, whose permissions type is package-private in
 * the served zt-zip, under the names the copied PosixPermissionHelper implements.
 */
public interface PermissionsStrategy {
    FilePermissions readAttributes(File file);

    void writeAttributes(File file, FilePermissions permissions);
}
