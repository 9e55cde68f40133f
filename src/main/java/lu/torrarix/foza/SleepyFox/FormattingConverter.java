/*
 * Base for logback converters that pad or truncate their converted text according to a FormatInfo
 * before appending it. Subclasses supply convert, and write applies the minimum and maximum
 * lengths.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.pattern.Converter;
import ch.qos.logback.core.pattern.SpacePadder;

/** Superclass for all converters that have a formatting modifier. */
public abstract class FormattingConverter<E> extends Converter<E> {
    public static final int SIZE_1024 = 1024;
    public static final int SIZE_256 = 256;
    public FormatInfo formattingInfo;

    @Override
    public final void write(final StringBuilder buf, final E event) {
        final String s = convert(event);
        // Without format info, the text is appended untouched; a null string appends as "null".
        if (formattingInfo == null) {
            buf.append(s);
            return;
        }
        final int min = formattingInfo.getMin();
        final int max = formattingInfo.getMax();
        // Null text becomes min spaces, so min 3 writes three spaces.
        if (s == null) {
            if (min > 0) {
                SpacePadder.spacePad(buf, min);
            }
            return;
        }

        final int len = s.length();
        // Max-inclusive keeps the last max characters, so "abcdef" with max 3 gives "def";
        // otherwise the result is "abc".
        if (len > max) {
            if (formattingInfo.isMaxInclusive()) {
                buf.append(s.substring(len - max));
            } else {
                buf.append(s.substring(0, max));
            }
        } else if (len < min) {
            // Min-inclusive pads on the left, so "ab" with min 4 gives "  ab"; otherwise the
            // result is "ab  ".
            if (formattingInfo.isMinInclusive()) {
                SpacePadder.leftPad(buf, s, min);
            } else {
                SpacePadder.rightPad(buf, s, min);
            }
        } else {
            buf.append(s);
        }
    }

    public final FormatInfo getFormattingInfo() {
        return this.formattingInfo;
    }

    public final void setFormattingInfo(FormatInfo formattingInfo) {
        // Format info may be set only once; a second call throws.
        if (this.formattingInfo != null)
            throw new IllegalStateException("FormattingInfo has been already set");
        this.formattingInfo = formattingInfo;
    }
}
