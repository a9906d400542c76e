/*
 * Exposes MatchResultImpl.next as a shared one-argument function, NEXT, so a chain of matches can
 * be produced by applying it repeatedly to the previous match. invoke rejects a null argument and
 * otherwise returns the next match, or null when there is none.
 */
package app.text2;

import app.checks.FunctionReferenceImpl;
import app.checks.Intrinsics;
import app.functions.Function1;

public final class NextFunction extends FunctionReferenceImpl implements Function1 {
    public static final NextFunction NEXT = new NextFunction(1, MatchResultImpl.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public NextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        MatchResultImpl subMatch = (MatchResultImpl) p0;
        return subMatch.next();
    }
}
