/*
 * Frame for the static BackupManager.mergeBackup. It carries a BackupBundle, a map, a provider
 * entity, a name, a timestamp, a count and several loop values across suspensions. Resuming calls
 * mergeBackup(owner2, null, this).
 */
package app.sync;

import app.coroutines2.ContinuationImpl;

import com.quavezo.player.data.db.ProviderEntity;

import java.util.Map;

public final class ProviderMapContinuation extends ContinuationImpl {
    public int count;
    public BackupBundle loader;
    public Object entry;
    public Object group;
    public Object item;
    public Object key;
    public Object value;
    public Map map;
    /**
     * owner2 is fixed at construction and used for re-entry; owner is a separate writable slot.
     */
    public final BackupManager owner2;
    public BackupManager owner;
    public String name;
    public ProviderEntity provider;
    public Object resultGroup;
    public long timestamp;
    public Object result;
    public int state;

    public ProviderMapContinuation(BackupManager backupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return BackupManager.mergeBackup(this.owner2, null, this);
    }
}
