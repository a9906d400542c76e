/*
 * Keeps the state of a suspended androidx.room.e_2.w call, including a ProviderEntity and two
 * strings, between resumptions.
 */
package app.sync;

import com.quavezo.player.data.db.ProviderEntity;

public final class ProviderSaveContinuation extends y9.c_2 {
    public Object outcome;
    public int label;
    public ProviderEntity provider;
    public String firstText;
    public String secondText;
    public Object savedObject;

    public ProviderSaveContinuation(w9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Sets the sign bit of label, then re-enters that call with this object.
        this.label |= Integer.MIN_VALUE;
        return androidx.room.e_2.w(null, null, null, null, this);
    }
}
