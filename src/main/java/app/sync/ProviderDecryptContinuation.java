/*
 * Frame for BackupManager.encryptBackup that keeps a string payload across a suspension, using the
 * standard Kotlin ContinuationImpl. Resuming re-enters encryptBackup with a null first argument
 * and this object.
 */
package app.sync;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;


public final class ProviderDecryptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String payload;
    public Object result;
    public int state;
    public final BackupManager owner;

    public ProviderDecryptContinuation(BackupManager backupManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets encryptBackup recognise the resumption and read payload back
        // from this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.encryptBackup(null, this);
    }
}
