/*
 * Draws a TextView's text itself, one character at a time, instead of using the framework's text
 * rendering. onDraw first refreshes the shared measurement fields (layout, lineHeight,
 * contentWidth, cjkWidth). It then picks a drawing path. If the text contains a CJK unified
 * ideograph, each character is either centred in a cell as wide as that ideograph (alignChars), or
 * spaced by characterSpace with an ellipsis on the last allowed line. Otherwise it reuses the
 * framework Layout's line breaks and widens the spaces. The draw methods read those fields, so
 * they rely on onDraw having set them, and each one resets baselineY and its x cursor when it
 * starts.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以任意调整两个字符之间距离的TextView
 * <p>
 * 用法:
 * <ol>
 * <li>可以使用{@link MTextView#setEllipStr(String)}、{@link MTextView#setmCharacterSpace(float)}和{@link MTextView#setToAlignChars(boolean)}设置。</li>
 * </ol>
 */
public class MTextView extends AppCompatTextView {

    /**
     * 默认为"0"
     * 每两行文字之间的距离
     */
    public int lineSpace = 0;

    /**
     * 默认为"false"
     * 是否需要对齐文字
     */
    public boolean alignChars = false;

    /**
     * 默认为"0"
     * 最大行数
     */
    public int maxLines = 0;

