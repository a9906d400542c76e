/*
 * Base for suspend lambdas that may run only in the empty context CategoryKeyDefaults.INSTANCE:
 * the constructor rejects other completions, and getContext always returns that instance.
 */
package app.coroutines2;

import app.coroutines.CategoryKey;
import app.coroutines.CategoryKeyDefaults;
import app.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends GovernorCompanion {
    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        // The check is by identity, so only that exact instance passes; a null completion skips
        // it.
        if (completion != null && completion.getContext() != CategoryKeyDefaults.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CategoryKey
    getContext() {
        return CategoryKeyDefaults.INSTANCE;
    }
}
