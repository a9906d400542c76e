/*
 * Carries the suspended state of QuavezoPlayerActivity.openStream; each resume stores the result,
 * sets the top bit of label and re-enters openStream, passing this same object back.
 */
package app.player.ui;

import com.quavezo.player.feature.player.QuavezoPlayerActivity;

import app.sync.StreamItem;

public final class PlayerActivityContinuation extends y9.c_2 {
    public QuavezoPlayerActivity activity;
    public StreamItem item;
    public long position;
    public Object result;
    public int label;
    public final QuavezoPlayerActivity owner;

    public PlayerActivityContinuation(QuavezoPlayerActivity activity, y9.c_2 completion) {
        super(completion);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.openStream(this);
    }
}
