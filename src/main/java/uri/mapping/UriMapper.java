/*
 * Converts one value into another, with kind fixed at construction picking the conversion: byte
 * array to ByteBuffer, file-like Uri to File, a field of a d0_2, resource id or android.resource
 * name URI to an android.resource URI with a numeric id, and for other kinds a string parsed as a
 * Uri.
 */
package uri.mapping;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import jb.d0_2;

import o6.m_2;

import app.text2.s_2;

import s6.d_2;

public final class UriMapper {
    public final int kind;

    public UriMapper(int i2) {
        this.kind = i2;
    }

    /**
     * reportStep is read only by kinds 3 and 4, which take a Context from its a field.
     */
    public final Object transform(Object obj, m_2 reportStep) {
        String authority;
        int i2 = this.kind;
        if (i2 == 0) {
            return ByteBuffer.wrap((byte[]) obj);
        }
        if (i2 == 1) {
            Uri data = (Uri) obj;
            if (d_2.c(data)) {
                return null;
            }
            String scheme = data.getScheme();
            if (scheme != null && !scheme.equals("file")) {
                return null;
            }
            String path = data.getPath();
            if (!s_2.B0(path == null ? "" : path, '/')) {
                return null;
            }
            if (((String) t9.s_2.N0(data.getPathSegments())) == null) {
                return null;
            }
            // A URI with no scheme that passed the checks above becomes a File named by its whole
            // string; a file URI uses just its path.
            if (!ga.m_2.a(data.getScheme(), "file")) {
                return new File(data.toString());
            }
            String path2 = data.getPath();
            if (path2 != null) {
                return new File(path2);
            }
            return null;
        }
        if (i2 == 2) {
            return ((d0_2) obj).h;
        }
        if (i2 == 3) {
            int intValue = ((Number) obj).intValue();
            Context sourceContext = reportStep.a;
            try {
                // An unknown id makes getResourceEntryName throw NotFoundException, which gives
                // null just like a null entry name.
                if (sourceContext.getResources().getResourceEntryName(intValue) == null) {
                    return null;
                }
            } catch (Resources.NotFoundException e2) {
                return null;
            }
            return Uri.parse("android.resource://" + sourceContext.getPackageName() + "/" + intValue);
        }
        if (i2 != 4) {
            return Uri.parse((String) obj);
        }
        Uri uri = (Uri) obj;
        // Only android.resource URIs whose authority is non-null with s_2.n0 false and whose path
        // has exactly two segments go on; all others give null.
        if (!ga.m_2.a(uri.getScheme(), "android.resource") || (authority = uri.getAuthority()) == null || s_2.n0(authority) || uri.getPathSegments().size() != 2) {
            return null;
        }
        String authority2 = uri.getAuthority();
        if (authority2 == null) {
            authority2 = "";
        }
        Resources resourcesForApplication;
        try {
            resourcesForApplication = reportStep.a.getPackageManager().getResourcesForApplication(authority2);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, since this method declares no checked exceptions.
            throw sneakyThrow(e);
        }
        List<String> pathSegments = uri.getPathSegments();
        String str2 = pathSegments.get(0);
        String str3 = pathSegments.get(1);
        int identifier = resourcesForApplication.getIdentifier(str3, str2, authority2);
        // A zero identifier means no such resource, and this kind throws instead of returning
        // null.
        if (identifier == 0) {
            StringBuilder sb2 = new StringBuilder("Invalid android.resource URI: ");
            sb2.append(uri);
            throw new IllegalStateException(sb2.toString().toString());
        }
        return Uri.parse("android.resource://" + authority2 + "/" + identifier);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
