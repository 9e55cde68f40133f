/*
 * Gives a Kotlin property reference its equality, hashing, text form and const and lateinit flags,
 * building on CallableReference. Two such references are equal when owner, name, signature and
 * bound receiver match. Against any other KProperty, equality is decided by the object compute()
 * returns. isConst and isLateinit ask the property from getReflected. toString prints the computed
 * object, or a fallback noting that Kotlin reflection is not available when compute returns this
 * reference itself.
 */
package lu.torrarix.foza.SleepyFox;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class ReflectiveProperty extends CallableReference implements KProperty {
    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public KProperty getReflected() {
        // Narrows the superclass result to KProperty; the cast fails if it is some other
        // KCallable.
        return (KProperty)super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(other instanceof ReflectiveProperty) {
            CallableReference reference = (ReflectiveProperty)other;
            // Bound receivers are compared with Intrinsics.areEqual, which handles a null receiver
            // on either side.
            return !this.getOwner().equals(reference.getOwner()) || !this.getName().equals(reference.getName()) || !this.getSignature().equals(reference.getSignature()) || !Intrinsics.areEqual(this.getBoundReceiver(), reference.getBoundReceiver())?false:true;
        } else {
            // A KProperty of another type is compared against the computed reflected object, not
            // against this reference.
            return other instanceof KProperty?other.equals(this.compute()):false;
        }
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out, which stays consistent with equals because equal
        // references share owner, name and signature.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isConst() {
        return this.getReflected().isConst();
    }

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public boolean isLateinit() {
        return this.getReflected().isLateinit();
    }

    @Override
    public String toString() {
        // When reflection can resolve the property, compute returns a different object and its own
        // text is used.
        KCallable callable = this.compute();
        if(callable != this) {
            return callable.toString();
        } else {
            StringBuilder builder = (new StringBuilder()).append("property ");
            String name = this.getName();
            return builder.append(name).append(" (Kotlin reflection is not available)").toString();
        }
    }

    public ReflectiveProperty() {
    }

    @SinceKotlin(
            version = "1.1"
    )
    public ReflectiveProperty(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags reaches the superclass, as a boolean: flags 3 gives true
        // and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
