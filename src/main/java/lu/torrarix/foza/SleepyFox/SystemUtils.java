/*
 * Static helpers around Android system services and intents: device identifiers, vibration,
 * clipboard, dialing, email, and app-specific chat links. Calls that may lack permission or a
 * handling app catch the exception and return null or show a dialog. getUniqueId combines
 * getAndroidId, getSerial and randomInt into a UUID.
 */
package lu.torrarix.foza.SleepyFox;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

public class SystemUtils {

	public static final String TAG = "u01";

	/**
	 * Any exception, such as a SecurityException when READ_PHONE_STATE is not granted, yields
	 * null.
	 */
	public static String getDeviceId2(@NonNull Context context) {
		String imei;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = telephonyManager.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
			imei = null;
		}
		return imei;
	}

	public static void vibrate2(Activity activity, long milliseconds) {
		Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}


	/**
	 * With isRepeat, repeat index 1 makes the Vibrator loop from pattern[1], skipping the initial
	 * delay, until cancelled; -1 plays the pattern once.
	 */
	public static void vibratePattern(Activity activity, long[] pattern, boolean isRepeat) {
		Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}

	/**
	 * An empty number shows a toast instead. After confirmation, ACTION_DIAL only opens the dialer
	 * with the number filled in and does not place the call.
	 */
	public static void dialPhone(final Activity activity, final String phone) {
		if (TextUtils.isEmpty(phone)) {
			ToastUtil.show(activity, "手机号为空");
			return;
		}

		DialogUtils.showConfirmDialog(activity, "拨打电话 " + phone + " ？",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + phone));
						activity.startActivity(intent);
					}
				});
	}

	@SuppressWarnings("unchecked")
	public static <T> T cast(Object o) {
		return (T) o;
	}

	public static void copyText(Context c, String text) {
		ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("simple text", text);
		clipboard.setPrimaryClip(clip);
	}

	@SuppressWarnings("deprecation")
	public static void copyTextCompat(Context c, String text) {
		android.text.ClipboardManager clipboard = (android.text.ClipboardManager) c
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text);
	}

	public static void joinQqChat(Activity activity, String qq) {
		if (TextUtils.isEmpty(qq)) {
			ToastUtil.show(activity, "QQ号为空");
			return;
		}

		// The identifier is appended without encoding; a missing handler throws
		// ActivityNotFoundException, which the catch turns into a message dialog.
		final String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			if (DebugFlags.isDebug()) e.printStackTrace();
			DialogUtils.showMessage(activity, "未检测到QQ");
		}
	}

	public static void joinQqGroup(Activity activity, String key) {
		if (TextUtils.isEmpty(key)) {
			ToastUtil.show(activity, "群号为空");
			return;
		}

		// Same flow as joinQqChat, only with a card URI for the `key` group identifier.
		final String url = "mqqwpa://card/show_pslcard?card_type=group&uin=" + key;
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			if (DebugFlags.isDebug()) e.printStackTrace();
			DialogUtils.showMessage(activity, "未检测到QQ");
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static void expandGroup(ExpandableListView expandableListView, int groupPosition) {
		// The animated expandGroup(int, boolean) overload exists from API 14, which the annotation
		// marks.
		expandableListView.expandGroup(groupPosition, true);
	}

	public static String getAndroidId(@NonNull Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * From API 26 on, Build.getSerial() needs phone-state permission, and a SecurityException
	 * leaves null. Older levels read Build.SERIAL, which may be "unknown".
	 */
	public static String getSerial() {
		String serial = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				serial = Build.getSerial();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			serial = Build.SERIAL;
		}
		return serial;
	}


	/**
	 * The most significant 64 bits come from the Android ID hash, and the least significant bits
	 * from the serial hash, then the OAID hash, then a random int. Each int hash is sign-extended,
	 * so a hash of -1 fills its half with all ones. Any random fallback makes the result differ
	 * between calls.
	 */
	public static String getUniqueId(@NonNull Context context, String OAID) {
		final String androidID = getAndroidId(context);
		//Android id
		long androidIDLong;
		if (androidID == null) {
			androidIDLong = randomInt();
		} else {
			androidIDLong = androidID.hashCode();
		}
		//serial id
		String serial = getSerial();
		long serialLong;
		// "unknown" is Build.UNKNOWN, the placeholder reported when no real serial is available.
		if (!TextUtils.isEmpty(serial) && !"unknown".equalsIgnoreCase(serial)) {
			serialLong = serial.hashCode();
		} else if (!TextUtils.isEmpty(OAID)) {
			serialLong = OAID.hashCode();
		} else {
			serialLong = randomInt();
		}

		//UUID
		final String uuid = new UUID(androidIDLong, serialLong).toString();
		Logger2.info("uuid", "androidId= " + androidID + ",mostSigBits= " + androidIDLong + "," + "serial= " + serial + ",OAID= " + OAID + ",leastSigBits= " + serialLong + ",UUID= " + uuid);
		return uuid;
	}

	public static void printCurrentStackTrace() {
		printStackTrace(TAG + " printStackTrace");
	}

	public static int randomInt() {
		try {
			// SHA1PRNG may not be offered by the installed providers; the resulting exception
			// falls back to java.util.Random.
			SecureRandom number = SecureRandom.getInstance("SHA1PRNG");
			return number.nextInt();
		} catch (Exception e) {
			return new Random().nextInt();
		}
	}

	/**
	 * Runs only in debug builds. The printed frames include getStackTrace and this method itself
	 * at the top.
	 */
	public static void printStackTrace(String cause) {
		if (!DebugFlags.isDebug()) return;

		if (!TextUtils.isEmpty(cause)) System.out.println(cause);

		for (StackTraceElement ste : Thread.currentThread().getStackTrace()) {
			System.out.println("\tat " + ste);
		}
	}


	public static void sendEmail(Activity activity, String strEmailReceiver, String strEmailSubject, String strEmailBody) {
		// ACTION_SENDTO with a mailto: Uri limits the choice to email apps; if none is installed,
		// the catch shows a message.
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.parse("mailto:" + strEmailReceiver));
		intent.putExtra(Intent.EXTRA_SUBJECT, strEmailSubject);
		intent.putExtra(Intent.EXTRA_TEXT, strEmailBody);
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			DialogUtils.showMessage(activity, "未找到相关应用");
		}
	}
	/**
	 * Sets the list height to the sum of all row heights plus the dividers between rows, so 3 rows
	 * of 100 px with a 2 px divider give 304. measure(0, 0) passes UNSPECIFIED specs, so each row
	 * takes its natural height. The ListView must already have layout params.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		Adapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
}
