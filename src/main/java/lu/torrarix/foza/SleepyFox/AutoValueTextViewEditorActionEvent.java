/*
 * Immutable value holding the text view, editor action id and optional key event of one editor
 * action, exposed through the accessors of the RxBinding TextViewEditorActionEvent base.
 * Construction rejects a null view, while the key event may be null.
 */
package lu.torrarix.foza.SleepyFox;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

public final class AutoValueTextViewEditorActionEvent extends TextViewEditorActionEvent {
    public final TextView view;
    public final int actionId;
    public final KeyEvent keyEvent;

    public AutoValueTextViewEditorActionEvent(TextView view, int actionId, @Nullable KeyEvent keyEvent) {
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
            this.actionId = actionId;
            this.keyEvent = keyEvent;
        }
    }

    @Override
    @NonNull
    public TextView view() {
        return this.view;
    }

    @Override
    public int actionId() {
        return this.actionId;
    }

    @Override
    @Nullable
    public KeyEvent keyEvent() {
        return this.keyEvent;
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof TextViewEditorActionEvent) {
            TextViewEditorActionEvent that = (TextViewEditorActionEvent) o;
            // Compares through the other object's accessors, so it equals any
            // TextViewEditorActionEvent subclass with the same values; the key event is compared
            // null-safely.
            return this.view.equals(that.view()) && this.actionId == that.actionId() && (this.keyEvent == null ? that.keyEvent() == null : this.keyEvent.equals(that.keyEvent()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field. A null key event
        // contributes 0, which keeps hashing consistent with equals.
        h = h * 1000003 ^ this.view.hashCode();
        h = h * 1000003 ^ this.actionId;
        h = h * 1000003 ^ (this.keyEvent == null ? 0 : this.keyEvent.hashCode());
        return h;
    }
}
