/*
 * Builds a labelled single-line input row with a name label, an EditText, a read-only TextView
 * mirror, an arrow and a divider, all inflated from one layout and styled from XML attributes.
 * Every edit in the EditText is copied into the mirror and reported to an optional listener as a
 * has-text flag. Calling setOnClickListener switches the row into display mode: the EditText is
 * hidden and the mirror is shown, while getText and setText still go through the EditText.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class InputLayout extends FrameLayout {

    public TextView nameView;
    public EditText contentEdit;
    public TextView contentView;
    public ImageView arrowView;
    public View lineView;

    /**
     * Stays null until setOnInputChangedListener is called; while it is null, edits still update
     * the mirror.
     */
    public OnInputChangedListener inputChangedListener;

    public InputLayout(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Inflating with this as root attaches the layout's children directly, so the lookups below
     * search this view's own tree. Attributes are read only when the view comes from XML; the
     * one-argument constructor passes null and keeps the layout's defaults.
     */
    public final void initView(AttributeSet attrs) {
        Context ctx = getContext();
        View view = View.inflate(ctx, R.layout.item_input_layout, this);
        nameView = view.findViewById(R.id.tvName);
        contentEdit = view.findViewById(R.id.etContent);
        contentView = view.findViewById(R.id.tvContent);
        arrowView = view.findViewById(R.id.ivArrow);
        lineView = view.findViewById(R.id.line);

        if (attrs != null) {
            TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.InputLayout);

            CharSequence hint = ta.getText(R.styleable.InputLayout_il_hint);
            CharSequence name = ta.getText(R.styleable.InputLayout_il_name);
            Drawable arrow = ta.getDrawable(R.styleable.InputLayout_il_arrow);
            boolean hasArrow = ta.getBoolean(R.styleable.InputLayout_il_showArrow, true);
            boolean hasLine = ta.getBoolean(R.styleable.InputLayout_il_showLine, true);
            float width = ta.getDimension(R.styleable.InputLayout_il_nameWidth, 0);

            // A width of 0, the default when il_nameWidth is absent, keeps the label width set by
            // the layout file; any other value is truncated to whole pixels, so 72.6 becomes 72.
            if (width != 0) {
                nameView.getLayoutParams().width = (int) width;
            }
            // The hint goes to both the EditText and the mirror, so either mode shows the same
            // placeholder.
            if (!TextUtils.isEmpty(hint)) {
                contentEdit.setHint(hint);
                contentView.setHint(hint);
            }
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            }
            if (arrow != null) {
                arrowView.setImageDrawable(arrow);
            }
            // The arrow is hidden with INVISIBLE so it keeps its space, while the line uses GONE
            // and frees its space.
            arrowView.setVisibility(hasArrow ? VISIBLE : INVISIBLE);
            lineView.setVisibility(hasLine ? VISIBLE : GONE);
        }

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This also fires for programmatic setText calls, so the mirror and the listener
                // follow setText as well as typing.
                contentView.setText(charSequence);
                if (inputChangedListener != null) {
                    // The flag says whether the field holds any text after this edit.
                    inputChangedListener.onInputChanged(charSequence.length() != 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public interface OnInputChangedListener {
        void onInputChanged(boolean isHasInput);
    }

    public String getText() {
        return contentEdit.getText().toString();
    }

    public boolean isEmpty() {
        return contentEdit.getText().length() == 0;
    }

    /**
     * A null text is stored as an empty string, and the cursor is placed after the last character,
     * so "abc" leaves it at index 3. The text watcher runs here too, so the listener is told.
     */
    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        contentEdit.setText(text);
        contentEdit.setSelection(text.length());
    }

    /**
     * Enabling and focusability switch together; clearing focus between the two steps drops any
     * focus the field already held.
     */
    public void setEditable(boolean editable) {
        contentEdit.setEnabled(editable);
        contentEdit.setFocusable(editable);
        contentEdit.clearFocus();
        contentEdit.setFocusableInTouchMode(editable);
    }

    public void setError(String s) {
        contentEdit.setError(s);
    }

    public void setFocus() {
        contentEdit.requestFocus();
    }

    public void setInputType(int inputType) {
        contentEdit.setInputType(inputType);
    }

    /**
     * Every call, even one with a null listener, leaves the row in display mode; nothing in this
     * class shows the EditText again.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        contentEdit.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        super.setOnClickListener(listener);
    }

    public void setOnInputChangedListener(OnInputChangedListener listener) {
        inputChangedListener = listener;
    }

    public void setShowArrow(boolean show) {
        arrowView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setShowLine(boolean show) {
        lineView.setVisibility(show ? VISIBLE : GONE);
    }
}
