/*
 * Manages a TCP connection to a push server. connect sets the state to 0 and passes the request's
 * resolved host and port to connectToHosts. connectToHosts tries the candidate hosts from the
 * HostManager bucket one at a time, records each result in that bucket, and throws an
 * XmppException listing every failure when no host connects. Subclasses must supply closeStreams
 * and may override initStreams and createSocket. handleError closes the socket once and may demote
 * a host whose connection failed soon after connecting. handleDisconnect closes the streams and,
 * unless b is true, hands a ReconnectTask to the service.
 */
package lu.torrarix.foza.SleepyFox;

import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public abstract class BaseXmppConnection extends AbstractConnection {
    /**
     * Counts connections that failed within five minutes of connecting; sinkDownHost resets it
     * after reporting a host or after a longer-lived connection.
     */
    public int shortConnFailCount;
    public XMPushService service;
    /**
     * Holds SystemClock.elapsedRealtime values and is zero after a close; volatile so other
     * threads read the latest value without locking.
     */
    public volatile long lastSentTime = 0;
    public volatile long lastReceivedTime = 0;
    public String host;
    public Exception lastException = null;
    public String extraInfo = null;
    public Socket socket;
    /**
     * Holds the elapsedRealtime of the last successful connect. It is zero while connectToHosts
     * runs and until a host connects, and handleError uses that to skip host demotion.
     */
    public volatile long connectedTime = 0;


    public BaseXmppConnection(XMPushService service, PushRequest config) {
        super(service, config);
        this.service = service;
    }

    @Override
    public void sendBlobs(Blob[] blobs) throws XmppException {
        throw new XmppException("Don't support send Blob");
    }

    @Override
    public void handleDisconnect(boolean b) throws XmppException {
        long realtime = System.currentTimeMillis();
        closeStreams(b);
        if (!b) {
            // Only when b is false is a ReconnectTask passed to the service, built with this
            // connection, the code 13 and the current wall-clock time, along with 10000 ms.
            ReconnectTask reconnTask = new ReconnectTask(this, 13, realtime);
            service.a(reconnTask, 10000L);
        }
    }

    public abstract void closeStreams(boolean b) throws XmppException;

    // Hook for subclasses; does nothing by default.
    public synchronized void initStreams()
            throws IOException, XmppException {
    }

    public void markReceived() {
        lastReceivedTime = SystemClock.elapsedRealtime();
    }

    public void markSent() {
        lastSentTime = SystemClock.elapsedRealtime();
    }

    /**
     * Records the failure in the bucket found for PushRequest.getHost(), not in a lookup of
     * failedHost, with zero as the third value. HostManager is persisted only when that bucket
     * exists.
     */
    public void reportHostFailure(String failedHost, long elapsedTime, Exception e) {
        String host = PushRequest.getHost();
        HostBucket lookupHost =
                HostManager.getInstance().lookupHost(host, false);
        if (lookupHost != null) {
            lookupHost.recordFailure(
                    failedHost, elapsedTime, 0, e);
            HostManager.getInstance().persist();
        }
    }

    public synchronized void closeConnection(int error, Exception e) {
        // Once the state is 2, repeat calls return at once, so only the first call records the
        // error and closes the socket.
        if (getConnectionState() == 2) {
            return;
        }
        setConnectionState(2, error, e);
        connectionId = "";
        try {
            // Errors from close are ignored so that the timestamps below are still cleared.
            socket.close();
        } catch (Throwable th) {
        }
        lastReceivedTime = lastSentTime = 0L;
    }


    @Override
    public void handleError(int error, Exception exception) {
        closeConnection(error, exception);
        // Demotion runs only for a non-null exception or error 18, and only if a host had
        // connected (connectedTime is not zero).
        if ((exception != null || error == 18) && connectedTime != 0) {
            sinkDownHost(exception);
        }
    }

    public void sinkDownHost(Exception exp) {
        // A connection that lived at least 300000 ms (five minutes) just resets the counter. For a
        // shorter one with the network up, the first failure leaves the count at 1 and returns.
        // The second raises it to 2, reports the current host and resets it to 0. With no network
        // the count is left unchanged.
        if (SystemClock.elapsedRealtime() - connectedTime < 300000L) {
            if (!NetworkUtils.isNetworkConnected(service)) {
                return;
            }
            shortConnFailCount++;
            if (shortConnFailCount < 2) {
                return;
            }
            String host = getHost();
            PushLogger.info("max short conn time reached, sink down current host:"
                    + host);
            reportHostFailure(host, 0, exp);
        }
        shortConnFailCount = 0;
    }

    public final void connectToHosts(String xmppServer, int port)
            throws XmppException {
        lastException = null;

        ArrayList<String> list = new ArrayList<String>();

        int i = PushLogger.startTimer("get bucket for host : " + xmppServer);

        // Also starts a background refresh when the bucket has expired.
        HostBucket bucket = getHostBucket(xmppServer);
        PushLogger.endTimer(i);

        if (bucket != null) {
            list = bucket.getHostNames(true);
        }

        // With no bucket or an empty host list, the given server name is the only candidate.
        if (list.isEmpty()) {
            list.add(xmppServer);
        }

        boolean connectedSuccessfully = false;
        connectedTime = 0;
        long realtime = SystemClock.elapsedRealtime();
        String networkName = NetworkUtils.getNetworkName(service);

        StringBuilder sb = new StringBuilder();
        String failedHosts = "";
        int attemptCount = 0;

        // Hosts are tried in list order, and the first one that connects ends the loop.
        for (String host : list) {
            long startTime = System.currentTimeMillis();
            connectAttempts++;
            attemptCount++;
            try {
                PushLogger.info("begin to connect to " + host);
                socket = createSocket();
                InetSocketAddress sockAddr = HostPort.toSocketAddress(host, port);
                // Uses an 8000 ms connect timeout; each attempt gets a new socket from
                // createSocket.
                socket.connect(sockAddr, 8000);

                PushLogger.info("tcp connected");
                socket.setTcpNoDelay(true);
                this.host = host;
                // host is already set when initStreams runs. A failure in initStreams counts as a
                // failed attempt for this host, just like a TCP failure.
                initStreams();

                long connectTime = System.currentTimeMillis() - startTime;
                connectCostTime = connectTime;
                connectedNetwork = networkName;

                if (bucket != null) {
                    bucket.recordSuccess(host, connectTime, 0);
                }

                connectedTime = SystemClock.elapsedRealtime();
                PushLogger.info("connected to " + host + " in " + connectTime);
                connectedSuccessfully = true;
                break;

            } catch (Exception exception) {
                lastException = exception;
            } catch (Throwable throwable) {
                // Errors that are not Exceptions are wrapped, so lastException is never null when
                // the failure message below is built.
                lastException = new Exception("abnormal exception", throwable);
                PushLogger.error(throwable);
            }

            PushLogger.warn("SMACK: Could not connect to:" + host);
            sb.append("SMACK: Could not connect to ").append(host)
                    .append(" port:").append(port)
                    .append(" err:")
                    .append(lastException.getClass().getSimpleName())
                    .append("\n");

            // Joins failed hosts with '|'; hosts a then b give "a|b".
            failedHosts = TextUtils.isEmpty(failedHosts)
                    ? host
                    : failedHosts + "|" + host;

            ConnectionStats.onConnectFailed(host, lastException);

            if (bucket != null) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                bucket.recordFailure(host, elapsedTime, 0, lastException);
            }

            // If the network name changed during the attempt, the remaining hosts are not tried.
            if (!TextUtils.equals(networkName,
                    NetworkUtils.getNetworkName(service))) {
                break;
            }
        }

        // Persists the results recorded in the bucket whether or not a host connected.
        HostManager.getInstance().persist();

        int elapsedTime = (int) (SystemClock.elapsedRealtime() - realtime);

        // When every attempt failed, reports the elapsed time, the failed hosts and network
        // availability, then throws with one line per failed host.
        if (!connectedSuccessfully) {
            boolean hasNetwork = NetworkUtils.isNetworkAvailable(
                    service.getApplicationContext());

            ConnectionStats.report(0,
                    StatKey.BATCH_TCP_CONN_FAIL.getValue(),
                    elapsedTime, failedHosts, hasNetwork ? 1 : 0);

            throw new XmppException(sb.toString());
        }

        // On success, reports the number of attempts, counting the one that connected.
        ConnectionStats.report(0,
                StatKey.BATCH_TCP_CONN_SUCCESS.getValue(),
                elapsedTime, failedHosts, attemptCount);
    }

    public final void connectWithConfig(PushRequest pushRequest) throws XmppException {
        connectToHosts(pushRequest.getResolvedHost(), pushRequest.getPort());
    }

    /**
     * Overridable factory that returns an unconnected socket; connectToHosts connects it itself.
     */
    public Socket createSocket() {
        return new Socket();
    }

    /**
     * An expired bucket is still returned and used now; a refresh runs in the background. A null
     * lookup result is returned as is.
     */
    public HostBucket getHostBucket(String host) {
        HostBucket hostBucket =
                HostManager.getInstance().lookupHost(host, false);
        if (hostBucket != null && !hostBucket.isNotExpired()) {
            RefreshHostTask refreshHostTask = new RefreshHostTask(this, host);
            TinyDataManager.execute(refreshHostTask);
        }
        return hostBucket;
    }

    /**
     * Closes nothing itself; wraps the error in an ErrorTask with code 2 and hands it to the
     * service.
     */
    public void postError(int error, Exception exception) {
        ErrorTask connectionTask = new ErrorTask(this, 2, error, exception);
        service.a(connectionTask);
    }

    public String getConnectionId() {
        return connectionId;
    }

    @Override
    public String getHost() {
       return host;
    }

    /**
     * Synchronized, so concurrent calls run one after another; a call made while connected or
     * connecting only logs a warning.
     */
    public synchronized void connect() throws XmppException {
        try {
            // Never taken; keeps the IOException handler valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            if (!isConnected()) {
                if (!isConnecting()) {
                    setConnectionState(0, 0, null);
                    connectWithConfig(config);
                    return;
                }
            }
            PushLogger.info("WARNING: current xmpp has connected");
        } catch (IOException iOException) {
            throw new XmppException(iOException);
        }
    }
}
