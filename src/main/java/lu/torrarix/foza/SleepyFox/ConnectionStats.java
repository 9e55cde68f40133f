/*
 * Records connection statistics as events obtained from and recorded through StatsManager. Timed
 * measurements are split into two calls: recordStart stores the current time in the shared
 * StartTimes table, and a later recordEnd with the same type and key turns the elapsed
 * milliseconds into an event and removes the entry. Both of those methods are synchronized on the
 * class, so they take turns on the table. The remaining methods each build and record one event
 * straight away, and most of them map an exception to an error code and message first.
 */
package lu.torrarix.foza.SleepyFox;

import com.xiaomi.push.service.XMPushService;

import java.util.Hashtable;

public class ConnectionStats {

    /**
     * Ping timing uses type 0 with this key, so its combined table id is just the key value
     * itself.
     */
    public static final int PING_STAT_KEY = StatKey.PING_RTT.getValue();
    public static class StartTimes {
        // start timestamps keyed by (type << 24) | key
        public static Hashtable<Integer, Long> startTimes = new Hashtable<>();
    }

    // remembers the start time under the combined (type, key) id
    public synchronized static void recordStart(int type, int key) {
        // The key has to fit below the type's bits. For example, type 1 and key 5 combine to
        // 0x01000005. A key of 0xffffff or more is refused with a warning and no time is stored.
        if (key < 0xffffff) {
            StartTimes.startTimes.put((type << 24) | key, System.currentTimeMillis());
        } else {
            LogUtil.w("stats key should less than 16777215");
        }
    }

    public static void recordGslbRequest(String host, int retryTime, Exception e) {
        StatsEvent event = StatsManager.getInstance().newEvent();

        // A positive retry count is recorded as a success whose value is that count. Zero or a
        // negative count goes down the error path and maps e to a code.
        if (retryTime > 0) {
            event.setType(StatKey.GSLB_REQUEST_SUCCESS.getValue());
            event.setHost(host);
            event.setValue(retryTime);
            StatsManager.getInstance().record(event);
        } else {
            try {
                ExceptionMapper.ErrorInfo errorInfo = ExceptionMapper.toGslbErrorInfo(e);
                event.setType(errorInfo.code.getValue());
                event.setAnnotation(errorInfo.message);
                event.setHost(host);
                // If mapping or recording throws a NullPointerException (for example when e is
                // null), the catch below drops the event silently.
                StatsManager.getInstance().record(event);
            }catch (NullPointerException npe){

            }
        }
    }

    public static void reportStats(XMPushService xmPushService, com.xiaomi.push.service.OooOOO0.OooO0O0 pushRegistration) {
        // Creates a BindJob for the service and registration and calls prepare on it. Nothing is
        // recorded here.
        new BindJob(xmPushService, pushRegistration).prepare();
    }

    public static void startPing() {
        recordStart(0, PING_STAT_KEY);
    }

    public static byte[] getCurrentPacketBytes(){
        Packet p = StatsManager.getInstance().getLastPacket();
        // Returns null when StatsManager holds no last packet. Otherwise it returns the encoded
        // bytes of that packet.
        return p != null ? PacketCodec.encode(p) : null;
    }


    public static void recordCounter(int subValue){
        StatsEvent counter = StatsManager.getInstance().newEvent();
        counter.setType(StatKey.CHANNEL_STATS_COUNTER.getValue());
        counter.setSubvalue(subValue);
        StatsManager.getInstance().record(counter);
    }

    public static void recordStat(int chid, int type, int subType, String annotation, int count){
        StatsEvent event = StatsManager.getInstance().newEvent();
        // chid is narrowed to a byte. The annotation goes into the host field, subType into value,
        // and count into subvalue.
        event.setChid((byte) chid);
        event.setType(type);
        event.setValue(subType);
        event.setHost(annotation);
        event.setSubvalue(count);
        StatsManager.getInstance().record(event);
    }

    /**
     * Records the ping round-trip time since {@link #startPing()}.
     */
    public static void endPing() {
        // A subValue of -1 tells recordEnd to leave the event's subvalue unset.
        recordEnd(0, PING_STAT_KEY, null, -1);
    }

    public static void recordError(String type, Exception e){
        try {
            ExceptionMapper.ErrorInfo errorInfo = ExceptionMapper.toChannelErrorInfo(e);
            StatsEvent event = StatsManager.getInstance().newEvent();
            event.setType(errorInfo.code.getValue());
            event.setAnnotation(errorInfo.message);
            // The caller's type string is stored in the host field, and the event type comes from
            // the mapped error code.
            event.setHost(type);
            StatsManager.getInstance().record(event);
        }catch (NullPointerException npe){

        }
    }

    public static void recordException(String annotation, Exception e){
        try{
            ExceptionMapper.ErrorInfo errorInfo = ExceptionMapper.toConnErrorInfo(e);
            StatsEvent event = StatsManager.getInstance().newEvent();

            event.setType(errorInfo.code.getValue());
            event.setAnnotation(errorInfo.message);
            // Unlike recordError, this maps the exception with the connection mapping, and the
            // annotation becomes the host.
            event.setHost(annotation);
            StatsManager.getInstance().record(event);
        }catch (NullPointerException npe){

        }

    }

    /**
     * Records the time elapsed since {@link #recordStart(int, int)} for the same
     * type and key, then forgets that start time.
     */
    public synchronized static void recordEnd(int type, int key, String annotation, int subValue) {
        long now = System.currentTimeMillis();
        // Must be combined exactly as in recordStart or the lookup misses. Unlike recordStart,
        // this method does not check the key range.
        int k = (type << 24) | key;
        if (StartTimes.startTimes.containsKey(k)) {
            // Elapsed milliseconds, narrowed to int. For example, a start at 1000 and an end at
            // 1250 gives 250.
            int value = (int) (now - StartTimes.startTimes.get(k));

            StatsEvent event = StatsManager.getInstance().newEvent();
            // The event type is the key alone, not the type passed in.
            event.setType(key);
            event.setValue(value);
            event.setHost(annotation);
            if(subValue > -1) {
                event.setSubvalue(subValue);
            }
            StatsManager.getInstance().record(event);

            // Removing the entry means a second recordEnd without a new recordStart only logs
            // "stats key not found".
            StartTimes.startTimes.remove(k);


        } else {
            LogUtil.w("stats key not found");
        }
    }


}
