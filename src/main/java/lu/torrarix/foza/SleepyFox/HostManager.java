/*
 * Keeps a cache of server addresses for host names and refreshes it from a remote resolver service
 * over HTTPS. A singleton is created by init and returned by getInstance. lookupHost answers from
 * the hosts map while a cached bucket is valid. Otherwise it goes through lookupThrottled and
 * loadBuckets, which call fetchBuckets, parse the JSON reply into HostBucket objects, store them
 * with updateHost and write the whole state to a private file through persist. The hosts map is
 * filled lazily from that file by ensureLoaded, and the static bucketMap holds the "reserved"
 * buckets, which fetchBuckets also consults for alternate resolver addresses.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostManager {
    /**
     * The single instance returned by getInstance; only init sets it, and setFactory clears it.
     */
    public static HostManager instance;
    /**
     * When set, init builds the instance through this factory instead of the constructor.
     */
    public static HostManagerFactory factory;
    public static String appVersion;
    public static Context context;
    /**
     * Reserved buckets keyed by host name, shared by all instances and saved to disk together with
     * the hosts map; the code that changes it synchronizes on the map itself.
     */
    public static Map<String, HostBucket> bucketMap = new HashMap<>();
    public static String packageName;
    public final long maxFailedAttempts;
    /**
     * Static, so once any instance has tried to read the persisted file, no later instance reads
     * it again, including one built after setFactory.
     */
    public static boolean loaded = false;
    /**
     * Host entries keyed by host name; every read and write of this map locks on the map object.
     */
    public Map<String, HostEntry> hosts;
    public HostFilter hostFilter;
    /**
     * Start time of the last fetch made by lookupThrottled, in milliseconds since the epoch.
     */
    public long lastLookupTime;
    /**
     * Starts as "isp_prov_city_country_ip" and is replaced by the key of each bucket that
     * loadBuckets builds, so the last host parsed wins.
     */
    public String bucketFormat;
    /**
     * Consecutive failed fetches, used by lookupThrottled as the number of minutes to wait before
     * the next fetch.
     */
    public long failedAttempts;
    public RequestHandler requestHandler;
    public String uuid;

    /**
     * An empty (unknown) region or China selects the first resolver host, and every other region
     * selects the global one. The result is both the request target in fetchBuckets and a host
     * that loadBuckets adds to every request.
     */
    public String getResolverHost() {
        String region = RegionHelper.from(context).getRegion();
        if ((TextUtils.isEmpty(region)) || (Region.China.name().equals(region))) {
            return "resolver.msg.xiaomi.net";
        }
        return "resolver.msg.global.xiaomi.net";
    }

    /**
     * Reads the static context rather than a parameter. When the constructor runs before init has
     * set it, the NullPointerException is caught and "0" is returned, which is also the result
     * when the package lookup fails.
     */
    public final String getAppVersion() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            if (packageInfo != null) return packageInfo.versionName;
        } catch (Exception exception) {
            return "0";
        }
        return "0";
    }

    /**
     * Returns "unknown" when the context, a system service, the active network or the Wi-Fi
     * connection info is missing, and also when any call throws.
     */
    public static String getNetworkName() {
        if (context == null) {
            return "unknown";
        }
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager == null) return "unknown";
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "unknown";
            }
            // A network other than Wi-Fi is named by its type and subtype, for example "MOBILE-LTE".
            if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) return networkInfo.getTypeName() + "-" + networkInfo.getSubtypeName();
            WifiManager wifiman = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiman == null) return "unknown";
            if (wifiman.getConnectionInfo() == null) return "unknown";
            // The Wi-Fi name is the SSID exactly as WifiManager reports it, prefixed with "WIFI-".
            return "WIFI-" + wifiman.getConnectionInfo().getSSID();
        } catch (Throwable e) {
            return "unknown";
        }
    }

    // Scrambles the low nibble of every byte whose high nibble is not 0xF, keyed by the string length.
    public static String transformString(String connectionPoint) {

        try {
            // The key is the number of chars in the original string, not the number of encoded
            // bytes.
            int add = connectionPoint.length();
            byte[] bb = connectionPoint.getBytes("UTF-8");
            int i = 0;

            while (i < bb.length) {
                byte b = bb[i];
                int b_high = b & 240;
                if (b_high != 240) {
                    // For "abc", add is 3. For 'a' (0x61), the high nibble 6 plus 3 gives 9, and 9
                    // XOR the low nibble 1 gives 8, so the byte becomes 0x68. For bytes with the
                    // top bit set, b >> 4 is negative, but the & 15 still yields the nibble sum
                    // modulo 16.
                    int result = (((b >> 4) + add) & 15) ^ (b & 15);
                    bb[i] = (byte) (b_high | result);
                }
                i++;

            }
            // Decodes with the platform default charset, not with the UTF-8 used to encode.
            return new String(bb);
        } catch (UnsupportedEncodingException e) {
            return connectionPoint;
        }

    }


    /**
     * Throws until init has run, and throws again after setFactory until init is called once more.
     */
    public static synchronized HostManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("the host manager is not initialized yet.");
        } else {
            return instance;
        }
    }

    /**
     * Only the first call, or the first call after setFactory, creates an instance; later calls
     * only replace the stored context. The instance receives the context as passed, and the
     * factory path gets neither packageName nor appVersion.
     */
    public static synchronized void init(Context context, HostFilter hostFilter, RequestHandler requestHandler, String uuid, String packageName, String appVersion) {
        // The application context is preferred, and the given context is used when that returns
        // null.
        HostManager.context = context.getApplicationContext();
        if (HostManager.context == null) {
            HostManager.context = context;
        }

        if (instance == null) {
            if (factory == null) {
                instance = new HostManager(context, hostFilter, requestHandler, uuid, packageName, appVersion);
            } else {
                instance = factory.create(context, hostFilter, requestHandler, uuid);
            }
        }

    }

    /**
     * Creates a bucket with a seven-day ttl (7 × 86400 s × 1000 = 604800000 ms) when none exists
     * for the resolver; otherwise it only changes the format of the existing bucket.
     */
    public static void updateBucket(String resolver, String bucketFormat) {
        HostBucket bucket = bucketMap.get(resolver);
        synchronized (bucketMap) {
            if (bucket == null) {
                bucket = new HostBucket(resolver);
                bucket.setTtl(604800000L);
                bucket.setFormat(bucketFormat);
                bucketMap.put(resolver, bucket);
            } else {
                bucket.setFormat(bucketFormat);
            }

        }
    }

    /**
     * Clearing the instance makes the next init build a new one through the new factory; the
     * static loaded flag and bucketMap stay as they are.
     */
    public static synchronized void setFactory(HostManagerFactory f) {
        factory = f;
        instance = null;
    }

    /**
     * The uuid is first set to "0" and then overwritten by the argument. maxFailedAttempts is
     * fixed at 15 here.
     */
    public HostManager(Context context, HostFilter hostFilter, RequestHandler requestHandler, String uuid, String packageName, String appVersion) {
        this.hosts = new HashMap<>();
        this.uuid = "0";
        this.failedAttempts = 0L;
        this.maxFailedAttempts = 15L;
        this.lastLookupTime = 0L;
        this.bucketFormat = "isp_prov_city_country_ip";
        this.requestHandler = requestHandler;
        // A null filter is replaced by a DefaultHostFilter bound to this instance.
        this.hostFilter = hostFilter == null ? new DefaultHostFilter(this) : hostFilter;
        this.uuid = uuid;
        // These fields are static, so each new instance overwrites them for all instances. Null
        // arguments fall back to the context's package name and the installed version name.
        HostManager.packageName = packageName == null ? context.getPackageName() : packageName;
        HostManager.appVersion = appVersion == null ? this.getAppVersion() : appVersion;
    }

    public HostManager(Context context, HostFilter hostFilter, RequestHandler requestHandler, String uuid) {
        this(context, hostFilter, requestHandler, uuid, null, null);
    }

    /**
     * Empties only the in-memory map. Because loaded stays set, the file is not read again, and
     * the next persist overwrites it.
     */
    public void clear() {
        synchronized (this.hosts) {
            this.hosts.clear();
        }
    }

    /**
     * Builds one query that every candidate URL shares and returns the body from the first URL
     * that answers without an IOException. Without a cached resolver bucket, the candidates are
     * the resolver URL followed by the fallback bucket's hosts. With a cached bucket, the
     * candidates are the list that bucket derives from the resolver URL. When every URL fails, the
     * last IOException is rethrown; an empty candidate list gives null.
     */
    public String fetchBuckets(ArrayList<String> hosts, String network, String uuid, boolean reserved) throws IOException {
        ArrayList<String> urlList = new ArrayList<>();
        IOException exception = null;
        List<KeyValuePair> queryParams = new ArrayList<>();
        queryParams.add(new QueryParam("type", network));
        // "conpt" carries the scrambled connection point only on networks that are not Wi-Fi.
        if (network.equals("wap")) {
            queryParams.add(new QueryParam("conpt", transformString(NetworkUtils.getConnectionPoint(context))));
        }

        // loadBuckets sets this when bucketMap was empty or held a bucket that failed isValid; the
        // parser reads a "reserved" section from the reply.
        if (reserved) {
            queryParams.add(new QueryParam("reserved", "1"));
        }

        queryParams.add(new QueryParam("uuid", uuid));
        // Hosts are sent comma-joined; for example, ["a.com", "b.com"] becomes "a.com,b.com".
        queryParams.add(new QueryParam("list", CodecUtils.join(hosts, ",")));
        queryParams.add(new QueryParam("countrycode", RegionHelper.from(context).getCountryCode()));
        HostBucket resolverBucket = getCachedBucket(this.getResolverHost());

        String fetchextension = "?ver=" + "4.0";

        String fetchUrl = String.format(Locale.US, "https://%1$s/gslb/" + fetchextension, this.getResolverHost());
        if (resolverBucket == null) {
            urlList.add(fetchUrl);
            synchronized (bucketMap) {
                // The alternates always come from the bucket stored under the first resolver's
                // name, whichever resolver was chosen above.
                HostBucket fallbackBucket = bucketMap.get("resolver.msg.xiaomi.net");
                if (fallbackBucket != null) {
                    for (String val : fallbackBucket.getHosts(true)) {
                        urlList.add(String.format(Locale.US, "https://%1$s/gslb/" + fetchextension, val));
                    }
                }
            }
        } else {
            urlList = resolverBucket.getUrls(fetchUrl);
        }

        Iterator<String> urlIterator = urlList.iterator();

        while (urlIterator.hasNext()) {
            String url = urlIterator.next();
            android.net.Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

            for (KeyValuePair para : queryParams) {
                uriBuilder.appendQueryParameter(para.getName(), para.getValue());
            }

            try {
                // A returned value, even null, ends the loop, so later candidates are tried only
                // after an IOException.
                return requestHandler == null ? NetworkUtils.fetchUrl(context, new URL(uriBuilder.toString())) :
                        requestHandler.request(uriBuilder.toString());
            } catch (IOException e) {
                // Keeps the most recent failure so it can be rethrown once all candidates have
                // been tried.
                exception = e;
            }
        }

        if (exception != null) {
            Logger.e("network exception: " + exception.getMessage());
            throw exception;
        } else {
            return null;
        }
    }

    /**
     * Mutates the caller's list by appending the cached host names and the resolver host. It
     * returns a list of the same length and order, with a bucket for each host the server answered
     * and null for every other host. Callers can therefore index the result by their own, now
     * extended, list.
     */
    public final ArrayList<HostBucket> loadBuckets(ArrayList<String> hosts) {
        ArrayList<HostBucket> buckets;
        // Pruning first keeps entries that pruneHosts removes out of the request built below.
        pruneHosts();
        synchronized (this.hosts) {
            this.ensureLoaded();
            for (String host : this.hosts.keySet()) {
                if (hosts.contains(host)) continue;
                hosts.add(host);
            }
        }
        boolean forceUpdateServer = bucketMap.isEmpty();
        synchronized (bucketMap) {
            // toArray takes a copy so that entries can be removed from the map while looping.
            for (Object bucket : bucketMap.values().toArray()) {
                if (!((HostBucket) bucket).isValid()) {
                    bucketMap.remove(((HostBucket) bucket).host);
                    forceUpdateServer = true;
                }
            }
        }
        if (!hosts.contains(this.getResolverHost())) {
            hosts.add(this.getResolverHost());
        }
        // Pre-filling with null lets buckets.set(i, ...) keep each slot at the same index as its
        // host.
        buckets = new ArrayList<>(hosts.size());
        for (int i = 0; i < hosts.size(); ++i) {
            buckets.add(null);
        }
        try {
            // The network name chooses both the "type" query value and the section of the reply
            // that is read.
            String network = NetworkUtils.isWifi(context) ? "wifi" : "wap";
            JSONObject hostBuckets;
            JSONObject bucketJson = null;
            String response = this.fetchBuckets(hosts, network, this.uuid, forceUpdateServer);

            if (!TextUtils.isEmpty(response)) {
                bucketJson = new JSONObject(response);
            }

            if (bucketJson != null) {
                Logger.i(response);
                // The reply must have "S" equal to OK (case ignored) and an "R" object holding
                // location fields plus a per-network object that maps each host to an array of
                // addresses.
                if ("OK".equalsIgnoreCase(bucketJson.getString("S"))) {
                    hostBuckets = bucketJson.getJSONObject("R");
                    String province = hostBuckets.getString("province");
                    String city = hostBuckets.getString("city");
                    String isp = hostBuckets.getString("isp");
                    String ip = hostBuckets.getString("ip");
                    String country = hostBuckets.getString("country");
                    JSONObject networkHosts = hostBuckets.getJSONObject(network);
                    Logger.d("get bucket: net=" + isp + ", hosts=" + networkHosts.toString());
                    for (int i = 0; i < hosts.size(); ++i) {
                        JSONArray bucket;
                        String host = hosts.get(i);
                        bucket = networkHosts.optJSONArray(host);
                        if (bucket == null) {
                            Logger.e("no bucket found for " + host);
                            continue;
                        }
                        HostBucket hostBucket = new HostBucket(host);
                        String address = "";
                        for (int j = 0; j < bucket.length(); ++j) {
                            address = bucket.getString(j);
                            if (TextUtils.isEmpty(address)) {
                                continue;
                            }
                            // Weights count down from the array length, so ["a", "b", "c"] gives
                            // 3, 2, 1. Empty strings are skipped but still count, so ["a", "",
                            // "c"] gives a weight 3 and c weight 1.
                            hostBucket.addAddress(new HostAddress(address, bucket.length() - j));
                        }
                        buckets.set(i, hostBucket);
                        hostBucket.country = country;
                        hostBucket.province = province;
                        hostBucket.isp = isp;
                        hostBucket.ip = ip;
                        hostBucket.city = city;
                        if (hostBuckets.has("stat-percent")) {
                            hostBucket.setStatPercent(hostBuckets.getDouble("stat-percent"));
                        }
                        if (hostBuckets.has("stat-domain")) {
                            hostBucket.setStatDomain(hostBuckets.getString("stat-domain"));
                        }
                        if (hostBuckets.has("ttl")) {
                            // The server's ttl is in seconds; for example, 3600 becomes 3600000
                            // ms.
                            hostBucket.setTtl((long) hostBuckets.getInt("ttl") * 1000L);
                        }
                        this.setBucketFormat(hostBucket.getKey());
                    }
                    JSONObject reservedJson = hostBuckets.optJSONObject("reserved");
                    if (reservedJson != null) {
                        // Reserved buckets default to seven days when "reserved-ttl" is absent.
                        long ttl = 604800000L;
                        if (hostBuckets.has("reserved-ttl")) {
                            ttl = 1000L * (long) hostBuckets.getInt("reserved-ttl");
                        }
                        Iterator<String> it = reservedJson.keys();
                        while (it.hasNext()) {
                            String host = it.next();
                            JSONArray bucket = reservedJson.optJSONArray(host);
                            if (bucket == null) {
                                Logger.e("no bucket found for " + host);
                                continue;
                            }
                            HostBucket hostBucket = new HostBucket(host);
                            hostBucket.setTtl(ttl);
                            String address = "";
                            for (int j = 0; j < bucket.length(); ++j) {
                                address = bucket.getString(j);
                                if (TextUtils.isEmpty(address)) {
                                    continue;
                                }
                                hostBucket.addAddress(new HostAddress(address, bucket.length() - j));
                            }

                            synchronized (bucketMap) {
                                // Reserved buckets go only into bucketMap, never into hosts, and
                                // only for hosts the filter accepts.
                                if (this.hostFilter.accept(host)) {
                                    bucketMap.put(host, hostBucket);
                                }
                            }

                        }
                    }
                }
            }
        } catch (Exception exception) {
            // A network or parse failure, such as a missing field read with getString, leaves the
            // remaining slots null; buckets already parsed are still stored below.
            Logger.e("failed to get bucket " + exception.getMessage());
        }
        for (int i = 0; i < hosts.size(); ++i) {
            HostBucket buck = buckets.get(i);
            if (buck == null) continue;
            this.updateHost(hosts.get(i), buck);
        }
        // Runs even when nothing was fetched, rewriting the file with the current state.
        this.persist();
        return buckets;
    }

    /**
     * Throws on an empty host and returns null for a host the filter rejects. A cached bucket is
     * returned only while isValid holds. Otherwise, when async is true and a network is up,
     * lookupThrottled fetches on the calling thread. If that gives nothing, the result is a
     * PendingHostBucket wrapping the stale cached bucket, which may be null.
     */
    public HostBucket lookupHost(String host, boolean async) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }
        if (!this.hostFilter.accept(host)) {
            return null;
        }
        HostBucket result = this.getCachedBucket(host);
        if (result != null && result.isValid()) {
            return result;
        }
        if (async && NetworkUtils.isNetworkAvailable(context)) {
            HostBucket fetched = this.lookupThrottled(host);
            if (fetched != null) {
                return fetched;
            }
        }
        return new PendingHostBucket(this, host, result);
    }

    public HostBucket lookupUrl(String url) throws MalformedURLException {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("the url is empty");
        }
        // A URL that cannot be parsed throws MalformedURLException; only the host part is looked
        // up, with a fetch allowed.
        String host = new URL(url).getHost();
        return this.lookupHost(host, true);
    }

    /**
     * Reads the format that toJson writes: "ver" must be 2, "data" holds host entries and
     * "reserved" holds buckets. hosts is cleared first, so a JSONException leaves it empty or
     * partly filled. Reserved buckets are added to bucketMap without clearing it.
     */
    public void loadFromJson(String jStr) throws JSONException {

        synchronized (this.hosts) {
            this.hosts.clear();
            JSONObject json = new JSONObject(jStr);
            if (json.optInt("ver") != 2) {
                throw new JSONException("Bad version");
            }

            JSONArray data = json.optJSONArray("data");
            int i = 0;

            while (i < data.length()) {
                HostEntry entry = new HostEntry().fromJson(data.getJSONObject(i));
                // A later entry for the same host replaces an earlier one.
                this.hosts.put(entry.getHost(), entry);
                ++i;
            }

            JSONArray reserved = json.optJSONArray("reserved");
            i = 0;
            while (i < reserved.length()) {
                HostBucket bucket = new HostBucket("").fromJson(reserved.getJSONObject(i));
                bucketMap.put(bucket.host, bucket);
                ++i;
            }

        }

    }

    // Fetches a single host, backing off one more minute after each failed attempt (up to 15).
    public HostBucket lookupThrottled(String host) {
        // After 3 failures, a new fetch is allowed only once more than 180000 ms have passed since
        // the last attempt; with no failures, the clock only has to have moved on.
        if (System.currentTimeMillis() - this.lastLookupTime <= this.failedAttempts * 60L * 1000L) {
            return null;
        }
        // The time is stamped before fetching, so the wait is measured from the start of each
        // attempt.
        this.lastLookupTime = System.currentTimeMillis();
        ArrayList<String> hosts = new ArrayList<>();
        hosts.add(host);
        ArrayList<HostBucket> buckets = this.loadBuckets(hosts);
        // Index 0 is the requested host because loadBuckets only appends to the list.
        HostBucket result = buckets.get(0);
        if (result != null) {
            this.failedAttempts = 0L;
            return result;
        }
        // The count is capped at 15, so the longest wait is 15 minutes.
        if (this.failedAttempts < 15L) {
            this.failedAttempts = 1L + this.failedAttempts;
        }
        return null;
    }

    /**
     * Returns the stored bucket without checking its validity; lookupHost tests isValid itself.
     * The first call triggers the disk load through ensureLoaded.
     */
    public HostBucket getCachedBucket(String host) {
        HostEntry hostEntry;
        synchronized (this.hosts) {
            this.ensureLoaded();
            hostEntry = this.hosts.get(host);
        }
        if (hostEntry != null) {
            HostBucket bucket = hostEntry.getBucket();
            if (bucket != null) {
                return bucket;
            }
        }
        return null;
    }

    public String dumpHosts() {
        StringBuilder sb = new StringBuilder();
        synchronized (this.hosts) {
            for (Map.Entry<String, HostEntry> entry : this.hosts.entrySet()) {
                sb.append(entry.getKey());
                sb.append(":\n");
                sb.append(entry.getValue().toString());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public void persist() {
        // Holding the hosts lock keeps the map from changing while it is serialized; any failure
        // is logged and otherwise ignored.
        synchronized (this.hosts) {
            try {
                // The file is named after the current process so that each process keeps its own
                // cache. Private mode replaces earlier content.
                FileOutputStream fOut = context.openFileOutput(this.getProcessName(), Context.MODE_PRIVATE);
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(fOut));
                String json = this.toJson().toString();
                if (!TextUtils.isEmpty(json)) {
                    writer.write(json);
                }
                // Closing flushes the buffered text to the file.
                writer.close();
            } catch (Exception ex) {
                Logger.e("persist bucket failure: " + ex.getMessage());
            }
        }
    }

    /**
     * loadFromJson reads this exact shape back: version 2, host entries under "data" and the
     * bucketMap contents under "reserved".
     */
    public JSONObject toJson() throws JSONException {
        synchronized (this.hosts) {
            JSONObject json = new JSONObject();
            json.put("ver", 2);
            JSONArray data = new JSONArray();
            for (HostEntry entry : this.hosts.values()) {
                JSONObject jsonEntry = entry.toJson();
                data.put(jsonEntry);
            }
            json.put("data", data);
            JSONArray reserved = new JSONArray();
            for (HostBucket entry : bucketMap.values()) {
                JSONObject jsonEntry = entry.toJson();
                reserved.put(jsonEntry);
            }
            json.put("reserved", reserved);
            return json;
        }
    }

    public void setBucketFormat(String format) {
        this.bucketFormat = format;
    }

    /**
     * Throws for an empty host or a null bucket and silently ignores hosts the filter rejects. An
     * existing entry keeps its other state and only gets the new bucket.
     */
    public void updateHost(String host, HostBucket bucket) {
        if (TextUtils.isEmpty(host) || bucket == null) {
            throw new IllegalArgumentException("the argument is invalid " + host + ", " + bucket);
        }
        if (this.hostFilter.accept(host)) {
            synchronized (this.hosts) {
                this.ensureLoaded();
                if (this.hosts.containsKey(host)) {
                    this.hosts.get(host).setBucket(bucket);
                } else {
                    HostEntry entry = new HostEntry(host);
                    entry.setBucket(bucket);
                    this.hosts.put(host, entry);
                }
            }
        }
    }

    /**
     * Loads the persisted file into hosts at most once for the class, because loaded is set before
     * reading and a missing, empty or broken file is never retried. Returns true when data was
     * loaded now or earlier, and false when this call found nothing usable. Clearing hosts first
     * discards anything added before the first load.
     */
    public boolean ensureLoaded() {
        synchronized (this.hosts) {
            if (!loaded) {
                loaded = true;
                this.hosts.clear();
                try {
                    String jsonStr = this.readPersistedJson();
                    if (TextUtils.isEmpty(jsonStr)) {
                        return false;
                    }
                    this.loadFromJson(jsonStr);
                    Logger.i("loading the new hosts succeed");
                    return true;
                } catch (Throwable ex) {
                    Logger.e("load bucket failure: " + ex.getMessage());
                }

            } else {
                return true;
            }

        }

        return false;
    }

    // Fetches buckets for the known hosts that have none yet.
    public void refreshBuckets() {
        ArrayList<String> hostList;
        synchronized (this.hosts) {
            this.ensureLoaded();
            hostList = new ArrayList<>(this.hosts.keySet());
            // Walking backwards keeps remove(i) from shifting indices that have not been checked
            // yet.
            for (int i = hostList.size() - 1; i >= 0; i--) {
                HostEntry hostEntry = this.hosts.get(hostList.get(i));
                if (hostEntry != null && hostEntry.getBucket() != null) {
                    hostList.remove(i);
                }
            }
        }
        // loadBuckets appends the resolver and the other cached hosts to hostList, so the loop
        // below walks the extended list in step with buckets.
        ArrayList<HostBucket> buckets = this.loadBuckets(hostList);
        for (int i = 0; i < hostList.size(); i++) {
            if (buckets.get(i) != null) {
                this.updateHost(hostList.get(i), buckets.get(i));
            }
        }
    }

    public HostBucket getHostBucket(String host) {
        // Same as lookupHost with a fetch allowed.
        return this.lookupHost(host, true);
    }

    /**
     * Returns null when the file is absent or cannot be read. Lines are joined without separators,
     * which keeps the single-line JSON that persist writes intact.
     */
    public String readPersistedJson() {
        BufferedReader in = null;
        try {
            File persistence = new File(context.getFilesDir(), this.getProcessName());
            if (persistence.isFile()) {
                in = new BufferedReader(new InputStreamReader(new FileInputStream(persistence)));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            }
        } catch (Throwable ex) {
            Logger.e("load host exception " + ex.getMessage());
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
        return null;
    }

    /**
     * Names the persistence file after the running process whose pid matches this one, or uses a
     * fixed fallback name when the process list is null or has no match.
     */
    public String getProcessName() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> processIterator = processes.iterator();
            while (true) {
                if (!processIterator.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo processInfo = processIterator.next();
                if (processInfo.pid == android.os.Process.myPid()) {
                    return processInfo.processName;
                }
            }
        }

        return "com.xiaomi";
    }

    /**
     * Calls setExpired(true) on every entry and then deletes entries whose getAddresses is empty.
     * Each deletion restarts the scan over a fresh copy of the keys, so removing from the map
     * never disturbs an iteration in progress; n removals take n + 1 passes.
     */
    public void pruneHosts() {
        synchronized (this.hosts) {
            Iterator<HostEntry> hostIterator = this.hosts.values().iterator();

            while (hostIterator.hasNext()) {
                HostEntry hostEntry = hostIterator.next();
                hostEntry.setExpired(true);
            }

            boolean br;
            do {
                br = false;
                for (String h : new ArrayList<String>(this.hosts.keySet())) {
                    HostEntry hostEntry = this.hosts.get(h);
                    if (hostEntry != null && hostEntry.getAddresses().isEmpty()) {
                        this.hosts.remove(h);
                        br = true;
                        break;
                    }
                }
            } while (br);

        }
    }

    /**
     * Receives the full query URL built by fetchBuckets and returns the response body, which
     * loadBuckets parses as JSON.
     */
    public interface RequestHandler {
        public String request(String path);
    }

    /**
     * When installed through setFactory, init uses it in place of the constructor.
     */
    public interface HostManagerFactory {
        HostManager create(Context context, HostFilter hostFilter, RequestHandler requestHandler, String uuid);
    }

}
