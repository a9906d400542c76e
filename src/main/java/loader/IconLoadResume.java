/*
 * Suspension state for IconLoader.loadIcon: its fields keep the loader's working values between
 * steps, and invokeSuspend re-enters loadIcon with null for every other argument and this object
 * last.
 */
package loader;

import app.coroutines2.SuspendContinuation;

import engine.CacheEntry;
import engine.DrawableCache;

import fetch.PackageInfo;

import request.ResourceDescriptor;
import request.ResourceHandle;

public final class IconLoadResume extends SuspendContinuation {
    public IconLoader loader;
    public PackageInfo packageInfo;
    public DrawableCache resources;
    public ResourceHandle iconKey;
    public Object parser;
    public ResourceDescriptor bitmap;
    public CacheEntry drawableResult;
    public int resultCode;
    public Object result;
    public int label;
    public final IconLoader owner;

    public IconLoadResume(IconLoader owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label; the low bits keep whatever value they held.
        this.label |= 0x80000000;
        return IconLoader.loadIcon(this.owner, null, null, null, null, null, null, this);
    }
}
