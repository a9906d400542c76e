package app.sync;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import app.coroutines2.ContinuationImpl;

public final class ProviderDecryptContinuation extends ContinuationImpl {
    public String payload;
    public Object result;
    public int state;
    public final BackupManager owner;

    public ProviderDecryptContinuation(BackupManager backupManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backupManager;
    }

    /**
     * The checked crypto and JSON exceptions are declared because resuming calls encryptBackup
     * directly, so any of its failures come straight out of this method.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        this.result = obj;
        // The sign bit marks this frame as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.encryptBackup(null, this);
    }
}
