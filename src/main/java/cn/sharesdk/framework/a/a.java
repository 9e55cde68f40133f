/*
 * Shared network helper that wraps the inherited GET, POST, JSON POST and raw POST calls so each
 * request can also record a usage counter. One lazily created instance is returned by a(). Every
 * request method first passes its counter key and value to the private a(String, int), then
 * delegates to the matching NetworkHelper method. The shorter overloads only fill in null for the
 * file, headers or timeout and forward to the longer ones.
 */
package cn.sharesdk.framework.a;

import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.network.HTTPPart;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.network.RawNetworkCallback;

import java.util.ArrayList;

/** 分享网络请求工具类 */
public class a extends NetworkHelper {
	private static a a;

	private a() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static a a() {
		if (a == null) {
			a = new a();
		}
		return a;
	}

	public String b(String url, ArrayList<KVPair<String>> params,
			String counterKey, int counterVal) throws Throwable {
		// Forwards to the file overload of a with a null file, so this request goes through
		// httpPost rather than jsonPost.
		return a(url, params, (KVPair<String>) null, counterKey, counterVal);
	}

	public String b(String url, ArrayList<KVPair<String>> params,
			ArrayList<KVPair<String>> headers,
			NetworkTimeOut networkTimeOut, String counterKey, int counterVal)
			throws Throwable {
		a(counterKey, counterVal);
		return super.jsonPost(url, params, headers, networkTimeOut);
	}

	public String a(String url, ArrayList<KVPair<String>> params,
			String counterKey, int counterVal) throws Throwable {
		// With null headers and a null timeout, this becomes a plain httpGet.
		return a(url, params, (ArrayList<KVPair<String>>) null,
				(NetworkTimeOut) null, counterKey, counterVal);
	}

	public String a(String url, ArrayList<KVPair<String>> params,
			ArrayList<KVPair<String>> headers,
			NetworkTimeOut networkTimeOut, String counterKey, int counterVal)
			throws Throwable {
		a(counterKey, counterVal);
		return super.httpGet(url, params, headers, networkTimeOut);
	}

	public String a(String url, ArrayList<KVPair<String>> params,
			KVPair<String> file, String counterKey, int counterVal)
			throws Throwable {
		return a(url, params, file, null, counterKey, counterVal);
	}

	public String a(String url, ArrayList<KVPair<String>> params,
			KVPair<String> file, ArrayList<KVPair<String>> headers,
			String counterKey, int counterVal) throws Throwable {
		return a(url, params, file, headers, null, counterKey,
				counterVal);
	}

	public String a(String url, ArrayList<KVPair<String>> params,
			KVPair<String> file, ArrayList<KVPair<String>> headers,
			NetworkTimeOut networkTimeOut, String counterKey, int counterVal)
			throws Throwable {
		a(counterKey, counterVal);
		return super.httpPost(url, params, file, headers, networkTimeOut);
	}

	public void a(String urlStr, ArrayList<KVPair<String>> urlParams,
			HTTPPart part, RawNetworkCallback callback, String counterKey,
			int counterVal) throws Throwable {
		a(counterKey, counterVal);
		super.rawPost(urlStr, urlParams, part, callback, null);
	}

	private void a(String counterKey, int counterVal) {
		// The event is logged only for a non-empty key and a positive count; a null or empty key,
		// or a value of 0 or less, skips logging while the request still proceeds.
		if (!TextUtils.isEmpty(counterKey) && counterVal > 0) {
			ShareSDK.logApiEvent(counterKey, counterVal);
		}
	}

}
