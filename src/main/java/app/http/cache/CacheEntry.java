/*
 * Holds the metadata of a cached HTTP response and converts it to and from a newline-separated
 * text record. The record holds the sent time, the received time, a TLS flag, a header count, then
 * one "name: value" line per header. One constructor parses that record from a source and the
 * other copies the fields from a live response. writeTo emits the fields in the same order the
 * parsing constructor reads them. The cache-control and content-type values are lazy holders that
 * CacheEntryLazy fills from responseHeaders on first use.
 */
package app.http.cache;

import android.graphics.Bitmap;

import app.checks.m_2;

import java.util.ArrayList;

import jb.s0;
import jb.y_2;
import jb.z_2;

import app.theme.l_2;

import app.text2.s_2;

import app.home.ui.i_2;

import wb.h0_2;
import wb.i0_2;

public final class CacheEntry {
    public final Object cacheControl;
    public final Object contentType;
    public final boolean isTls;
    public final long receivedResponseMillis;
    public final z_2 responseHeaders;
    public final long sentRequestMillis;

    public CacheEntry(i0_2 source) {
        i_2 mode = i_2.NONE;
        // Both holders capture this before responseHeaders is assigned. That works only because
        // CacheEntryLazy reads the headers when a value is first requested, not when the holder is
        // created.
        this.cacheControl = l_2.A(mode, new CacheEntryLazy(this, 0));
        this.contentType = l_2.A(mode, new CacheEntryLazy(this, 1));
        this.sentRequestMillis = Long.parseLong(source.G(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.G(Long.MAX_VALUE));
        // Any stored value above zero means TLS; writeTo only ever writes 1 or 0.
        this.isTls = Integer.parseInt(source.G(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.G(Long.MAX_VALUE));
        ArrayList arrayList = new ArrayList(20);
        // Names and values go into one flat list in alternating order, which is the array layout
        // handed to the z_2 constructor.
        for (int i2 = 0; i2 < headerCount; i2++) {
            String name = source.G(Long.MAX_VALUE);
            Bitmap.Config[] configArr = s6.d_2.a;
            // The split is at the first colon, so a value may itself contain colons. For example,
            // "Content-Type: text/html" splits at index 12 into "Content-Type" and " text/html"
            // before J0 is applied. A line with no colon aborts the whole parse with
            // IllegalArgumentException.
            int colonIndex = s_2.k0(name, ':', 0, 6);
            if (colonIndex == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(name).toString());
            }
            String rawName = name.substring(0, colonIndex);
            m_2.e(rawName, "substring(...)");
            String string = s_2.J0(rawName).toString();
            String rawValue = name.substring(colonIndex + 1);
            m_2.e(rawValue, "substring(...)");
            m_2.f(string, "name");
            z_2.Companion.getClass();
            y_2.a(string);
            arrayList.add(string);
            arrayList.add(s_2.J0(rawValue).toString());
        }
        this.responseHeaders = new z_2((String[]) arrayList.toArray(new String[0]));
    }

    public final void writeTo(h0_2 sink) {
        sink.c(this.sentRequestMillis);
        sink.writeByte(10);
        sink.c(this.receivedResponseMillis);
        sink.writeByte(10);
        sink.c(this.isTls ? 1L : 0L);
        sink.writeByte(10);
        z_2 headers = this.responseHeaders;
        sink.c(headers.size());
        sink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sink.S(headers.e(i));
            sink.S(": ");
            sink.S(headers.i(i));
            sink.writeByte(10);
        }
    }

    public CacheEntry(s0 response) {
        i_2 mode = i_2.NONE;
        this.cacheControl = l_2.A(mode, new CacheEntryLazy(this, 0));
        this.contentType = l_2.A(mode, new CacheEntryLazy(this, 1));
        this.sentRequestMillis = response.p;
        this.receivedResponseMillis = response.q;
        this.isTls = response.j != null;
        this.responseHeaders = response.k;
    }
}
