package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's Blob (a binary packet of the push connection); no packet is ever sent
 * here, so it only holds what the code sets on it.
 */
public class Blob {
    public int channelId;
    public String from;
    public String packageName;
    public String command;
    public String subCommand;
    public byte[] payload;
    public short flag;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCommand(String command, String subCommand) {
        this.command = command;
        this.subCommand = subCommand;
    }

    /**
     * Nothing leaves the device, so the payload is kept as given.
     */
    public void setEncryptedPayload(byte[] payload, String security) {
        this.payload = payload;
    }

    public void setFlag(short flag) {
        this.flag = flag;
    }
}
