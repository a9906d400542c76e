/*
 * Suspension state for IconLoader.loadPackageInfo, holding a handle, parser, bitmap object and
 * four ErrorHolder slots between steps; invokeSuspend stores the result, sets label's sign bit and
 * re-enters loadPackageInfo with this object.
 */
package loader;

import android.content.pm.PackageManager;

import app.checks.ErrorHolder;
import app.coroutines2.SuspendContinuation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import request.ResourceHandle;

public final class PackageInfoResume extends SuspendContinuation {
    public IconLoader loader;
    public ResourceHandle packageInfo;
    public Object parser;
    public Object bitmap;
    public ErrorHolder firstHolder;
    public ErrorHolder secondHolder;
    public ErrorHolder thirdHolder;
    public ErrorHolder fourthHolder;
    public Object result;
    public int label;
    public final IconLoader owner;

    public PackageInfoResume(IconLoader owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = result;
        this.label |= 0x80000000;
        return IconLoader.loadPackageInfo(this.owner, null, null, null, null, this);
    }
}
