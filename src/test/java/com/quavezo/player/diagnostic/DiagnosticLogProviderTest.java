/*
 * Checks the diagnostic log content provider through a content resolver. The provider serves a
 * named log file from the cache's diagnostic folder with its name, size, bytes and text type. It
 * refuses other names, nested paths, writing and deletion. resolverWithLog registers the provider
 * under its authority, writes one file into that folder and returns the application's resolver, so
 * each test starts with a known file in place.
 */
package com.quavezo.player.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diagnostic log export: the provider the manifest declares hands out files of cacheDir/diagnostic only. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticLogProviderTest {

  private static final String AUTHORITY = "com.zigmaplayer.app.diagnostic.logs";

  private ContentResolver resolverWithLog(String name, String text) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(DiagnosticLogProvider.class, AUTHORITY);
    File dir = new File(app.getCacheDir(), "diagnostic");
    dir.mkdirs();
    // Try-with-resources closes the stream, so the file is complete before any query reads it.
    try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return app.getContentResolver();
  }

  @Test
  public void exportedLogIsReadWithNameAndSize() throws Exception {
    ContentResolver resolver = resolverWithLog("QUAVEZO_DIAGNOSTIC_1.txt", "stall at 12s");
    Uri uri = Uri.parse("content://" + AUTHORITY + "/QUAVEZO_DIAGNOSTIC_1.txt");
    try (Cursor c = resolver.query(uri, null, null, null, null)) {
      assertTrue(c.moveToFirst());
      assertEquals("QUAVEZO_DIAGNOSTIC_1.txt", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
      // 12 is the byte length of "stall at 12s" in UTF-8, where each ASCII character takes one
      // byte.
      assertEquals(12L, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
    }
    try (InputStream in = resolver.openInputStream(uri)) {
      assertEquals("stall at 12s", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
    assertEquals("text/plain", resolver.getType(uri));
  }

  @Test
  public void otherNamesPathsAndWritesAreRefused() throws Exception {
    ContentResolver resolver = resolverWithLog("QUAVEZO_DIAGNOSTIC_2.txt", "x");
    assertThrows(FileNotFoundException.class,
        () -> resolver.openInputStream(Uri.parse("content://" + AUTHORITY + "/notes.txt")));
    // An extra path segment in front of an existing log name is refused rather than resolved to
    // that file.
    assertThrows(FileNotFoundException.class,
        () -> resolver.openInputStream(Uri.parse("content://" + AUTHORITY + "/a/QUAVEZO_DIAGNOSTIC_2.txt")));
    // The same existing file opened in "rw" mode throws FileNotFoundException, so only reads are
    // served.
    assertThrows(FileNotFoundException.class,
        () -> resolver.openFileDescriptor(Uri.parse("content://" + AUTHORITY + "/QUAVEZO_DIAGNOSTIC_2.txt"), "rw"));
    // Delete throws UnsupportedOperationException instead of returning a row count.
    assertThrows(UnsupportedOperationException.class,
        () -> resolver.delete(Uri.parse("content://" + AUTHORITY + "/QUAVEZO_DIAGNOSTIC_2.txt"), null, null));
  }
}
