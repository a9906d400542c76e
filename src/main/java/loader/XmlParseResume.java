/*
 * Suspension state for IconLoader.loadXml, keeping its cache, key, parser, descriptor, entry and
 * result code between steps; invokeSuspend saves the result, sets label's sign bit and re-enters
 * loadXml with null for the other five arguments.
 */
package loader;

import android.content.pm.PackageManager;

import app.coroutines2.SuspendContinuation;

import engine.CacheEntry;
import engine.DrawableCache;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import request.ResourceDescriptor;
import request.ResourceHandle;

public final class XmlParseResume extends SuspendContinuation {
    public IconLoader loader;
    public DrawableCache resources;
    public ResourceHandle iconKey;
    public Object parser;
    public ResourceDescriptor bitmap;
    public CacheEntry drawableResult;
    public int resultCode;
    public Object result;
    public int label;
    public final IconLoader owner;

    public XmlParseResume(IconLoader owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = result;
        this.label |= 0x80000000;
        // Package, I/O and XML parsing exceptions from loadXml pass straight through, as nothing
        // here catches them.
        return this.owner.loadXml(null, null, null, null, null, this);
    }
}
