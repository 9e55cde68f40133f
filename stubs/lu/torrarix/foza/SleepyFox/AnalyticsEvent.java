package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's client report base class: the app package (tag) and SDK version it is
 * reported under.
 */
public abstract class AnalyticsEvent {
    public String tag;
    public String version;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
