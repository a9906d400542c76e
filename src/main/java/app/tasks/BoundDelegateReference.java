/*
 * A bound Function1 reference over a receiver whose invoke dispatches on kind. Kind 0 forwards its
 * argument as a ReminderHolder to setUiMode on the receiver, cast to AppViewModel; every other
 * kind throws IllegalStateException naming the kind.
 */
package app.tasks;

import com.quavezo.player.feature.app.AppViewModel;

import app.reminders.ReminderHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class BoundDelegateReference extends AdaptedFunctionReference implements Function1 {
    public final int kind;

    public BoundDelegateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type fails on this cast. A null passes the cast and
                // then fails the "p0" check before the receiver is touched.
                ReminderHolder uiMode = (ReminderHolder) p1;
                Intrinsics.checkNotNullParameter(uiMode, "p0");
                ((AppViewModel) this.receiver).setUiMode(uiMode);
                break;
            default:
                // The CollectionRepository kind (nothing builds it) is in BoundDelegateReferenceRemoved.
                throw new IllegalStateException("BoundDelegateReference kind " + this.kind);
        }

        return Unit.INSTANCE;
    }
}
