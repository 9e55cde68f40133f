/*
 * Turns exceptions from the GSLB lookup, connection, binding and channel phases into an ErrorInfo
 * carrying a StatKey statistic code and, for the catch-all codes only, a message. Every mapper
 * first unwraps an XmppException to its wrapped throwable when one exists, then asks
 * ErrorCodeResolver for a numeric code. It then either offsets a phase base key by that code or
 * switches on it. The message is the throwable's simple class name, a colon, then the cause's
 * message or, in the channel mapper, the throwable's own message.
 */
package lu.torrarix.foza.SleepyFox;

import java.net.UnknownHostException;

/**
 * 异常到统计错误码的映射工具类
 */
public final class ExceptionMapper {
    /**
     * Result holder: code is filled by the mappers below, while message stays null unless the code
     * is one of the generic ones.
     */
    public static class ErrorInfo {
        public StatKey code;
        public String message;
    }

    /**
     * 空值检查：异常为 null 时抛出 NullPointerException
     * @param target 待检查的异常
     */
    public static void touch(Exception target) {
        target.getClass();
    }

    /**
     * 获取GSLB请求异常包含的错误信息和对应错误码
     *
     * @param e GSLB请求抛出异常
     * @return errorInfo
     */
    public static ErrorInfo toGslbErrorInfo(Exception e) {
        Throwable raw = e;
        touch(e);
        if (e instanceof XmppException) {
            XmppException xe = (XmppException) e;
            // Only a non-null wrapped throwable replaces raw; otherwise the XmppException itself
            // is classified.
            if (xe.getWrappedThrowable() != null) {
                raw = xe.getWrappedThrowable();
            }
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String rawMsg = raw.getMessage();

        // When the throwable has a cause, the cause's message is reported instead of the
        // throwable's own, even if that message is null.
        String cause =  raw.getCause() != null ? raw.getCause().getMessage() : rawMsg;
        String message = raw.getClass().getSimpleName() + ":" + cause;
        int errorCode = ErrorCodeResolver.getErrorCode(raw);
        // Codes are positioned relative to GSLB_REQUEST_SUCCESS: a resolver code n looks up the
        // key whose value is that success value plus n.
        if (errorCode != 0) {
            // 基础异常处理
            errorInfo.code = StatKey.fromValue(StatKey.GSLB_REQUEST_SUCCESS.getValue() + errorCode);
        }
        // A zero resolver code, or an offset lookup that yields null, falls back to
        // GSLB_TCP_ERR_OTHER, the only GSLB code that carries a message.
        if (errorInfo.code ==  null) {
            errorInfo.code = StatKey.GSLB_TCP_ERR_OTHER;
        }
        if (errorInfo.code == StatKey.GSLB_TCP_ERR_OTHER) {
            errorInfo.message = message;
        }
        return errorInfo;
    }

    /**
     * 获取XmppException包含的错误信息和对应错误码
     *
     * 如果是基础异常统一转换
     *
     * @param e 连接过程抛出异常
     * @return errorInfo
     */
    public static ErrorInfo toConnErrorInfo(Exception e) {
        Throwable raw = e;
        touch(e);
        if (e instanceof XmppException) {
            XmppException xe = (XmppException) e;
            if (xe.getWrappedThrowable() != null) {
                raw = xe.getWrappedThrowable();
            }
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String rawMsg = raw.getMessage();
        String cause =  raw.getCause() != null ? raw.getCause().getMessage() : rawMsg;
        int errorCode = ErrorCodeResolver.getErrorCode(raw);
        String message = raw.getClass().getSimpleName() + ":" + cause;
        // Nonzero codes are offset from CONN_SUCCESS the same way; a zero code maps to
        // CONN_XMPP_ERR.
        if (errorCode != 0) {
            // 基础异常处理
            errorInfo.code = StatKey.fromValue(StatKey.CONN_SUCCESS.getValue() + errorCode);
            // CONN_BOSH_ERR：HTTP请求未知主机异常
            if (errorInfo.code == StatKey.CONN_BOSH_ERR) {
                // A BOSH error whose direct cause is an UnknownHostException is refined to
                // CONN_BOSH_UNKNOWNHOST, which then carries no message.
                Throwable unknwonHostCause = raw.getCause();
                if (unknwonHostCause != null && unknwonHostCause instanceof UnknownHostException) {
                    errorInfo.code = StatKey.CONN_BOSH_UNKNOWNHOST;
                }
            }
        } else {
            errorInfo.code = StatKey.CONN_XMPP_ERR;
        }
        // 需要带message的错误码
        if (errorInfo.code == StatKey.CONN_TCP_ERR_OTHER
                || errorInfo.code == StatKey.CONN_XMPP_ERR
                || errorInfo.code == StatKey.CONN_BOSH_ERR) {
            errorInfo.message = message;
        }
        return errorInfo;
    }

    /**
     * 获取绑定阶段异常包含的错误信息和对应错误码
     *
     * @param e 网络连接过程抛出异常
     * @return errorInfo
     */
    public static ErrorInfo toBindErrorInfo(Exception e) {
        Throwable raw = e;
        touch(e);
        if (e instanceof XmppException) {
            XmppException xe = (XmppException) e;
            if (xe.getWrappedThrowable() != null) {
                raw = xe.getWrappedThrowable();
            }
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String rawMsg = raw.getMessage();
        String cause = raw.getCause() != null ? raw.getCause().getMessage() : rawMsg;
        int errorCode = ErrorCodeResolver.getErrorCode(raw);
        String message = raw.getClass().getSimpleName() + ":" + cause;
        // The binding phase switches on the resolver code directly instead of offsetting a base
        // key; any unlisted code, including zero, becomes BIND_XMPP_ERR.
        switch (errorCode) {
            case 105:
                errorInfo.code = StatKey.BIND_TCP_READ_TIMEOUT;
                break;
            case 199: {
                errorInfo.code = StatKey.BIND_TCP_ERR;
                break;
            }
            case 499: {
                errorInfo.code = StatKey.BIND_BOSH_ERR;
                // cause holds the inner cause's message when there is one, else the throwable's
                // own, so the prefix can match text from either level.
                if (cause.startsWith("Terminal binding condition encountered: item-not-found")) {
                    errorInfo.code = StatKey.BIND_BOSH_ITEM_NOT_FOUND;
                }
                break;
            }
            case 109: {
                errorInfo.code = StatKey.BIND_TCP_CONNRESET;
                break;
            }
            case 110: {
                errorInfo.code = StatKey.BIND_TCP_BROKEN_PIPE;
                break;
            }
            default: {
                errorInfo.code = StatKey.BIND_XMPP_ERR;
                break;
            }
        }
        // Only the three generic bind codes keep the text; refined codes such as the read timeout
        // or item-not-found are reported by code alone.
        if (errorInfo.code == StatKey.BIND_TCP_ERR
                || errorInfo.code == StatKey.BIND_XMPP_ERR
                || errorInfo.code ==  StatKey.BIND_BOSH_ERR) {
            errorInfo.message = message;
        }
        return errorInfo;
    }

    /**
     * 获取通道异常包含的错误信息和对应错误码
     *
     * @param e 网络连接收发消息抛出异常
     * @return errorInfo
     */
    public static ErrorInfo toChannelErrorInfo(Exception e) {
        Throwable raw = e;
        touch(e);
        if (e instanceof XmppException) {
            XmppException xe = (XmppException) e;
            if (xe.getWrappedThrowable() != null) {
                raw = xe.getWrappedThrowable();
            }
        }
        ErrorInfo errorInfo = new ErrorInfo();
        String rawMsg = raw.getMessage();
        int errorCode = ErrorCodeResolver.getErrorCode(raw);
        // Unlike the other mappers, the channel message uses the throwable's own message, not its
        // cause's.
        String message = raw.getClass().getSimpleName() + ":" + rawMsg;
        switch (errorCode) {
            case 105: {
                errorInfo.code = StatKey.CHANNEL_TCP_READTIMEOUT;
                break;
            }
            case 199: {
                errorInfo.code = StatKey.CHANNEL_TCP_ERR;
                break;
            }
            case 499: {
                errorInfo.code = StatKey.CHANNEL_BOSH_EXCEPTION;
                // Here the item-not-found prefix is tested on the throwable's own message.
                if (rawMsg.startsWith("Terminal binding condition encountered: item-not-found")) {
                    errorInfo.code = StatKey.CHANNEL_BOSH_ITEMNOTFIND;
                }
                break;
            }
            case 109: {
                errorInfo.code = StatKey.CHANNEL_TCP_CONNRESET;
                break;
            }
            case 110: {
                errorInfo.code = StatKey.CHANNEL_TCP_BROKEN_PIPE;
                break;
            }
            default: {
                errorInfo.code = StatKey.CHANNEL_XMPPEXCEPTION;
                break;
            }
        }

        if (errorInfo.code == StatKey.CHANNEL_TCP_ERR
                || errorInfo.code == StatKey.CHANNEL_XMPPEXCEPTION
                || errorInfo.code ==  StatKey.CHANNEL_BOSH_EXCEPTION
        ) {
            errorInfo.message = message;
        }
        return errorInfo;
    }
}
