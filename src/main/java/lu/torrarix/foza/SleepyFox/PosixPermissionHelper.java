/*
 * Reads and writes POSIX file permissions through java.nio.file, reached only by reflection. It
 * maps between a FilePermissions object with nine flags and a set of PosixFilePermission
 * constants. The constructor first checks that the default file system supports the posix
 * attribute view. It then resolves the nine enum constants, LinkOption.NOFOLLOW_LINKS and the
 * needed Files and File.toPath methods once, and readAttributes and writeAttributes reuse them.
 * Reads pass the no-follow option, so a symbolic link's own permissions are read; writes pass no
 * link option.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import org.zeroturnaround.zip.ZipException;

public class PosixPermissionHelper implements PermissionsStrategy {
    public final Class<? extends Enum<?>> permissionType;
    public final Class<? extends Enum<?>> linkOptionType;
    public final Enum<?>[] noFollowLinks;
    public final Class<?> filesClass;
    public final Class<?> pathClass;
    public final Method getPermissionsMethod;
    public final Method setPermissionsMethod;
    public final Method toPathMethod;
    public final Object ownerRead;
    public final Object ownerWrite;
    public final Object ownerExecute;
    public final Object groupRead;
    public final Object groupWrite;
    public final Object groupExecute;
    public final Object othersRead;
    public final Object othersWrite;
    public final Object othersExecute;

    public PosixPermissionHelper() {
        // Construction fails with a ZipException when the posix view is absent, so callers must
        // check isPosixSupported first or handle that exception.
        if (!isPosixSupported()) {
            throw new ZipException("File system does not support POSIX file attributes");
        }
        permissionType = ReflectionUtils.loadClass("java.nio.file.attribute.PosixFilePermission",
                Enum.class);
        // The indexes rely on PosixFilePermission's declaration order: OWNER_READ, OWNER_WRITE,
        // OWNER_EXECUTE, then GROUP and OTHERS, each in the same read, write, execute order.
        Enum<?>[] permissions = permissionType.getEnumConstants();
        ownerRead = permissions[0];
        ownerWrite = permissions[1];
        ownerExecute = permissions[2];
        groupRead = permissions[3];
        groupWrite = permissions[4];
        groupExecute = permissions[5];
        othersRead = permissions[6];
        othersWrite = permissions[7];
        othersExecute = permissions[8];
        linkOptionType = ReflectionUtils.loadClass("java.nio.file.LinkOption",
                Enum.class);
        // A typed LinkOption[] of length one is built reflectively so it can be passed as the
        // varargs array of getPosixFilePermissions; its class is also used to look that method up.
        noFollowLinks = (Enum<?>[]) Array.newInstance(linkOptionType, 1);
        noFollowLinks[0] = linkOptionType.getEnumConstants()[0];
        filesClass = ReflectionUtils.loadClass("java.nio.file.Files", Object.class);
        pathClass = ReflectionUtils.loadClass("java.nio.file.Path", Object.class);
        toPathMethod = ReflectionUtils.getMethod(File.class, "toPath");
        setPermissionsMethod = ReflectionUtils.getMethod(filesClass,
                "setPosixFilePermissions", pathClass, Set.class);
        getPermissionsMethod = ReflectionUtils.getMethod(filesClass,
                "getPosixFilePermissions", pathClass, noFollowLinks.getClass());
    }

    /**
     * Calls FileSystems.getDefault() and its supportedFileAttributeViews() reflectively, returning
     * true only if the returned set contains "posix".
     */
    public static boolean isPosixSupported() {
        Class<?> fileSystemsType =
                ReflectionUtils.loadClass("java.nio.file.FileSystems", Object.class);
        Method method = ReflectionUtils.getMethod(fileSystemsType, "getDefault");
        Object fileSystem = ReflectionUtils.invoke(method, null);
        Class<?> fileSystemType =
                ReflectionUtils.loadClass("java.nio.file.FileSystem", Object.class);
        method = ReflectionUtils.getMethod(fileSystemType, "supportedFileAttributeViews");
        @SuppressWarnings("unchecked")
        Set<String> views = (Set<String>) ReflectionUtils.invoke(method, fileSystem);
        return views.contains("posix");
    }

    @Override
    public void writeAttributes(File filePath, FilePermissions attributes) {
        // Each true flag adds its constant and false flags add nothing, so the file ends up with
        // exactly the permissions whose flags are true, e.g. owner read and write plus group read
        // gives rw-r-----.
        Set<Object> permissions = new HashSet<Object>();
        addIf(attributes.isOwnerRead(), permissions, ownerRead);
        addIf(attributes.isOwnerRead(), permissions, ownerRead);
        addIf(attributes.isOwnerWrite(), permissions, ownerWrite);
        addIf(attributes.isOwnerExecute(), permissions, ownerExecute);
        addIf(attributes.isGroupRead(), permissions, groupRead);
        addIf(attributes.isGroupWrite(), permissions, groupWrite);
        addIf(attributes.isGroupExecute(), permissions, groupExecute);
        addIf(attributes.isOthersRead(), permissions, othersRead);
        addIf(attributes.isOthersWrite(), permissions, othersWrite);
        addIf(attributes.isOthersExecute(), permissions, othersExecute);
        setPermissions(filePath, permissions);
    }

    @Override
    public FilePermissions readAttributes(File filePath) {
        FilePermissions attributes = new FilePermissions();
        // Directory status comes from File.isDirectory, not from the permission set.
        attributes.setDirectory(filePath.isDirectory());
        // Each flag is true exactly when its constant is in the returned set; mode rwxr-x---
        // yields the three owner flags plus group read and group execute true, and the other four
        // false.
        Set<?> permissions = getPermissions(filePath);
        attributes.setOwnerRead(permissions.contains(ownerRead));
        attributes.setOwnerWrite(permissions.contains(ownerWrite));
        attributes.setOwnerExecute(permissions.contains(ownerExecute));
        attributes.setGroupRead(permissions.contains(groupRead));
        attributes.setGroupWrite(permissions.contains(groupWrite));
        attributes.setGroupExecute(permissions.contains(groupExecute));
        attributes.setOthersRead(permissions.contains(othersRead));
        attributes.setOthersWrite(permissions.contains(othersWrite));
        attributes.setOthersExecute(permissions.contains(othersExecute));
        return attributes;
    }

    /**
     * Adds value to the set only when condition holds.
     */
    public final <E> void addIf(boolean condition, Set<E> set, E value) {
        if (condition) {
            set.add(value);
        }
    }

    @SuppressWarnings("unchecked")
    public final Set<?> getPermissions(File filePath) {
        // Files.getPosixFilePermissions is static, hence the null receiver; noFollowLinks is
        // passed as its varargs array.
        return (Set<Object>) ReflectionUtils.invoke(getPermissionsMethod, null,
                toPath(filePath), noFollowLinks);
    }

    public final void setPermissions(File filePath, Set<?> permissions) {
        // Invokes the static Files.setPosixFilePermissions with the Path from toPath and the
        // assembled set of enum constants.
        ReflectionUtils.invoke(setPermissionsMethod, null,
                toPath(filePath), permissions);
    }

    public final Object toPath(File filePath) {
        // Calls File.toPath on the given file reflectively and returns the java.nio.file.Path as a
        // plain Object.
        return ReflectionUtils.invoke(toPathMethod, filePath);
    }
}
