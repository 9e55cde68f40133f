/*
 * Drives a "get code" button that sends a verification code and then counts down before it can be
 * pressed again. init registers a throttled click handler. If captcha is enabled in AppPreferences
 * and the button is not showing its fallback text, a web verification dialog runs first and stores
 * ticket and ranStr; otherwise sending starts directly. startCountdown waits briefly, runs the
 * caller's send function, then disables the button and ticks down once a second. At zero the
 * button re-enables and shows either the default text or, with voice codes enabled, the fallback
 * prompt, which also sets countOver.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.a3733.gamebox.widget.dialog.WebViewVerificationDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;

import org.jetbrains.annotations.NotNull;

@SuppressLint("CheckResult")
public class GetCodeButton extends AppCompatButton {

    /**
     * This text is shown on init, on reset, when the verification dialog is dismissed, and after a
     * countdown ends without voice codes.
     */
    private String defaultText = "获取验证码";
    private Observable<Long> countdown;
    private Disposable disposable;
    private Consumer<Long> countdownConsumer;
    private Activity activity;
    /**
     * Becomes true only when the final tick value 0 arrives; every other tick sets it back to
     * false.
     */
    private boolean endSend;
    private boolean enableVoiceCode;
    private boolean sendVoiceCode;

    private String ticket;
    private String ranStr;

    /**
     * Set by a countdown that ends with voice codes enabled, or by setCountOver(true); cleared
     * when voice codes are disabled.
     */
    private boolean countOver;

    public GetCodeButton(Context context) {
        super(context);
    }

    public GetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableVoiceCode(boolean enableVoiceCode) {
        this.enableVoiceCode = enableVoiceCode;
        if (!this.enableVoiceCode) {
            this.countOver = false;
        }
    }

    public void setSendVoiceCode(boolean sendVoiceCode) {
        this.sendVoiceCode = sendVoiceCode;
    }

    public boolean isSendVoiceCode() {
        return sendVoiceCode;
    }

    public boolean isCountOver() {
        return countOver;
    }

    public boolean isEndSend() {
        return endSend;
    }

    public void setCountOver(boolean countOver) {
        Log.i("Ghunt", "setCountOver--: "+countOver);
        this.countOver = countOver;
        // Setting this to true stops a running countdown at once and shows the fallback prompt;
        // setting it to false only records the flag.
        if (this.countOver) {
            dispose();
            setEnabled(true);
            Log.i("Ghunt", "setenable-2: true");
            setText("收不到验证码？");
        }
    }

    /**
     * 注意：不要重复调用init，倒计时结束前需调用dispose释放
     *
     * @param seconds 等待时间
     */
    @SuppressLint("CheckResult")
    public void init(Activity activity, final int seconds, @NotNull final Function<Object, ObservableSource<Boolean>> sendCode) {
        setText(defaultText);
        AppPreferences appPreferences = AppPreferences.getInstance();
        GetCodeButton btnGetCode = this;
        this.activity = activity;

        RxView.clicks(btnGetCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // 未提示“收不到”且开启了验证码时，先弹出验证弹窗，不分短信或语音验证码
                    if (!getText().toString().contains("收不到") && appPreferences.isCaptchaOpen()) {
                        // Reached only when captcha is on and the label does not contain the
                        // fallback prompt's text; a press on the fallback prompt skips the dialog
                        // and sends directly.
                        WebViewVerificationDialog dialog = new WebViewVerificationDialog(this.activity);
                        dialog.setOnVerifyListener((ticket, ranStr) -> {
                            Log.i("Ghunt", "iticket=" + ticket);
                            // The verification result is stored before startCountdown, so
                            // getTicket and getRanStr return it by the time sendCode runs after
                            // the delay.
                            setTicket(ticket);
                            setRanStr(ranStr);
                            startCountdown(seconds, sendCode);
                        });
                        //如果用户取消了验证码弹窗
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The RxBinding consumers declare checked exceptions, so any
                                // failure is rethrown unchecked from the dismiss listener.
                                try {
                                    Log.i("Ghunt", "setenable-4: true");
                                    RxView.enabled(btnGetCode).accept(true);
                                    RxTextView.text(btnGetCode).accept(defaultText);

                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });

                        Log.i("Ghunt", "init:   " + appPreferences.getCaptchaUrl());
                        dialog.setWebViewUrl(appPreferences.getCaptchaUrl());
                        dialog.show();
                    } else {
                        //直接发送验证码
                        startCountdown(seconds, sendCode);
                    }
                });
    }

    private void startCountdown(final int seconds, @NotNull final Function<Object, ObservableSource<Boolean>> sendCode) {
        // The 500ms delay runs on RxJava's computation scheduler, so the first observeOn moves
        // sendCode to the main thread. The final observeOn likewise moves ticks off the io
        // scheduler, so the consumer changes the button on the main thread.
        countdown = Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(sendCode)
                .flatMap(new Function<Boolean, ObservableSource<Long>>() {
                    // Every Boolean that sendCode emits starts the countdown, whatever its value.
                    // If sendCode completes without emitting, the button is neither disabled nor
                    // counted down.
                    @Override
                    public ObservableSource<Long> apply(Boolean aBoolean) throws Exception {
                        Log.i("Ghunt", "apply: " + aBoolean);
                        Log.i("Ghunt", "setenable-5: false");
                        RxView.enabled(GetCodeButton.this).accept(false);
                        RxTextView.text(GetCodeButton.this).accept("重新发送(" + seconds + "秒)");
                        return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(seconds)
                                .map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        // interval emits 0, 1, 2 and so on, and take(seconds)
                                        // stops after that many ticks. With seconds 60, the mapped
                                        // values run from 59 down to 0, after the label has
                                        // already shown 60.
                                        return seconds - (aLong + 1);
                                    }
                                });
                    }
                }).observeOn(AndroidSchedulers.mainThread());

        // A value of zero ends the countdown: the button re-enables and the label depends on
        // enableVoiceCode. Any other value only updates the remaining seconds.
        countdownConsumer = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                endSend = aLong == 0;
                if (aLong == 0) {
                    Log.i("Ghunt", "setenable-6: true");
                    RxView.enabled(GetCodeButton.this).accept(true);
                    if (enableVoiceCode) {
                        RxTextView.text(GetCodeButton.this).accept("收不到验证码？");
                        countOver = true;
                    } else {
                        RxTextView.text(GetCodeButton.this).accept(defaultText);
                        countOver = false;
                    }
                } else {
                    RxTextView.text(GetCodeButton.this).accept("重新发送(" + aLong + "秒)");
                }
            }
        };
        // Only the latest subscription is kept; dispose stops it, and so do reset and
        // setCountOver(true).
        disposable = countdown.subscribe(countdownConsumer);
    }

    /**
     * Stops any countdown and returns the button to its enabled default text, while countOver and
     * endSend keep their values.
     */
    public void reset() {
        Log.i("Ghunt", "reset: ");
        dispose();
        setEnabled(true);
        Log.i("Ghunt", "setenable-1: true");
        setText(defaultText);
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public String getRanStr() {
        return ranStr;
    }

    public String getTicket() {
        return ticket;
    }

    public void setRanStr(String ranStr) {
        this.ranStr = ranStr;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
