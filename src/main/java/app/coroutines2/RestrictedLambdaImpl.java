/*
 * Base for restricted suspend lambdas that carry a fixed arity, reported by getArity. When no
 * completion continuation is attached, toString renders the lambda through FilterProgress.
 */
package app.coroutines2;

import app.checks.AppComponent;
import app.checks.FilterProgress;
import app.checks.Intrinsics;
import app.checks.Reflection;
import app.coroutines.Continuation;

public abstract class RestrictedLambdaImpl extends RestrictedSuspendLambda implements AppComponent {
    public final int arity;

    public RestrictedLambdaImpl(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        // Without a completion, the object is rendered as a lambda; once it is bound to a
        // completion, the superclass text is used.
        if (getCompletion() == null) {
            // Reading the factory throws NullPointerException if it is null; the getClass result
            // is discarded.
            Reflection
            .factory.getClass();
            String result = FilterProgress.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(...)");
            return result;
        } else {
            return super.toString();
        }
    }
}