    /**
     * Captured from getLayout() on each onDraw; drawLayoutLines reads its line starts, ends and
     * widths.
     */
    public Layout layout;
    /**
     * Width left for text after left and right padding. Wrap tests compare against contentWidth
     * plus left padding, because every x cursor starts at the left padding.
     */
    public int contentWidth;
    /**
     * Baseline of the line being drawn; each draw method starts it at text size plus top padding
     * and adds lineHeight for every wrapped line.
     */
    public float baselineY;
    /**
     * Line pitch in pixels, computed in onDraw from font metrics and the layout's spacing
     * multiplier and add.
     */
    public int lineHeight;
    public String ellipsis = "...";
    public TextPaint textPaint;
    /**
     * 默认为"0"
     * 每个字符之间的距离
     */
    public float characterSpace = 0;
    /**
     * Half of characterSpace, kept in step by init and setmCharacterSpace; getCharOffset adds it
     * on each side of a character.
     */
    public float halfCharSpace;
    /**
     * Width of the first CJK ideograph in the text, or -1 when there is none; onDraw uses its sign
     * to choose a path and getCharOffset uses it as the cell width.
     */
    public float cjkWidth;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs after super so getText and getMaxLines already hold the values from the XML
        // attributes.
        init(context, attrs);
    }

    /**
     * 输出对齐的字符
     */
    public final void drawAlignedChars(Canvas canvas, String text) {
        // Each non-space character is drawn at x + offset and x then advances by its width plus
        // twice the offset, which is always cjkWidth + characterSpace. For example, with cjkWidth
        // 40 and characterSpace 10, a 20px digit gets offset 15 and advances x by 50. Spaces are
        // skipped and do not move x.
        baselineY = getTextSize() + getPaddingTop();
        float x = getPaddingLeft();
        for (int i = 0; i < text.length(); i++) {
            String textCharacter = String.valueOf(text.charAt(i));
            if (!textCharacter.equals(" ")) {
                float textWidth = Layout.getDesiredWidth(textCharacter, getPaint());
                float offset = getCharOffset(text.charAt(i));
                canvas.drawText(textCharacter, x + offset, baselineY, getPaint());
                // The last character has no successor, so no wrap check is made after it.
                if (i < text.length() - 1) {
                    x += textWidth + offset * 2;
                    // Looks ahead: the next character's full cell (its width plus twice its
                    // offset) must fit before the right edge, otherwise the line wraps. A newline
                    // also forces a wrap, although it is still passed to drawText.
                    float currentWidth = Layout.getDesiredWidth(String.valueOf(text.charAt(i + 1)), getPaint()) + x + getCharOffset(text.charAt(i + 1)) * 2;
                    if (currentWidth > contentWidth + getPaddingLeft() || textCharacter.equals("\n")) {
                        baselineY += lineHeight;
                        x = getPaddingLeft();
                    }
                }
            }
        }
    }

    /**
     * 绘制文本层，以布局形式（默认）
     */
    public final void drawLayoutLines(Canvas canvas, String text) {
        baselineY = getTextSize() + getPaddingTop();
        float x = getPaddingLeft();
        int lineCount = layout.getLineCount();
        // Only multi-line text gets its spaces stretched; a single line is drawn at natural widths
        // in the else branch.
        if (lineCount > 1) {
            for (int line = 0; line < lineCount; line++) {
                int lineStart = layout.getLineStart(line);
                int lineEnd = layout.getLineEnd(line);
                float lineWidth = layout.getLineWidth(line);
                // Extra width per space is the line's unused width over (spaces - 1), with a
                // divisor of at least 1. For example, contentWidth 300, line width 240 and 4
                // spaces give 60 / 3 = 20 extra px per space; 0, 1 or 2 spaces all divide by 1.
                float lineCharacterWidth = (contentWidth - lineWidth) / Math.max(1, countSpaces(text.substring(lineStart, lineEnd)) - 1);
                for (int i = 0; i < text.substring(lineStart, lineEnd).length(); i++) {
                    float textWidth = Layout.getDesiredWidth(String.valueOf(text.substring(lineStart, lineEnd).charAt(i)), getPaint());
                    canvas.drawText(String.valueOf(text.substring(lineStart, lineEnd).charAt(i)), x, baselineY, getPaint());
                    // The final line keeps natural spacing; only the lines before it are
                    // stretched.
                    if (line < lineCount - 1) {
                        if (text.substring(lineStart, lineEnd).charAt(i) == ' ') {
                            textWidth += lineCharacterWidth;
                        }
                    }
                    x += textWidth;
                }
                // Each layout line starts again at the left padding, one lineHeight lower.
                x = getPaddingLeft();
                baselineY += lineHeight;
            }
        } else {
            // A single line is drawn character by character with no extra spacing.
            for (int i = 0; i < text.substring(layout.getLineStart(0), layout.getLineEnd(0)).length(); i++) {
                String textCharacter = String.valueOf(text.substring(layout.getLineStart(0), layout.getLineEnd(0)).charAt(i));
                float textWidth = Layout.getDesiredWidth(textCharacter, getPaint());
                canvas.drawText(textCharacter, x, baselineY, getPaint());
                x += textWidth;
            }
        }
    }

    /**
     * 输出带省略号
     */
    public final void drawWithEllipsis(Canvas canvas, String text) {
        baselineY = getTextSize() + getPaddingTop();
        float x = getPaddingLeft();
        // One-based so it can be compared directly with maxLines; the ellipsis is drawn only when
        // a line number equal to maxLines is reached.
        int currentLine = 1;
        for (int i = 0; i < text.length(); i++) {
            String textCharacter = String.valueOf(text.charAt(i));
            if (!textCharacter.equals(" ")) {
                float textWidth = Layout.getDesiredWidth(textCharacter, getPaint());
                // On the last allowed line, if this character and one more of the same width would
                // not fit, the ellipsis string is drawn at x in its place and drawing ends.
                if (currentLine == maxLines && x + textWidth * 2 - characterSpace > contentWidth + getPaddingLeft()) {
                    textCharacter = ellipsis;
                    canvas.drawText(textCharacter, x, baselineY, getPaint());
                    return;
                }
                canvas.drawText(textCharacter, x, baselineY, getPaint());
                x += textWidth + characterSpace;
                // Estimates where the next character would end, assuming it is as wide as this
                // one.
                float currentWidth = x + textWidth;
                // Wraps when that estimate still overflows without the trailing spacing, or after
                // a newline character.
                if (currentWidth - characterSpace > contentWidth + getPaddingLeft() || textCharacter.equals("\n")) {
                    currentLine++;
                    baselineY += lineHeight;
                    x = getPaddingLeft();
                } else if (currentWidth > contentWidth + getPaddingLeft() && x - characterSpace + textWidth <= contentWidth + getPaddingLeft()) {
                    x -= characterSpace;
                }
            }
        }
    }

    /**
     * 获取空格数
     *
     * @param word 文本
     * @return 空格数
     */
    public final int countSpaces(String word) {
        // Counts only the ASCII space character; tabs and other whitespace are not counted.
        int count = 0;
        char[] charArray = word.toCharArray();
        for (char c : charArray) {
            if (c == ' ') {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 计算中英文混合文本中，中文字的宽
     *
     * @param text 文本
     * @return 第一个中文字的宽, 没有中文字时为-1
     */
    public final float measureCjkWidth(String text) {
        // Scans in order and returns the width of the first character in the CJK Unified
        // Ideographs block; characters from other blocks, such as CJK punctuation, never match. An
        // empty string gives -1.
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                return Layout.getDesiredWidth(c, getPaint());
            }
        }
        return -1;
    }

    /**
     * 让字符在中文字宽度内居中所需的偏移, 加上半个字符间距
     */
    public final float getCharOffset(char c) {
        // For example, with cjkWidth 40 and halfCharSpace 5, a 20px character gets (40 - 20) / 2 +
        // 5 = 15. A character wider than cjkWidth gets a smaller, possibly negative, offset.
        float cWidth = Layout.getDesiredWidth(String.valueOf(c), getPaint());
        return (cjkWidth - cWidth) / 2 + halfCharSpace;
    }

    /**
     * Called once from the constructor. It copies the XML max lines into the field and strips a
     * single trailing newline from the initial text.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public final void init(Context context, AttributeSet attrs) {

        //设置字符间距
        halfCharSpace = characterSpace / 2;

        //设置最大Line
        String text = getText().toString();
        // TextView.getMaxLines needs API 16, which is why this method and the constructor carry
        // RequiresApi for Jelly Bean.
        int maxLines = getMaxLines();
        this.maxLines = maxLines;
        // Only one trailing '\n' is removed; any earlier newlines stay and force wraps while
        // drawing.
        if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            setText(text.substring(0, text.length() - 1));
        }
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {

        // Colour and drawable state are reapplied to the shared paint on every draw, so
        // state-dependent text colours follow the view's state.
        textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        String text = getText().toString();
        layout = getLayout();
        // getLayout() is null before the first layout pass; nothing is drawn until one exists.
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // For example, with ascent -28.5 and descent 7.5 this gives 36, and a multiplier of 1.2
        // with an add of 4 gives (int) 47.
        this.lineHeight = (int) Math.ceil(fm.descent - fm.ascent);
        this.lineHeight = (int) ((this.lineHeight * layout.getSpacingMultiplier()) + layout.getSpacingAdd());
        // Uses the measured width, so it reflects the latest measure pass.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        cjkWidth = measureCjkWidth(text);
        // measureCjkWidth gives -1 when the text has no ideograph, which sends it to the
        // Layout-based path.
        if (cjkWidth > 0) {
            if (alignChars) {
                drawAlignedChars(canvas, text);
            } else {
                drawWithEllipsis(canvas, text);
            }
        } else {
            drawLayoutLines(canvas, text);
        }
    }

    /**
     * 设置省略号
     *
     * @param ellipStr 设置文本后面的省略号、若不设置默认为“...”
     */
    public void setEllipStr(String ellipStr) {
        // Read by drawWithEllipsis on the next draw.
        ellipsis = ellipStr;
    }

    /**
     * 设置是否需要对齐文字
     *
     * @param alignChars true表示文字需要对齐
     */
    public void setToAlignChars(boolean alignChars) {
        // Takes effect only for text that contains a CJK ideograph, on the next draw.
        this.alignChars = alignChars;
    }

    /**
     * 设置间距
     *
     * @param characterSpace 每个字符之间的距离
     */
    public void setmCharacterSpace(float characterSpace) {
        this.characterSpace = characterSpace;
        // Keeps halfCharSpace in step, because getCharOffset reads only the half value.
        halfCharSpace = characterSpace / 2;
    }

    /**
     * 设置行间距
     *
     * @param lineSpace 每行之间的距离
     */
    public void setmLineSpace(int lineSpace) {
        this.lineSpace = lineSpace;
    }

}
