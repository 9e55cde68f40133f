/*
 * Shows a full-width dialog at the bottom of the screen that collects one text message from the
 * soft keyboard and passes it to an OnTextSendListener. The constructor binds and wires the views
 * first, then sets the window's size, position and keyboard mode. Text is sent from the confirm
 * button or an IME done action, and both paths hide the keyboard and dismiss. A layout listener
 * measures the keyboard height on each layout pass and dismisses the dialog once the keyboard goes
 * from shown to hidden. Every dismissal resets that height and calls the listener's dismiss
 * callback when a listener is set.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ToastUtil;

public class InputTextMsgDialog extends AppCompatDialog {

    public RelativeLayout inputLayout;
    public EditText inputEditText;

    public InputMethodManager inputMethodManager;
    /**
     * Last measured keyboard height in pixels, taken as root view height minus the bottom of the
     * visible frame. Zero means no keyboard has been seen since the last dismiss, and the layout
     * listener treats a positive value as the keyboard being open.
     */
    public int keyboardHeight = 0;
    public OnTextSendListener textSendListener;

    public Context context;
    public TextView confirmView,tipView,tvTest,tvUserName;



    /**
     * Views are bound before the window is configured, so the view fields are set before any
     * setter can be called on the new dialog.
     */
    public InputTextMsgDialog(@NonNull Context contextThemeWrapper, int themeDialog) {
        super(contextThemeWrapper, themeDialog);
        this.context = contextThemeWrapper;
        initViews();
        configureWindow();
    }


    public final void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        // Asks for the keyboard to open when the dialog window takes focus; with requestFocus in
        // initViews, the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public final void initViews() {
        setContentView(R.layout.dialog_input_text_msg);
        inputEditText = (EditText) findViewById(R.id.et_input_message);
        tvTest = (TextView) findViewById(R.id.tv_test);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tipView = findViewById(R.id.tvTip);
        View inputView = findViewById(R.id.rl_inputdlg_view);
        inputEditText.requestFocus();

        // The watcher only fires on edits, which come after confirmView is assigned further down,
        // so it never sees a null button.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                int len = s.length();

                // 改变按钮样式
                if (len > 0){
                    // Any non-empty text, even spaces only, gives the enabled look; clearing the
                    // field with setText("") after a send sets the gray disabled look again.
                    confirmView.setBackgroundResource(R.drawable.shape_gradient_r13);
                }else {
                    confirmView.setBackgroundResource(R.drawable.shape_gray_disable_r13);
                }
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        confirmView = (TextView) findViewById(R.id.tvConfirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input such as "   " counts as empty and shows the toast instead of
                // being sent.
                String content = inputEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(context, context.getString(R.string.please_enter_text));
                } else {
                    textSendListener.onTextSend(content);
                    // The message goes to the listener before the field is cleared and the dialog
                    // dismissed, so the listener receives the trimmed text.
                    inputMethodManager.showSoftInput(inputEditText,
                            InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(
                            inputEditText.getWindowToken(), 0);
                    inputEditText.setText("");
                    dismiss();
                }
            }
        });

        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Dismisses without sending, and returning false leaves the action to the
                    // editor's default handling.
                    case EditorInfo.IME_ACTION_SEND:
                        //隐藏软键盘
                        dismiss();
                        return false;
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // This path checks the untrimmed length and sends the raw text, so "  " is
                        // sent as is, unlike the confirm button.
                        if (inputEditText.getText().length() > 0) {
                            textSendListener.onTextSend(inputEditText.getText().toString());
                            inputMethodManager.hideSoftInputFromWindow(
                                    inputEditText.getWindowToken(), 0);
                            dismiss();
                        } else {
                            ToastUtil.show(context,
                                    context.getString(R.string.please_enter_text));
                        }
                        // Returning true consumes the action whether or not text was sent.
                        return true;
                    default:
                        return false;
                }
            }
        });

        inputEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        inputView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //获取可见区域窗口的高度

                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight =
                        getWindow().getDecorView().getRootView().getHeight();
                // Example: a root height of 2400 with a visible bottom of 1600 gives 800, so the
                // keyboard is shown. When the keyboard closes, the bottom returns to 2400, giving
                // 0, and because the stored height is still 800 the dialog dismisses.
                int heightDifference = screenHeight - r.bottom;

                //键盘由显示变为隐藏时
                if (heightDifference <= 0 && keyboardHeight > 0) {
                    //dialog消失
                    dismiss();
                }
                //记录当前键盘高度
                keyboardHeight = heightDifference;
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent keyEvent) {
                // A repeat count of 0 limits this to the first event of a held back key; returning
                // false does not consume the event.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && keyEvent.getRepeatCount() == 0) {
                    //隐藏软键盘
                    InputTextMsgDialog.this.dismiss();
                }
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting here matters on the next show: a stale positive height would make the first
        // layout pass without a keyboard dismiss the dialog at once.
        keyboardHeight = 0;
        if (textSendListener != null) {
            textSendListener.dismiss();
        }
    }

    /**
     * Sets the tip text and the target user name shown in the dialog.
     */
    public void setComment(String name) {
        tipView.setText(R.string.comment_to);
        tvUserName.setText(name);
    }

    public void setReply(String name) {
        tipView.setText(R.string.replying);
        tvUserName.setText(name);
    }

    public int maxNumber = 4000;

    /**
     * Stores the limit and shows the counter as "0/" plus the limit, whatever text is currently
     * entered.
     */
    @SuppressLint("SetTextI18n")
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        tvTest.setText("0/" + maxNumber);
    }

    public void setHint(String hint) {
        inputEditText.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        this.textSendListener = listener;
    }


    /**
     * onTextSend receives the message, and dismiss is called on every dismissal of the dialog,
     * including ones where nothing was sent.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }


    @Override
    public void show() {
        super.show();
    }
}
