/*
 * Collects unrelated static helpers. They cover three lazily built vector icons and a move of
 * WorkManager's database files into the no-backup directory. Parsers handle signed longs, unsigned
 * ints and longs, and ISO-8601 durations, feeding encoded-duration helpers. Others make immutable
 * list and map copies, build Compose pieces (a card-style button, a layout box, lifecycle-aware
 * flow collection), compute text-selection anchors, search semantics trees for scrollables, size a
 * thread pool and bridge a future to a coroutine. The duration helpers share one encoding: a long
 * shifted left by one, low bit 0 for nanoseconds and 1 for milliseconds. createWorker is the only
 * concrete instance method and consults the subclass's findWorker before falling back to
 * reflection.
 */
package app.theme;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.WorkerParameters;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.favorites.FavoriteSourceViewModel;

import devicetype.DeviceType;

import app.sync.u2_2;

import favorites.ContentOrigin;
import favorites.ContentPage;
import favorites.ContentStep;
import favorites.FavoriteCandidate;
import favorites.FavoriteSourceState;
import favorites.FavoriteTarget;
import favorites.FolderStep;
import favorites.LoadState;
import favorites.PendingFavorite;
import favorites.ProviderStep;
import favorites.SourceStep;

import app.series.n2;
import app.series.q1_2;

import app.settings.p2_2;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import locals.DeviceLocalsKt;

import app.theme.a0_2;
import app.theme.c0_2;
import app.theme.d0_2;
import app.theme.d_2;
import app.theme.e0_2;
import app.theme.g0_2;
import app.theme.i1_2;
import app.theme.j0_2;
import app.theme.l_2;
import app.theme.m1_2;
import app.theme.o0_2;
import app.theme.q_2;
import app.theme.r_2;
import app.theme.s_2;
import app.theme.t_2;
import app.theme.w_2;
import app.theme.x_2;
import app.theme.y_2;
import app.theme.z_2;

import playlists.UsableProvidersState;


import s1.r1_2;
import s1.t1_2;
import s1.v1_2;
import s1.x1_2;

import x0.c3_2;
import x0.f3_2;
import x0.s1_2;
import x0.y1_2;

/**
 * Blocks of AppHelpers.java moved out unchanged: library code merged in by R8 (WorkManager, Hilt, kotlin.time, unsigned
 * parsing, text selection, material icons, lifecycle collection, tvButton = tv-material's Card). nextProviderWait is
 * back in AppHelpers. The analysis chooser (contentTypeTile, aiAnalysisScreen) and the
 * favourites add view (favoriteSourcePicker and its pieces) are built in AppHelpers.
 */
public abstract class AppHelpersRemoved {
   /**
    * Cache for getArrowBackIcon: null until the first call builds the vector, then returned as is.
    */
   public static y1.g_2 _arrowBack;
   public static y1.g_2 _call;
   public static y1.g_2 _bolt;
   /**
    * Cache for getFlagIcon, filled on its first call.
    */
   public static y1.g_2 _flag;
   public static y1.g_2 _edit;
   public static y1.g_2 _shield;
   public static y1.g_2 _smartDisplay;
   public static y1.g_2 _subtitles;
   public static y1.g_2 _headsetMic;
   /**
    * Cache for getSpeedIcon, filled on its first call.
    */
   public static y1.g_2 _speed;
   public static y1.g_2 _qaIcon;

   /**
    * Finds the o9.a_2 entry point for the activity through a.a_2.C. It then builds the holder from
    * the component's key set, a new z5.b_2 over the component's a and b, and the delegate factory.
    * requireNonNull throws at once when delegateFactory is null, before any holder exists.
    */
   public static o9.f_2 createViewModelHolder(c.q_2 activity, androidx.lifecycle.h1_2 delegateFactory) {
      a7.e_2 component = (a7.e_2) (o9.a_2) a.a_2.C(o9.a_2.class, activity);
      r9.b_2 keys = component.a();
      z5.b_2 componentBuilder = new z5.b_2(component.a, component.b);
      return new o9.f_2(keys, Objects.requireNonNull(delegateFactory), componentBuilder);
   }

   public static final y1.g_2 getArrowBackIcon() {
      // Later calls return the stored vector without building the path again.
      y1.g_2 cached = _arrowBack;
      if (cached != null) {
         return cached;
      }
      y1.e_2 builder = new y1.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = y1.h0_2.a;
      s1.b0_2.Companion.getClass();
      long black = s1.b0_2.b;
      t1_2 fill = new t1_2(black);
      v1_2.Companion.getClass();
      x1_2.Companion.getClass();
      u2_2 path = new u2_2(3);
      path.o(20.0F, 11.0F);
      path.k(7.83F);
      path.n(5.59F, -5.59F);
      path.m(12.0F, 4.0F);
      path.n(-8.0F, 8.0F);
      path.n(8.0F, 8.0F);
      path.n(1.41F, -1.41F);
      path.m(7.83F, 13.0F);
      path.k(20.0F);
      path.v(-2.0F);
      path.g();
      // The finished path is added with the solid black fill. The built vector is then stored in
      // _arrowBack and returned.
      y1.e_2.a(builder, path.a, 0, fill);
      return _arrowBack = builder.b();
   }

