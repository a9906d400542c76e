/*
 * Resume object owned by an EpgChannelMapper: invokeSuspend keeps the resume value, sets label's
 * top bit and calls the owner's o with null and itself.
 */
package app.series;

public final class ResultContinuation extends y9.c_2 {
    public Object result;
    public int label;
    public final EpgChannelMapper this$0;

    public ResultContinuation(EpgChannelMapper epgChannelMapper, w9.c_2 continuation) {
        super(continuation);
        this.this$0 = epgChannelMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.o(null, this);
    }
}
