package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.GetGoldCoinsDialog;

import java.util.List;

public abstract class HttpCallback<T> {

    public static final int CODE_NEG_1 = -1;
    public static final int CODE_NEG_2 = -2;
    public static final int CODE_NEG_3 = -3;
    public static final int CODE_NEG_4 = -4;
    public static final int CODE_NEG_6 = -6;
    public static final int CODE_NEG_8 = -8;
    public static final int CODE_NEG_10 = -10;
    public static final int CODE_NEG_9 = -9;
    public static final int CODE_NEG_11 = -11;
    public static final int CODE_NEG_30 = -30;
    public static final int CODE_NEG_31 = -31;
    public static final String CODE_111 = "111";
    public static final String CODE_112 = "112";
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;

    /**
     * One line per point: rule name, text and number joined with nothing between. Lines are joined
     * by "\n" with none trailing. Null or empty gives an empty result.
     */
    public static CharSequence formatPoints(List<BeanPoints> points) {
        StringBuilder sb = new StringBuilder();
        if (points != null && !points.isEmpty()) {
            int size = points.size();
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    sb.append("\n");
                }
                BeanPoints point = points.get(i);
                sb.append(point.getRuleName());
                sb.append(point.getText());
                sb.append(point.getNum());
            }
        }
        return sb;
    }

    @SuppressWarnings("unchecked")
    public static CharSequence getPointsMessage(List<?> points) {
        return formatPoints((List<BeanPoints>) points);
    }

    /**
     * Gates the error toast; subclasses override it under any name: it passes on to isSilent,
     * then shouldShowErrorToast and autoHandleError, which returns true here.
     */
    public boolean isPointsEnabled() {
        return isSilent();
    }

    public boolean isSilent() {
        return shouldShowErrorToast();
    }

    public boolean shouldShowErrorToast() {
        return autoHandleError();
    }

    public boolean autoHandleError() {
        return true;
    }

    /**
     * No request shows a loading indicator yet; callers running in the background answer false
     * under either name (isShowLoading passes on to shouldShowLoading).
     */
    public boolean isShowLoading() {
        return shouldShowLoading();
    }

    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Passes on to onNeedLogin, which does nothing when ActivityNavigator reports the activity
     * invalid.
     */
    public void showLoginPage(Activity activity) {
        onNeedLogin(activity);
    }

    public void onNeedLogin(Activity activity) {
        if (ActivityNavigator.isActivityInvalid(activity))
            return;
        LoginActivity.startForResult(activity);
    }

    /**
     * Subclasses override this under whichever name: it passes on to onSuccessWithPoints, then
     * onPoints, onPointsRequired, onPointsReceived, onPointsUpdated, onShowPoints, onRewardSuccess
     * and onPointsLoaded, which shows the dialog.
     */
    public void showGoldCoinsDialog(Activity activity, List<BeanPoints> points) {
        onSuccessWithPoints(activity, points);
    }

    public void onSuccessWithPoints(Activity activity, List<BeanPoints> points) {
        onPoints(activity, points);
    }

    public void onPoints(Activity activity, List<BeanPoints> points) {
        onPointsRequired(activity, points);
    }

    @SuppressWarnings("unchecked")
    public void onPointsRequired(Activity activity, List<?> points) {
        onPointsReceived(activity, (List<BeanPoints>) points);
    }

    public void onPointsReceived(Activity activity, List<BeanPoints> points) {
        onPointsUpdated(activity, points);
    }

    public void onPointsUpdated(Activity activity, List<BeanPoints> points) {
        onShowPoints(activity, points);
    }

    public void onShowPoints(Activity activity, List<BeanPoints> points) {
        onRewardSuccess(activity, points);
    }

    public void onRewardSuccess(Activity activity, List<BeanPoints> points) {
        onPointsLoaded(activity, points);
    }

    /**
     * Skipped for an invalid activity, like showLoginPage. A null or empty list shows an empty
     * message.
     */
    public void onPointsLoaded(Activity activity, List<BeanPoints> points) {
        if (ActivityNavigator.isActivityInvalid(activity))
            return;
        GetGoldCoinsDialog dialog = new GetGoldCoinsDialog(activity);
        dialog.setMsg(formatPoints(points).toString());
        dialog.show();
    }

    /**
     * Error codes are ints, unlike the string constants above. Subclasses override one of the
     * error callbacks and one of the success callbacks, under whichever name: onError passes on
     * to onFailure, then onNg, then onFail; onSuccess to onOk.
     */
    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
        onNg(code, msg);
    }

    public void onNg(int code, String msg) {
        onFail(code, msg);
    }

    public void onFail(int code, String msg) {
    }

    public void onSuccess(T t) {
        onOk(t);
    }

    public void onOk(T t) {
    }

}