   public static final y1.g_2 getFlagIcon() {
      // Same lazy pattern as getArrowBackIcon, with its own path, cached in _flag.
      y1.g_2 cached = _flag;
      if (cached != null) {
         return cached;
      }
      y1.e_2 builder = new y1.e_2("Filled.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = y1.h0_2.a;
      s1.b0_2.Companion.getClass();
      long black = s1.b0_2.b;
      t1_2 fill = new t1_2(black);
      v1_2.Companion.getClass();
      x1_2.Companion.getClass();
      u2_2 path = new u2_2(3);
      path.o(14.4F, 6.0F);
      path.m(14.0F, 4.0F);
      path.k(5.0F);
      path.v(17.0F);
      path.l(2.0F);
      path.v(-7.0F);
      path.l(5.6F);
      path.n(0.4F, 2.0F);
      path.l(7.0F);
      path.u(6.0F);
      path.g();
      y1.e_2.a(builder, path.a, 0, fill);
      return _flag = builder.b();
   }

   public static final y1.g_2 getSpeedIcon() {
      // Same lazy pattern, cached in _speed. Two closed subpaths make up this path.
      y1.g_2 cached = _speed;
      if (cached != null) {
         return cached;
      }
      y1.e_2 builder = new y1.e_2("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = y1.h0_2.a;
      s1.b0_2.Companion.getClass();
      long black = s1.b0_2.b;
      t1_2 fill = new t1_2(black);
      v1_2.Companion.getClass();
      x1_2.Companion.getClass();
      u2_2 path = new u2_2(3);
      path.o(20.38F, 8.57F);
      path.n(-1.23F, 1.85F);
      path.d(8.0F, 8.0F, -0.22F, 7.58F, true);
      path.m(5.07F, 18.0F);
      y1.j_2 arc = new y1.j_2(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F);
      // nodes is the path's own list, the same one later handed to the builder. Arcs added here
      // therefore keep their place between the surrounding path commands.
      ArrayList nodes = path.a;
      nodes.add(arc);
      path.n(1.85F, -1.23F);
      nodes.add(new y1.j_2(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
      path.d(2.0F, 2.0F, 1.72F, 1.0F, false);
      path.l(13.85F);
      path.d(2.0F, 2.0F, 1.74F, -1.0F, false);
      path.d(10.0F, 10.0F, -0.27F, -10.44F, false);
      path.g();
      path.o(10.59F, 15.41F);
      path.d(2.0F, 2.0F, 2.83F, 0.0F, false);
      path.n(5.66F, -8.49F);
      path.n(-8.49F, 5.66F);
      path.d(2.0F, 2.0F, 0.0F, 2.83F, false);
      path.g();
      y1.e_2.a(builder, nodes, 0, fill);
      return _speed = builder.b();
   }

   public static final void migrateWorkDatabase(Context context) {
      ga.m_2.f(context, "context");
      File oldFile = context.getDatabasePath("androidx.work.workdb");
      ga.m_2.e(oldFile, "context.getDatabasePath(WORK_DATABASE_NAME)");
      // Does nothing unless the database file still exists under the default database directory,
      // so repeated calls after a move are no-ops.
      if (oldFile.exists()) {
         q5.y_2.d().a(r5.s_2.a, "Migrating WorkDatabase to the no-backup directory");
         File databasePath = context.getDatabasePath("androidx.work.workdb");
         ga.m_2.e(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
         File noBackupFilesDir = context.getNoBackupFilesDir();
         ga.m_2.e(noBackupFilesDir, "context.noBackupFilesDir");
         File newFile = new File(noBackupFilesDir, "androidx.work.workdb");
         String[] suffixes = r5.s_2.b;
         int expectedSize = t9.h0_2.s(suffixes.length);
         // The map's initial capacity is t9.h0_2.s of the suffix count, but never below 16.
         int capacity = expectedSize < 16 ? 16 : expectedSize;
         Map paths = new LinkedHashMap<>(capacity);
         for (String suffix : suffixes) {
            String sourcePath = databasePath.getPath() + suffix;
            File source = new File(sourcePath);
            String targetPath = newFile.getPath() + suffix;
            paths.put(source, new File(targetPath));
         }
         // Walks each suffixed source/target pair together with the base pair that t9.h0_2.w
         // receives, in LinkedHashMap order.
         for (Map.Entry entry : (Set<Map.Entry>) t9.h0_2.w(paths, new s9.k_2(databasePath, newFile)).entrySet()) {
            File source = (File) entry.getKey();
            File target = (File) entry.getValue();
            // A missing source is skipped. An existing target only triggers a warning before the
            // rename is tried.
            if (source.exists()) {
               if (target.exists()) {
                  q5.y_2.d().g(r5.s_2.a, "Over-writing contents of " + target);
               }
               // A failed renameTo is only logged, so this method does not throw when a file
               // cannot be moved.
               String message = source.renameTo(target) ? "Migrated " + source + "to " + target
                     : "Renaming " + source + " to " + target + " failed";
               q5.y_2.d().a(r5.s_2.a, message);
            }
         }
      }
   }

   // Components longer than 16 significant digits saturate to Long.MIN_VALUE or Long.MAX_VALUE.
   public static final long parseLong(String value) {
      // A leading sign is skipped before digits are counted. Leading zeros are not significant:
      // "+00000000000000000012" has 20 chars after the sign but only 2 significant digits, so it
      // goes on to be parsed. "12345678901234567" has 17 significant digits and returns
      // Long.MAX_VALUE.
      int length = value.length();
      int index;
      if (length > 0 && oa.s_2.c0("+-", value.charAt(0))) {
         index = 1;
      } else {
         index = 0;
      }
      overflowCheck: {
         if (length - index > 16) {
            int firstSignificant = index;
            for (; index < length; index++) {
               char ch = value.charAt(index);
               if (ch == '0') {
                  if (firstSignificant == index) {
                     firstSignificant++;
                  }
               } else if ('1' > ch || ch >= ':') {
                  // Any non-digit ends the check early and leaves the error to Long.parseLong.
                  break overflowCheck;
               }
            }
            if (length - firstSignificant > 16) {
               if (value.charAt(0) == '-') {
                  return Long.MIN_VALUE;
               }
               return Long.MAX_VALUE;
            }
         }
      }
      // When X matches "+" and the second char is a digit, the text from index 1 is parsed. Every
      // other string, including a lone sign, reaches Long.parseLong unchanged and throws
      // NumberFormatException if invalid.
      if (oa.z_2.X(value, "+", false) && length > 1) {
         char ch = value.charAt(1);
         if ('0' <= ch && ch < ':') {
            return Long.parseLong(oa.s_2.d0(1, value));
         }
      }
      return Long.parseLong(value);
   }

   /**
    * A result of type s9.n_2 has its stored throwable f rethrown unchecked through sneakyThrow.
    * Any other value, including null, returns normally.
    */
   public static final void rethrowIfFailed(Object result) {
      try {
         if (result instanceof s9.n_2) {
            throw ((s9.n_2) result).f;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * A value that fits the range derived from 4611686018426999999 ns is stored as nanoseconds
    * shifted left by one. For example, 3 SECONDS becomes 3,000,000,000 ns and then 6,000,000,000.
    */
   public static final long durationOfUnit(long value, pa.d_2 unit) {
      ga.m_2.f(unit, "unit");
      pa.d_2 nanoseconds = pa.d_2.NANOSECONDS;
      ga.m_2.f(nanoseconds, "sourceUnit");
      TimeUnit targetUnit = unit.f;
      TimeUnit sourceUnit = nanoseconds.f;
      long maxInUnit = targetUnit.convert(4611686018426999999L, sourceUnit);
      if (-maxInUnit <= value && value <= maxInUnit) {
         long packed = sourceUnit.convert(value, targetUnit) << 1;
         pa.a_2 durationCompanion = pa.b_2.Companion;
         int durationConstant = pa.c_2.a;
         return packed;
      }
      // Out-of-range values go through o0_2.o with MILLISECONDS, are clamped by k0 to plus or
      // minus 4611686018427387903, and take the low-bit-set form.
      return durationFromRawUnits(android.support.v4.media.session.a_2.k0(o0_2.o(value, unit, pa.d_2.MILLISECONDS), -4611686018427387903L,
            4611686018427387903L));
   }

   /**
    * Empty input gives the shared t9.b0_2.f, and one element gives a singleton of t9.s_2.L0(src).
    * Larger lists get an unmodifiable wrapper over a fresh ArrayList copy, so later changes to src
    * do not show through.
    */
   public static final List unmodifiableListOf(ArrayList src) {
      int size = src.size();
      if (size != 0) {
         if (size != 1) {
            return Collections.unmodifiableList(new ArrayList<>(src));
         }
         return Collections.singletonList(t9.s_2.L0(src));
      }
      return t9.b0_2.f;
   }

   /**
    * Same three-way split for maps. Larger maps are copied into a LinkedHashMap, which keeps src's
    * iteration order, before wrapping.
    */
   public static final Map unmodifiableMapOf(Map src) {
      int size = src.size();
      if (size != 0) {
         if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(src));
         }
         Map.Entry singleEntry = (Map.Entry) t9.s_2.K0((Iterable) src.entrySet());
         return Collections.singletonMap(singleEntry.getKey(), singleEntry.getValue());
      }
      return t9.c0_2.f;
   }

   // Unsigned decimal parse; null on an invalid digit or overflow.
   public static final s9.x_2 toUIntOrNull(String value) {
      o0_2.m(10);
      int length = value.length();
      if (length != 0) {
         int result = 0;
         char first = value.charAt(0);
         int index;
         // A first char that g ranks below '0' is a sign candidate. Only '+' followed by at least
         // one digit is accepted, so "-1" and "+" both give null, as does the empty string.
         if (ga.m_2.g(first, 48) < 0) {
            index = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         } else {
            index = 0;
         }
         int limit = 119304647;
         for (; index < length; index++) {
            int digit = Character.digit((int) value.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            // Xoring the sign bit makes Integer.compare order values as unsigned. Passing the
            // first limit switches to 0xFFFFFFFF / 10 = 429496729 and checks again. Only values
            // above that return null.
            int flipped = result ^ 0x80000000;
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
               if (limit != 119304647) {
                  return null;
               }
               limit = (int) ((-1 & 0xffffffffL) / (0xffffffffL & 10));
               if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
                  return null;
               }
            }
            int scaled = result * 10;
            result = digit + scaled;
            // A sum below scaled means it wrapped. For "4294967296", result 429496729 scales to
            // 4294967290, and adding 6 wraps to 0, giving null. "4294967295" passes.
            if (Integer.compare(result ^ 0x80000000, scaled ^ 0x80000000) < 0) {
               return null;
            }
         }
         return new s9.x_2(result);
      }
      return null;
   }

   // Unsigned decimal parse; null on an invalid digit or overflow.
   public static final s9.a0_2 toULongOrNull(String value) {
      ga.m_2.f(value, "<this>");
      o0_2.m(10);
      int length = value.length();
      if (length != 0) {
         char first = value.charAt(0);
         int index;
         if (ga.m_2.g(first, 48) < 0) {
            if (length == 1 || first != '+') {
               return null;
            }
            index = 1;
         } else {
            index = 0;
         }
         long radix = 10;
         long result = 0L;
         long limit = 512409557603043100L;
         for (; index < length; index++) {
            int digit = Character.digit((int) value.charAt(index), 10);
            if (digit < 0) {
               return null;
            }
            long flipped = result ^ 0x8000000000000000L;
            if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
               if (limit != 512409557603043100L) {
                  return null;
               }
               if (radix < 0L) {
                  if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                     limit = 0L;
                  } else {
                     limit = 1L;
                  }
               } else {
                  // Long.MAX_VALUE / 10 doubled is 1844674407370955160. The remainder -1 -
                  // quotient*10 is 15, which is at least 10 unsigned, so one is added, giving
                  // 1844674407370955161.
                  long quotient = Long.MAX_VALUE / radix << 1;
                  limit = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L) >= (radix ^ 0x8000000000000000L) ? 1 : 0);
               }
               if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                  return null;
               }
            }
            long scaled = result * radix;
            result = (digit & 0xffffffffL) + scaled;
            // Unsigned wrap check as in toUIntOrNull. A sum below scaled means the 64-bit value
            // overflowed and the result is null.
            if (Long.compare(result ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {
               return null;
            }
         }
         return new s9.a0_2(result);
      }
      return null;
   }

   /**
    * Walks semantics children depth first, popping from the end of an explicit stack. depth counts
    * only reported ancestors: a scrollable inside a plain box inside a depth-1 scrollable is
    * reported with depth 2.
    */
   public static final void collectScrollableNodes(t2.t_2 node, int depth, a7.a1_2 sink) {
      z0.b_2 stack = new z0.b_2(new t2.t_2[16]);
      List children = node.i(false, false);
      while (true) {
         stack.d(stack.h, children);
         while (true) {
            int size = stack.h;
            if (size == 0) {
               return;
            }
            size--;
            t2.t_2 child = (t2.t_2) stack.l(size);
            boolean hidden = t2.w_2.e(child);
            t2.o_2 config = child.d;
            n.i0_2 properties = config.f;
            // Hidden children, and those whose properties contain x_2.i, are dropped together with
            // their whole subtree.
            if (!hidden && !properties.c(t2.x_2.i)) {
               l2.k1_2 coordinator = child.d();
               if (coordinator == null) {
                  // Every visible child here must have a coordinator. Otherwise f2.q_2.F raises an
                  // error built from this message.
                  throw f2.q_2.F("Expected semantics node to have a coordinator.");
               }
               i3.q_2 bounds = ia.a_2.Q(j2.d0_2.f(coordinator, true));
               // Zero-width or zero-height bounds also drop the child and its subtree.
               if (bounds.a < bounds.c && bounds.b < bounds.d) {
                  t2.b0_2 scrollKey = t2.n_2.e;
                  Object scrollAction = config.f.g(scrollKey);
                  Object rangeOrNull = null;
                  if (scrollAction == null) {
                     scrollAction = null;
                  }
                  fa.e_2 scrollBy = (fa.e_2) scrollAction;
                  Object range = properties.g(t2.x_2.u);
                  if (range != null) {
                     rangeOrNull = range;
                  }
                  t2.l_2 scrollRange = (t2.l_2) rangeOrNull;
                  // A child with a scroll action and a positive value from its range's b is
                  // reported. Its subtree is searched through the recursive call, and the loop
                  // then moves on to the next stacked sibling.
                  if (scrollBy != null && scrollRange != null && ((Number) scrollRange.b.a()).floatValue() > 0.0F) {
                     int childDepth = 1 + depth;
                     sink.h(new s2.h_2(child, childDepth, bounds, coordinator));
                     collectScrollableNodes(child, childDepth, sink);
                     continue;
                  }
                  // Any other child has its own children pushed in place of it, so the search goes
                  // through it without adding depth.
                  children = child.i(false, false);
                  break;
               }
            }
         }
      }
   }

   // androidx.tv.material3.CardKt.Card (library): Surface over CardShape/CardColors/CardScale/CardBorder/CardGlow.
   public static final void tvButton(fa.a_2 onClick, l1.s_2 modifier, x_2 shape, r_2 colors, w_2 scale, q_2 border, t_2 glow, f1.f_2 content,
         x0.n_2 composer, int changed) {
      // changed holds two bits per parameter. Where the caller left a parameter unmarked, the
      // composer sets its "changed" or "same" bits, for example 4 or 2 for onClick and 32 or 16
      // for modifier. The fixed ORs mark the remaining parameters.
      x0.r_2 impl = (x0.r_2) composer;
      impl.h0(-991145394);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (impl.i(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int dirtyWithShape = ((changed & 0x30) == 0 ? dirty | (impl.g(modifier) ? 32 : 16) : dirty) | 0x180;
      if ((changed & 0xc00) == 0) {
         dirtyWithShape |= impl.g(shape) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirtyWithShape |= impl.g(colors) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirtyWithShape |= 0x10000;
      }
      if ((0x180000 & changed) == 0) {
         dirtyWithShape |= 0x80000;
      }
      int dirtyAll = ((0xc00000 & changed) == 0 ? dirtyWithShape | 0x400000 : dirtyWithShape) | 0x6000000;
      if ((0x30000000 & changed) == 0) {
         dirtyAll |= impl.i(content) ? 536870912 : 268435456;
      }
      q_2 resolvedBorder;
      t_2 resolvedGlow;
      // When no parameter is marked changed, so that masking gives 0x12492492, and the composer
      // allows skipping, the body is skipped and the given border and glow are reused.
      if ((0x12492493 & dirtyAll) == 306783378 && impl.H()) {
         impl.Z();
         resolvedBorder = border;
         resolvedGlow = glow;
      } else {
         impl.b0();
         w_2 resolvedScale;
         int dirtyDefaults;
         // Bit 1 of changed together with E() being false keeps the caller's scale, border and
         // glow. Otherwise defaults apply: no border unfocused, the theme's A color stroke from
         // s.j_2.a on focus and press, and no glow in any state.
         if ((changed & 1) != 0 && !impl.E()) {
            impl.Z();
            resolvedScale = scale;
            resolvedGlow = glow;
            dirtyDefaults = dirtyAll & 0xfe00ffff;
            resolvedBorder = border;
         } else {
            e0.e_2 defaultShape = s_2.a;
            resolvedScale = new w_2();
            d_2.Companion.getClass();
            d_2 noBorder = d_2.d;
            x0.d1_2 defaultsTrace = x0.t_2.a;
            s.q_2 focusedStroke = s.j_2.a(3, ((s1.b0_2) ((e0_2) impl.k(g0_2.a)).A.getValue()).a);
            e0.e_2 borderShape = s_2.a;
            d_2 focusedBorder = new d_2(focusedStroke, borderShape);
            resolvedBorder = new q_2(noBorder, focusedBorder, focusedBorder);
            j0_2.Companion.getClass();
            j0_2 noGlow = j0_2.c;
            resolvedGlow = new t_2(noGlow, noGlow, noGlow);
            dirtyDefaults = dirtyAll & 0xfe00ffff;
         }
         impl.r();
         x0.d1_2 trace = x0.t_2.a;
         r1_2 shapeDefault = shape.a;
         r1_2 shapeFocused = shape.b;
         r1_2 shapePressed = shape.c;
         // Shapes, colors and borders each expand three states into five slots, repeating the
         // default value in the last slots.
         d0_2 shapes = new d0_2(shapeDefault, shapeFocused, shapePressed, shapeDefault, shapeDefault);
         long containerColor = colors.a;
         scale = resolvedScale;
         long contentColor = colors.b;
         long focusedContainerColor = colors.c;
         long focusedContentColor = colors.d;
         long pressedContainerColor = colors.e;
         long pressedContentColor = colors.f;
         z_2 buttonColors = new z_2(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
               pressedContentColor, containerColor, contentColor);
         scale.getClass();
         // The card scale passed on is always c0_2(1.1F). scale itself only goes through a null
         // check here.
         c0_2 buttonScale = new c0_2(1.1F);
         d_2 borderDefault = resolvedBorder.a;
         d_2 borderFocused = resolvedBorder.b;
         d_2 borderPressed = resolvedBorder.c;
         y_2 borders = new y_2(borderDefault, borderFocused, borderPressed, borderDefault, borderDefault);
         j0_2 glowDefault = resolvedGlow.a;
         j0_2 glowFocused = resolvedGlow.b;
         j0_2 glowPressed = resolvedGlow.c;
         i1_2.a(onClick, modifier, false, 0.0F, shapes, buttonColors, buttonScale, borders, new a0_2(glowDefault, glowFocused, glowPressed),
               f1.g_2.b(impl, 1222576783, new j2.f0_2(1, content)), impl, dirtyDefaults & 0x3fe, dirtyDefaults >> 24 & 0xe | 0x30, 24);
      }
      w_2 finalScale = scale;
      y1_2 scope = impl.v();
      if (scope != null) {
         // Stores a restart block holding the resolved arguments, so the composer can run tvButton
         // again when this scope is invalidated.
         scope.d = new u4.u_2(onClick, modifier, shape, colors, finalScale, resolvedBorder, resolvedGlow, content, changed);
      }
   }

   // Packs two floats into one long, the first in the high 32 bits.
   public static final long packFloats(float first, float second) {
      // second is masked to 32 bits so its sign cannot spill into the high half. (1.0f, 2.0f)
      // gives 0x3F80000040000000.
      long high = Float.floatToRawIntBits(first);
      return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
   }

   public static final void contentBox(l1.s_2 modifier, f1.f_2 content, x0.n_2 composer, int changed) {
      x0.r_2 impl = (x0.r_2) composer;
      impl.h0(-1854833411);
      int dirty = (impl.g(modifier) ? 4 : 2) | changed;
      if (impl.W(dirty & 1, (dirty & 0x13) != 18)) {
         x0.d1_2 trace = x0.t_2.a;
         Object rememberedPolicy = impl.T();
         x0.n_2.Companion.getClass();
         // The measure policy q0.p0_2.a is stored on first composition and read back from the slot
         // afterwards.
         if (rememberedPolicy == x0.m_2.b) {
            rememberedPolicy = q0.p0_2.a;
            impl.q0(rememberedPolicy);
         }
         j2.v0_2 measurePolicy = (j2.v0_2) rememberedPolicy;
         long keyHash = impl.T;
         // Folds the 64-bit composite key hash into an int by xoring its two halves.
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         s1_2 localMap = impl.m();
         l1.s_2 materialized = l1.a_2.c(modifier, impl);
         l2.g_2.Companion.getClass();
         l2.c0_2 nodeFactory = l2.f_2.b;
         impl.j0();
         // A new node comes from nodeFactory only while the composer is inserting. Otherwise the
         // existing node is reused and its policy, locals, key and modifier are set again before
         // content runs inside it.
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.t0();
         }
         x0.s_2.H(l2.f_2.e, measurePolicy, impl);
         x0.s_2.H(l2.f_2.d, localMap, impl);
         x0.s_2.x(impl, compositeKey, l2.f_2.f);
         x0.s_2.D(l2.f_2.g, impl);
         x0.s_2.H(l2.f_2.c, materialized, impl);
         content.f(impl, 6);
         impl.q(true);
      } else {
         impl.Z();
      }
      y1_2 scope = impl.v();
      if (scope != null) {
         scope.d = new q1_2(modifier, content, changed, 1);
      }
   }

   /**
    * Both anchors come from the same boundary. A crossed layout makes anchorForBoundary take the
    * opposite end of each boundary range.
    */
   public static final q0.z_2 buildSelection(q0.r0 layout, q0.k_2 boundary) {
      q0.l_2 crossing = layout.a();
      androidx.datastore.preferences.protobuf.k_2 info = layout.c;
      boolean crossed;
      if (crossing == q0.l_2.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }
      return new q0.z_2(anchorForBoundary(info, crossed, true, boundary), anchorForBoundary(info, crossed, false, boundary), crossed);
   }

   /**
    * Returns false unless target.f.s_3 and the coordinator's W.s_3 are both true. With top-left
    * (10, 20) and size 100×50, the point (110, 70) counts as inside because every bound is
    * inclusive.
    */
   public static final boolean containsPosition(o1.f_2 target, long position) {
      if (target.f.s_3) {
         l2.t_2 coordinator = l2.k_2.t(target).L.c;
         if (coordinator.W.s_3) {
            long topLeft = j2.d0_2.p(coordinator);
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            // size packs two ints, width high and height low, while topLeft and position pack two
            // floats each.
            long size = target.v;
            float bottom = (int) (size & 0xffffffffL) + top;
            float posX = Float.intBitsToFloat((int) (position >> 32));
            if (left <= posX && posX <= (int) (size >> 32) + left) {
               float posY = Float.intBitsToFloat((int) (position & 0xffffffffL));
               if (top <= posY && posY <= bottom) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   public static final ExecutorService createExecutor(boolean isTaskExecutor) {
      q5.d_2 threadFactory = new q5.d_2(isTaskExecutor);
      // The pool size is availableProcessors minus one, clamped to 2..4. Eight cores give 4
      // threads and two cores give 2.
      ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
            Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
      ga.m_2.e(service, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
      return service;
   }

   // Parses an ISO-8601 duration such as PT1H30M.
   public static final long parseIsoDuration(String value) {
      // Accepts an optional sign, 'P', a day component before 'T', and hours, minutes and seconds
      // after it. Each unit must compare lower than the one before. Each value passes through
      // parseLong and durationOfUnit and is summed with pa.b_2.e, so "PT1H30M" adds 1 HOURS and
      // then 30 MINUTES.
      int length = value.length();
      if (length == 0) {
         throw new IllegalArgumentException("The string is empty");
      }
      pa.b_2.Companion.getClass();
      char first = value.charAt(0);
      int index;
      if (first != '+' && first != '-') {
         index = 0;
      } else {
         index = 1;
      }
      // Only a skipped sign for which B0 reports '-' makes the result negative. The negation is
      // applied once, at the end, through pa.b_2.g.
      int negative = index > 0 && oa.s_2.B0(value, '-') ? 1 : 0;
      if (length <= index) {
         throw new IllegalArgumentException("No components");
      }
      if (value.charAt(index) != 'P') {
         throw new IllegalArgumentException();
      }
      int position = index + 1;
      if (position == length) {
         throw new IllegalArgumentException();
      }
      pa.d_2 lastUnit = null;
      long result = 0L;
      int inTimePart = 0;
      while (position < length) {
         if (value.charAt(position) == 'T') {
            // A second 'T', or a 'T' that ends the string, is rejected.
            if (inTimePart != 0 || ++position == length) {
               throw new IllegalArgumentException();
            }
            inTimePart = 1;
            continue;
         }
         int end;
         // A number runs over digits and '+', '-', '.'. The char after it must be a unit letter,
         // so "PT5" fails with "Missing unit for value 5".
         for (end = position; end < value.length(); end++) {
            char ch = value.charAt(end);
            if (('0' > ch || ch >= ':') && !oa.s_2.c0("+-.", ch)) {
               break;
            }
         }
         String component = value.substring(position, end);
         ga.m_2.e(component, "substring(...)");
         if (component.length() == 0) {
            throw new IllegalArgumentException();
         }
         position = component.length() + position;
         if (position < 0 || position >= value.length()) {
            throw new IllegalArgumentException("Missing unit for value ".concat(component));
         }
         char unitChar = value.charAt(position);
         position++;
         pa.d_2 unit;
         if (inTimePart == 0) {
            if (unitChar != 'D') {
               throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
            }
            unit = pa.d_2.DAYS;
         } else if (unitChar != 'H') {
            if (unitChar != 'M') {
               if (unitChar != 'S') {
                  throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
               }
               unit = pa.d_2.SECONDS;
            } else {
               unit = pa.d_2.MINUTES;
            }
         } else {
            unit = pa.d_2.HOURS;
         }
         if (lastUnit != null && lastUnit.compareTo(unit) <= 0) {
            throw new IllegalArgumentException("Unexpected order of duration components");
         }
         int dotIndex = oa.s_2.k0(component, '.', 0, 6);
         // For "PT1.5S", "1" adds 1 s, and ".5" is converted to nanoseconds by o0_2.n and rounded
         // by R. A dot at index 0 is not treated as a fraction, so ".5S" reaches parseLong and
         // fails.
         if (unit == pa.d_2.SECONDS && dotIndex > 0) {
            String wholePart = component.substring(0, dotIndex);
            ga.m_2.e(wholePart, "substring(...)");
            long withWhole = pa.b_2.e(result, durationOfUnit(parseLong(wholePart), unit));
            String fractionPart = component.substring(dotIndex);
            ga.m_2.e(fractionPart, "substring(...)");
            double fraction = Double.parseDouble(fractionPart);
            double nanos = o0_2.n(fraction, unit, pa.d_2.NANOSECONDS);
            if (Double.isNaN(nanos)) {
               throw new IllegalArgumentException("Duration value cannot be NaN.");
            }
            long roundedNanos = ia.a_2.R(nanos);
            long fractionDuration;
            if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
               fractionDuration = roundedNanos << 1;
               pa.a_2 durationCompanion = pa.b_2.Companion;
               int durationConstant = pa.c_2.a;
            } else {
               // A fraction too large for the nanosecond range is converted to milliseconds
               // instead and stored in that form.
               fractionDuration = millisToDuration(ia.a_2.R(o0_2.n(fraction, unit, pa.d_2.MILLISECONDS)));
            }
            result = pa.b_2.e(withWhole, fractionDuration);
         } else {
            result = pa.b_2.e(result, durationOfUnit(parseLong(component), unit));
         }
         lastUnit = unit;
      }
      if (negative != 0) {
         return pa.b_2.g(result);
      }
      return result;
   }

   /**
    * The moving handle is start or end according to layout.a. Its line and the snapped anchor from
    * q0.d0_2 are built lazily.
    */
   public static final q0.y_2 adjustSelectionAnchor(q0.r0 layout, androidx.datastore.preferences.protobuf.k_2 info, q0.y_2 previous) {
      int endOffset = info.c;
      int startOffset = info.b;
      boolean isStartHandle = layout.a;
      int offset;
      if (isStartHandle) {
         offset = startOffset;
      } else {
         offset = endOffset;
      }
      w2.r0 textLayout = (w2.r0) info.e;
      int previousOffset = info.d;
      s9.i_2 lazyMode = s9.i_2.NONE;
      boolean crossedFlag = true;
      s9.h_2 currentLine = l_2.A(lazyMode, new c9.l0_2(offset, 1, info));
      int otherOffset = isStartHandle ? endOffset : startOffset;
      s9.h_2 snappedAnchor = l_2.A(lazyMode, new q0.d0_2(info, offset, otherOffset, layout, currentLine));
      // A previous anchor whose selectable id is not 1 always takes the snapped anchor. An unmoved
      // handle keeps previous as it is.
      if (1L != previous.c) {
         return (q0.y_2) snappedAnchor.getValue();
      }
      if (offset == previousOffset) {
         return previous;
      }
      int previousLine = textLayout.b.d(previousOffset);
      if (((Number) currentLine.getValue()).intValue() != previousLine) {
         return (q0.y_2) snappedAnchor.getValue();
      }
      int anchorOffset = previous.b;
      long wordRange = textLayout.h(anchorOffset);
      // The snapped anchor is used when the line changed, or when the move goes in the direction
      // given by isStartHandle xor crossed (or previousOffset is -1) and the previous anchor sits
      // on its word edge. Other moves anchor at the raw offset.
      if (previousOffset == -1 || offset != previousOffset && (isStartHandle ^ ((startOffset < endOffset ? q0.l_2.NOT_CROSSED : startOffset > endOffset ? q0.l_2.CROSSED : q0.l_2.COLLAPSED)
            != q0.l_2.CROSSED ? false : crossedFlag) ? offset < previousOffset : offset > previousOffset)) {
         w2.t0_2 rangeCompanion = w2.u0_2.Companion;
         if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
            return info.a(offset);
         }
         return (q0.y_2) snappedAnchor.getValue();
      }
      return info.a(offset);
   }

   public static final q0.y_2 anchorForBoundary(androidx.datastore.preferences.protobuf.k_2 info, boolean crossed, boolean isStart, q0.k_2 boundary) {
      // boundary.a returns a range packed as start in the high 32 bits and end in the low. A
      // non-crossed start takes the range start, and a crossed start takes the range end.
      long range = boundary.a(info, isStart ? info.b : info.c);
      long offset;
      if (crossed ^ isStart) {
         w2.t0_2 rangeCompanion = w2.u0_2.Companion;
         offset = range >> 32;
      } else {
         w2.t0_2 rangeCompanion = w2.u0_2.Companion;
         offset = 0xffffffffL & range;
      }
      return info.a((int) offset);
   }

   public static final Object awaitFuture(u6.a_2 future, y9.i_2 continuation) {
      try {
         try {
            if (false) {
               throw (ExecutionException) null;
            }
            // A future that is already done returns its value at once through n3.h_2.f. An
            // ExecutionException is unwrapped to its cause, or to a new s9.g_2 when the cause is
            // null.
            if (future.isDone()) {
               return n3.h_2.f(future);
            }
         } catch (ExecutionException failure) {
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            s9.g_2 missingCause = new s9.g_2();
            ga.m_2.k(missingCause, ga.m_2.class.getName());
            throw missingCause;
         }
         // Otherwise a listener n3.o_2 is registered with executor n3.m_2, and cancelling the
         // continuation runs c4.c0_2 with the future. q() gives either the result or the suspended
         // marker.
         ra.k_2 cancellable = new ra.k_2(1, t9.t_2.W(continuation));
         future.a(new n3.o_2(future, cancellable, 0), n3.m_2.INSTANCE);
         cancellable.t(new c4.c0_2(15, future));
         Object result = cancellable.q();
         x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
         return result;
      } catch (Throwable undeclared) {
         // Routing through sneakyThrow lets checked causes leave this method undeclared.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Keeps the anchor's selectable id and replaces only the offset and the layout's direction at
    * that offset.
    */
   public static final q0.y_2 anchorAtOffset(q0.y_2 anchor, androidx.datastore.preferences.protobuf.k_2 info, int offset) {
      h3.w_2 direction = ((w2.r0) info.e).a(offset);
      long selectableId = anchor.c;
      return new q0.y_2(direction, offset, selectableId);
   }

   public static final x0.a1_2 collectWithLifecycle(ua.j_2 flow, Object initialValue, Lifecycle lifecycle, x0.n_2 composer, int changed) {
      Lifecycle.State minActiveState = Lifecycle.State.STARTED;
      x0.d1_2 trace = x0.t_2.a;
      Object[] keys = new Object[4];
      keys[0] = flow;
      keys[1] = lifecycle;
      keys[2] = minActiveState;
      w9.i_2 coroutineContext = (w9.i_2) (keys[3] = w9.i_2.f);
      x0.r_2 impl = (x0.r_2) composer;
      // The collector is rebuilt when lifecycle, context or flow change, or when the bits in
      // changed show the minimum state changed. The minimum state is always STARTED here.
      boolean collectorInvalid = impl.i(lifecycle) | ((changed & 0x1c00 ^ 0xc00) > 2048 && impl.e(minActiveState.ordinal()) || (changed & 0xc00) == 2048) | impl.i(coroutineContext)
            | impl.i(flow);
      Object rememberedCollector = impl.T();
      x0.x0_2 empty = x0.m_2.b;
      collectorCheck: {
         if (!collectorInvalid) {
            x0.n_2.Companion.getClass();
            if (rememberedCollector != empty) {
               break collectorCheck;
            }
         }
         rememberedCollector = new a7.a_2(lifecycle, flow, null);
         impl.q0(rememberedCollector);
      }
      fa.e_2 collector = (fa.e_2) rememberedCollector;
      Object rememberedState = impl.T();
      x0.n_2.Companion.getClass();
      // The state is created from initialValue only on first composition and kept afterwards, so a
      // later initialValue is ignored.
      if (rememberedState == empty) {
         rememberedState = x0.s_2.A(initialValue);
         impl.q0(rememberedState);
      }
      x0.a1_2 state = (x0.a1_2) rememberedState;
      Object[] effectKeys = Arrays.copyOf(keys, 4);
      boolean effectInvalid = impl.i(collector);
      Object rememberedEffect = impl.T();
      if (effectInvalid || rememberedEffect == empty) {
         rememberedEffect = new c3_2(collector, state, null, 3);
         impl.q0(rememberedEffect);
      }
      // The effect is keyed on the flow, lifecycle, minimum state and context. Changing any of
      // them restarts collection into the same state.
      x0.s_2.h(effectKeys, (fa.e_2) rememberedEffect, impl);
      return state;
   }

   public static final x0.a1_2 collectAsLifecycleState(ua.j_2 flow, Object initialValue, x0.n_2 composer, int changed) {
      x0.v1_2 localOwner = p4.f_2.a;
      // The lifecycle comes from the owner provided by p4.f_2.a. Only bits 0x70 of changed are
      // forwarded.
      LifecycleOwner owner = (LifecycleOwner) ((x0.r_2) composer).k(localOwner);
      Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
      x0.d1_2 trace = x0.t_2.a;
      return collectWithLifecycle(flow, initialValue, owner.getLifecycle(), composer, changed & 0x70);
   }

   public static final x0.a1_2 collectStateFlowWithLifecycle(ua.m1_2 stateFlow, x0.n_2 composer) {
      x0.v1_2 localOwner = p4.f_2.a;
      LifecycleOwner owner = (LifecycleOwner) ((x0.r_2) composer).k(localOwner);
      Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
      x0.d1_2 trace = x0.t_2.a;
      // The state flow's current value seeds the state, so the first frame shows it without
      // waiting for collection.
      return collectWithLifecycle(stateFlow, stateFlow.getValue(), owner.getLifecycle(), composer, 0);
   }

   public static final s9.n_2 createFailure(Throwable exception) {
      ga.m_2.f(exception, "exception");
      // Wraps the throwable in s9.n_2, the type that rethrowIfFailed unwraps.
      return new s9.n_2(exception);
   }

   // Millisecond durations are stored shifted left with the low bit set.
   public static final long durationFromRawUnits(long rawValue) {
      pa.a_2 durationCompanion = pa.b_2.Companion;
      int durationConstant = pa.c_2.a;
      // For example, 5 ms becomes (5 << 1) + 1 = 11.
      return (rawValue << 1) + 1L;
   }

   public static final long millisToDuration(long millis) {
      // Millis that fit this range are stored as nanoseconds shifted left, so 1 ms gives
      // 2,000,000. Others are clamped to plus or minus 4611686018427387903 and kept in millisecond
      // form.
      if (-4611686018426L <= millis && millis < 4611686018427L) {
         pa.a_2 durationCompanion = pa.b_2.Companion;
         int durationConstant = pa.c_2.a;
         return millis * 1000000 << 1;
      }
      return durationFromRawUnits(android.support.v4.media.session.a_2.k0(millis, -4611686018427387903L, 4611686018427387903L));
   }

   public q5.x_2 createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters)
         throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
         InvocationTargetException {
      ga.m_2.f(appContext, "appContext");
      ga.m_2.f(workerClassName, "workerClassName");
      ga.m_2.f(workerParameters, "workerParameters");
      q5.x_2 listenableWorker = findWorker(appContext, workerClassName, workerParameters);
      // findWorker returning null selects the reflective path. workerClassName must name a q5.x_2
      // subclass with a (Context, WorkerParameters) constructor, and each failure is logged and
      // rethrown.
      if (listenableWorker == null) {
         Class workerClass;
         try {
            workerClass = Class.forName(workerClassName).asSubclass(q5.x_2.class);
            ga.m_2.e(workerClass, "{\n                Class.\u2026class.java)\n            }");
         } catch (Throwable failure) {
            q5.y_2.d().c(q5.p0_2.a, "Invalid class: ".concat(workerClassName), failure);
            throw failure;
         }
         try {
            Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                  .newInstance(appContext, workerParameters);
            ga.m_2.e(instance, "{\n                val co\u2026Parameters)\n            }");
            listenableWorker = (q5.x_2) instance;
         } catch (Throwable failure) {
            q5.y_2.d().c(q5.p0_2.a, "Could not instantiate ".concat(workerClassName), failure);
            throw failure;
         }
      }
      // Both paths must yield an instance whose d flag is unset. Otherwise IllegalStateException
      // is thrown.
      if (listenableWorker.d) {
         String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker ("
               + workerClassName
               + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }
      return listenableWorker;
   }

   /**
    * Subclass hook. Null means the default reflective construction in createWorker is used.
    */
   public abstract q5.x_2 findWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at call sites, so callers can write throw
      // sneakyThrow(t). The cast is unchecked at run time, so the original throwable is what
      // propagates.
      throw (T) thrown;
   }
}
