package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for zt-zip's package-private ZTFilePermissions: the POSIX permission bits of one file,
 * as the copied PosixPermissionHelper reads and writes them.
 */
public class FilePermissions {
    public boolean directory;
    public boolean ownerRead;
    public boolean ownerWrite;
    public boolean ownerExecute;
    public boolean groupRead;
    public boolean groupWrite;
    public boolean groupExecute;
    public boolean othersRead;
    public boolean othersWrite;
    public boolean othersExecute;

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public boolean isOwnerRead() {
        return ownerRead;
    }

    public void setOwnerRead(boolean ownerRead) {
        this.ownerRead = ownerRead;
    }

    public boolean isOwnerWrite() {
        return ownerWrite;
    }

    public void setOwnerWrite(boolean ownerWrite) {
        this.ownerWrite = ownerWrite;
    }

    public boolean isOwnerExecute() {
        return ownerExecute;
    }

    public void setOwnerExecute(boolean ownerExecute) {
        this.ownerExecute = ownerExecute;
    }

    public boolean isGroupRead() {
        return groupRead;
    }

    public void setGroupRead(boolean groupRead) {
        this.groupRead = groupRead;
    }

    public boolean isGroupWrite() {
        return groupWrite;
    }

    public void setGroupWrite(boolean groupWrite) {
        this.groupWrite = groupWrite;
    }

    public boolean isGroupExecute() {
        return groupExecute;
    }

    public void setGroupExecute(boolean groupExecute) {
        this.groupExecute = groupExecute;
    }

    public boolean isOthersRead() {
        return othersRead;
    }

    public void setOthersRead(boolean othersRead) {
        this.othersRead = othersRead;
    }

    public boolean isOthersWrite() {
        return othersWrite;
    }

    public void setOthersWrite(boolean othersWrite) {
        this.othersWrite = othersWrite;
    }

    public boolean isOthersExecute() {
        return othersExecute;
    }

    public void setOthersExecute(boolean othersExecute) {
        this.othersExecute = othersExecute;
    }
}
