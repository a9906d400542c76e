/*
 * Continuation for WatchHistoryRepository.purgeFolder, keeping a long and two strings; on resume
 * it stores the result, sets bit 31 of label and calls purgeFolder(0L, null, null, this).
 */
package app.sync;

import app.coroutines2.c_2;

public final class PurgeFolderContinuation extends c_2 {
    public long J$0;
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final WatchHistoryRepository this$0;

    public PurgeFolderContinuation(WatchHistoryRepository watchHistoryRepository, c_2 completion) {
        super(completion);
        this.this$0 = watchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.purgeFolder(0L, null, null, this);
    }
}
