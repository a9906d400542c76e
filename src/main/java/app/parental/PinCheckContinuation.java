/*
 * Saves the resumed result, sets the top bit of label, then re-enters PreflightResult.o with a
 * null first argument and this object. The folder and folders fields are not touched here.
 */
package app.parental;

import java.util.List;

public final class PinCheckContinuation extends y9.c_2 {

    public Object result;

    public int label;

    public ua.k_2 folder;

    public List folders;

    public final PreflightResult owner;

    public PinCheckContinuation(PreflightResult owner, w9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;

        return this.owner.o(null, this);
    }
}
