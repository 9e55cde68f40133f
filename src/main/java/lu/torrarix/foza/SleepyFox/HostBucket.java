/*
 * Keeps one host's fallback entries (HostAddress) for the network current at construction,
 * together with ISP and location fields and a TTL. Callers record request outcomes by hostname,
 * and each outcome is forwarded to the matching entry's applyRecord. Callers read back host names
 * sorted by the entries' natural order, or fallback URLs that keep the original protocol, path and
 * query. The bucket round-trips through toJson and fromJson. It reports expiry relative to its
 * timestamp. Methods that touch the address list lock on the instance, either directly or through
 * a synchronized helper.
 */
package lu.torrarix.foza.SleepyFox;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostBucket {
    /**
     * Taken from HostManager.getNetworkName() at construction; shouldRefresh treats a "WIFI-"
     * prefix specially.
     */
    public String network = "";//网络的类型和网络名
    public String host;//域名
    /**
     * Each host string appears at most once, because addEntry first removes matching entries; the
     * list keeps insertion order and is sorted only in copies.
     */
    public ArrayList<HostAddress> addresses = new ArrayList<HostAddress>();//fb集合
    public double percentage = 0.1;//比例，默认是10%
    public String fallbackHost = "s.mi1.cc";//兜底的域名
    public long ttlMillis = 24 * 60 * 60 * 1000L;//Time to Live，生效时间，默认是24小时
    public long timestamp;//表示缓存本Bucket的时间戳
    public String isp;
    public String province;
    public String city;
    public String country;
    /**
     * Built lazily by getIspKey and cached after the first non-empty isp.
     */
    public String ispKey;
    public String ip;
    public String extraField;

    /**
     * The host itself becomes the first entry with -1 as second argument; replaceHosts always
     * passes values of 1 or more.
     */
    public HostBucket(String host) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }

        timestamp = System.currentTimeMillis();
        addresses.add(new HostAddress(host, -1));
        network = HostManager.getNetworkName();
        this.host = host;
    }

    public synchronized void addHost(String fallbackHost) {
        addEntry(new HostAddress(fallbackHost));
    }

    /**
     * An empty isp returns "hardcode_isp" without caching it. Otherwise the five fields are joined
     * with "_" once, so later field changes do not alter the key.
     */
    public synchronized String getIspKey() {
        if (!TextUtils.isEmpty(ispKey)) {
            return ispKey;
        }

        if (TextUtils.isEmpty(isp)) {
            return "hardcode_isp";
        }

        ispKey = StringUtils.join(new String[]{isp, province, city, country, ip}, "_");
        return ispKey;
    }

    public synchronized ArrayList<String> getHosts() {
        return getHostNames(false);
    }

    /**
     * 获取url的降级列表
     * @param origin 必须是host属性相同的url
     * @return 降级列表
     */
    public ArrayList<String> getFallbackUrls(String origin) {
        // Empty input or a host other than this bucket's host throws IllegalArgumentException; a
        // malformed URL is rethrown unchecked through sneakyThrow.
        if (TextUtils.isEmpty(origin)) {
            throw new IllegalArgumentException("the url is empty.");
        }

        URL url;
        try {
            url = new URL(origin);
        } catch (MalformedURLException e) {
            throw sneakyThrow(e);
        }

        if (!TextUtils.equals(url.getHost(), host)) {
            throw new IllegalArgumentException("the url is not supported by the fallback");
        }

        ArrayList<String> ret = new ArrayList<String>();
        ArrayList<String> hostNames = getHostNames(true);
        for (String hostname : hostNames) {
            // url.getPort() is -1 when the origin has no explicit port; getFile keeps both path
            // and query in each rebuilt URL.
            HostPort hostPort = HostPort.parse(hostname, url.getPort());
            URL one;
            try {
                one = new URL(url.getProtocol(), hostPort.host(), hostPort.port(), url.getFile());
            } catch (MalformedURLException e) {
                throw sneakyThrow(e);
            }

            ret.add(one.toString());
        }

        return ret;
    }

    /**
     * Sorts a copy by HostAddress's natural order, leaving the list itself untouched. Without the
     * port flag, text from the first ':' is cut, so "a.b:8080" becomes "a.b".
     */
    public synchronized ArrayList<String> getHostNames(boolean includePort) {
        int len = addresses.size();
        HostAddress[] sortedHosts = new HostAddress[len];
        addresses.toArray(sortedHosts);
        Arrays.sort(sortedHosts);

        ArrayList<String> hosts = new ArrayList<String>();
        for (int i = 0; i < len; i++) {
            HostAddress hostAddr = sortedHosts[i];
            String hostName;
            if (includePort) {
                hostName = hostAddr.host;
            } else {
                int pos = hostAddr.host.indexOf(":");
                if (pos == -1) {
                    hostName = hostAddr.host;
                } else {
                    hostName = hostAddr.host.substring(0, pos);
                }
            }

            hosts.add(hostName);
        }

        return hosts;
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("net", network);
        json.put("ttl", ttlMillis);
        json.put("pct", percentage);
        json.put("ts", timestamp);
        json.put("city", city);
        json.put("prv", province);
        json.put("cty", country);
        json.put("isp", isp);
        json.put("ip", ip);
        json.put("host", host);
        json.put("xf", extraField);

        JSONArray fbs = new JSONArray();
        for (HostAddress addr : addresses) {
            fbs.put(addr.toJson());
        }

        json.put("fbs", fbs);

        return json;
    }

    /**
     * Overwrites fields in place. "ttl", "pct", "ts" and "fbs" are required and throw
     * JSONException if absent; the other fields default to "". Entries are appended through
     * addEntry, so entries already present stay unless their host string repeats.
     */
    public synchronized HostBucket fromJson(JSONObject json) throws JSONException {
        network = json.optString("net");
        ttlMillis = json.getLong("ttl");
        percentage = json.getDouble("pct");
        timestamp = json.getLong("ts");
        city = json.optString("city");
        province = json.optString("prv");
        country = json.optString("cty");
        isp = json.optString("isp");
        ip = json.optString("ip");
        host = json.optString("host");
        extraField = json.optString("xf");

        JSONArray fbs = json.getJSONArray("fbs");
        for (int i = 0; i < fbs.length(); i++) {
            HostAddress hostAddress = new HostAddress().fromJson(fbs.getJSONObject(i));
            addEntry(hostAddress);
        }

        return this;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    /**
     * Zero or negative values throw; setPercentage, by contrast, takes any value.
     */
    public void setTtl(long ttl) {
        if (ttl <= 0) {
            throw new IllegalArgumentException("the duration is invalid " + ttl);
        }

        ttlMillis = ttl;
    }

    /**
     * The wrappers pass reason 0 for success and -1 for failure. A hostname with no matching entry
     * is ignored by updateEntry.
     */
    public void recordResult(String hostname, int reason, long startTime, long endTime, Exception e) {
        FailureRecord record = new FailureRecord(reason, startTime, endTime, e);
        updateEntry(hostname, record);
    }

    /**
     * The host is taken from the URL; a malformed URL records nothing and throws nothing.
     */
    public void recordSuccessForUrl(String url, long startTime, long endTime) {
        try {
            String hostname = new URL(url).getHost();
            recordSuccess(hostname, startTime, endTime);
        } catch (MalformedURLException e) {
            // ignored
        }
    }

    public void recordFailureForUrl(String url, long startTime, long endTime, Exception e) {
        try {
            String hostname = new URL(url).getHost();
            recordFailure(hostname, startTime, endTime, e);
        } catch (MalformedURLException e1) {
            //ignored
        }
    }

    /**
     * Removing before adding keeps host strings unique; the new entry always goes last in the
     * list.
     */
    public synchronized void addEntry(HostAddress hostAddr) {
        removeEntries(hostAddr.host);
        addresses.add(hostAddr);//HostBucket本地缓存中加了这个ip
    }

    public synchronized void updateEntry(String fallbackHost, FailureRecord record) {
        for (HostAddress hostAddr : addresses) {
            if (TextUtils.equals(fallbackHost, hostAddr.host)) {
                hostAddr.applyRecord(record);
                break;
            }
        }
    }

    /**
     * Drops entries whose host is in the given array, then re-adds them with descending values
     * above every remaining one. Example: remaining maximum 2 and hosts {a,b,c} give a=5, b=4,
     * c=3.
     */
    public synchronized void replaceHosts(String[] hosts) {
        for (int i = addresses.size() - 1; i >= 0; i--) {
            boolean shouldRemove = false;
            for (String host : hosts) {
                if (TextUtils.equals(addresses.get(i).host, host)) {
                    shouldRemove = true;
                    break;
                }
            }

            if (shouldRemove) {
                addresses.remove(i);
            }
        }

        // Starts at 0, so the values added below are at least 1 even when every remaining entry is
        // lower.
        int maxLevel = 0;
        for (HostAddress hostAddr : addresses) {
            if (hostAddr.priority > maxLevel) {
                maxLevel = hostAddr.priority;
            }
        }

        for (int i = 0; i < hosts.length; i++) {
            addEntry(new HostAddress(hosts[i], hosts.length + maxLevel - i));
        }
    }

    public boolean isCurrentNetwork() {
        return TextUtils.equals(network, HostManager.getNetworkName());
    }

    public void setFallbackHost(String fallbackHost) {
        this.fallbackHost = fallbackHost;
    }

    public boolean isSameNetwork(HostBucket another) {
        return TextUtils.equals(network, another.network);
    }

    public void recordSuccess(String fallbackHost, long startTime, long endTime) {
        recordResult(fallbackHost, 0, startTime, endTime, null);
    }

    /**
     * True while less than ttlMillis has passed since timestamp, which is set at construction or
     * loaded by fromJson.
     */
    public boolean isNotExpired() {
        long now = System.currentTimeMillis();
        return now - timestamp < ttlMillis;
    }

    public void recordFailure(String fallbackHost, long startTime, long endTime, Exception e) {
        recordResult(fallbackHost, -1, startTime, endTime, e);
    }

    public final synchronized void removeEntries(String host) {
        for (Iterator<HostAddress> iterator = addresses.iterator(); iterator.hasNext();) {
            HostAddress hostAddr = iterator.next();
            if (TextUtils.equals(host, hostAddr.host)) {
                iterator.remove();
            }
        }
    }

    /**
     * Uses the larger of ten days and ttlMillis as a hard limit. On a "WIFI-" network, ttlMillis
     * alone is enough. With the default 24 hours, a WIFI bucket refreshes after one day and any
     * other bucket after ten days.
     */
    public boolean shouldRefresh() {
        final long TEN_DAY_MILLI = 10 * 24 * 60 * 60 * 1000L;

        long ttl = (TEN_DAY_MILLI >= ttlMillis)? TEN_DAY_MILLI : ttlMillis;
        long now = System.currentTimeMillis();
        if (now - timestamp > ttl) {
            return true;
        }

        if ((now - timestamp > ttlMillis) && network.startsWith("WIFI-")) {
            return true;
        }

        return false;
    }

    /**
     * Network name, ISP key, then one line per entry, ending with a newline; getIspKey may fill
     * the cache as a side effect.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(network);
        builder.append("\n");
        builder.append(getIspKey());
        for (HostAddress addr : addresses) {
            builder.append("\n");
            builder.append(addr.toString());
        }

        builder.append("\n");
        return builder.toString();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception propagates unchanged. The return type
        // lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
