/*
 * Works as one Function2 whose kind selects the behaviour: composable restarts, no-op callbacks,
 * key builders, a search-feedback logger and a list saver. Kinds 9, 11 and 15 unbox the integer in
 * p1 without using it and build a colon-joined key from the object in p2. Kinds 2, 3, 7, 8 and 12
 * only null-check their arguments and return Unit. Kind 24 writes a log line, and default, which
 * includes 25, flattens ListItem rows into one list for saved state.
 */
package app.actions;

import android.os.Build;
import android.util.Log;

import app.compat.ComposeFoundationCompat;
import app.details.ListItem;
import app.icon.StateTransform;
import app.search.SearchHit;
import app.ui.AppHelpersKt;
import app.ui.search.SearchButtons;
import app.util2.AppHelpers;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverScope;

import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.ChannelEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind field selects one of these two-argument functions, and any kind outside 0–28 reaches
 * default. The (i, kind) constructor ignores i.
 * Kinds 10 and 13 (the savers of the text-field scroller and of SaveableStateHolder, Compose internals) went,
 * and so did 16, 17, 22 and 23: restart lambdas of preview composables the tree lacks (StorageInfoSection,
 * IconPreview, SamplePreview); nothing builds those kinds. 1 restarts AppHelpersKt.StartupShell, 20 and 21
 * AppHelpers.PreviewSurface.
 */
public final class ListActions implements Function2 {

    /**
     * Because kind is final, an instance always runs the same branch.
     */
    public final int kind;

    public ListActions(int i) {
        this.kind = i;
    }

    public ListActions(int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        int f = kind;
        Unit unit = Unit.INSTANCE;

        switch (f) {

            case 2: {

                String first = (String) p1;
                String second = (String) p2;

                // checkNotNullParameter throws when either string is null, so a null still fails
                // even though both values are then ignored.
                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");

                return unit;
            }

            case 3: {

                String first = (String) p1;
                String second = (String) p2;

                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");

                return unit;
            }

            case 18: {

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                // Kinds 18 and 19 are identical: each passes the Compose runtime's
                // updateChangedFlags result for 1 to LoadingOrbit.
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);

                SearchButtons.LoadingOrbit(i7, composer);

                return unit;
            }

            case 1: {

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                int i1 = RecomposeScopeImplKt.updateChangedFlags(1);

                AppHelpersKt.StartupShell(composer, i1);

                return unit;
            }

            case 20: {

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                // Kinds 20 and 21 both pass the flags from 7 to the same PreviewSurface call.
                int i9 = RecomposeScopeImplKt.updateChangedFlags(7);

                AppHelpers.INSTANCE.PreviewSurface(composer, i9);

                return unit;
            }

            case 21: {

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                int i11 = RecomposeScopeImplKt.updateChangedFlags(7);

                AppHelpers.INSTANCE.PreviewSurface(composer, i11);

                return unit;
            }

            case 19: {

                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();

                int i8 = RecomposeScopeImplKt.updateChangedFlags(1);

                SearchButtons.LoadingOrbit(i8, composer);

                return unit;
            }

            case 7: {

                String name = (String) p1;
                // Only the name is checked, so the Integer may be null.
                Integer value = (Integer) p2;

                Intrinsics.checkNotNullParameter(name, "<unused var>");

                return unit;
            }

            case 8: {

                String name = (String) p1;
                Integer value = (Integer) p2;

                Intrinsics.checkNotNullParameter(name, "<unused var>");

                return unit;
            }

            case 9: {

                ((Integer) p1).intValue();

                ChannelEntity channelEntity = (ChannelEntity) p2;

                Intrinsics.checkNotNullParameter(channelEntity, "it");

                long providerId = channelEntity.getProviderId();
                long id = channelEntity.getId();

                // Provider 3 with channel 42 gives "replay:3:42".
                return new StringBuilder("replay:").append(providerId).append(":").append(id).toString();
            }

            case 24: {

                String event = (String) p1;
                Map data = (Map) p2;

                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(data, "fields");

                // MapsKt.plus lets entries from the right-hand map win, so caller fields named
                // model or api are overwritten; an existing key keeps its position but takes the
                // new value.
                String device = Build.MODEL;
                Pair modelPair = new Pair("model", device);

                String os = String.valueOf(Build.VERSION.SDK_INT);
                Pair apiPair = new Pair("api", os);

                // The cast depends on plus returning a LinkedHashMap, which keeps the caller's
                // fields first and then model and api.
                LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(
                        data,

                        MapsKt.mapOf(modelPair, apiPair)
                );

                String tag = "ACME-SEARCH-FEEDBACK";

                // Entries are joined with single spaces, with no prefix or postfix and no limit
                // (-1), and each entry is rendered by StateTransform(2).
                String message = "event=" + event + " "

                        + CollectionsKt.joinToString(

                        (Iterable) merged.entrySet(), " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new StateTransform(2));

                Log.i(tag, message);

                return unit;
            }

            case 11: {

                ((Integer) p1).intValue();

                SearchHit hit = (SearchHit) p2;

                // A hit with kind a and id 7 gives "a:7".
                Intrinsics.checkNotNullParameter(hit, "h");

                // The key is kind and id joined by ':'.
                return hit.kind + ":" + hit.id;
            }

            case 12: {

                String first = (String) p1;
                String second = (String) p2;

                Intrinsics.checkNotNullParameter(first, "<unused var>");
                Intrinsics.checkNotNullParameter(second, "<unused var>");

                return unit;
            }

            case 15: {

                ((Integer) p1).intValue();

                CategoryEntity row = (CategoryEntity) p2;

                Intrinsics.checkNotNullParameter(row, "row");

                // Provider 2, kind live and remote id 88 would give "2:live:88".
                StringBuilder sb = new StringBuilder();
                sb.append(row.getProviderId());
                sb.append(':');
                sb.append(row.getKind());
                sb.append(':');
                sb.append(row.getRemoteId());

                return sb.toString();
            }

            // Kinds from 0 to 28 that have no case here, namely 0, 4, 5, 6, 10, 13, 14, 16, 17,
            // 22, 23, 26, 27 and 28, also land here and cast p1 to SaverScope.
            default:
            case 25: {

                SaverScope saverScope = (SaverScope) p1;
                List list = (List) p2;

                Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
                Intrinsics.checkNotNullParameter(list, "it");

                ArrayList arrayList = new ArrayList();

                // Each element must be a ListItem, or the loop throws a ClassCastException.
                for (ListItem item : (Iterable<ListItem>) list) {
                    Integer id = item.id;
                    String title = item.mediaType;
                    String subtitle = item.title;
                    String note = item.poster;

                    // A null poster or year becomes "" and a null rating becomes -1.0, so each
                    // item adds exactly six entries in a fixed order and three items give 18; id
                    // is not replaced and may stay null.
                    if (note == null) note = "";

                    String extra = item.year;

                    if (extra == null) extra = "";

                    Double score = item.rating;

                    CollectionsKt.addAll(arrayList, CollectionsKt.listOf(
                            id, title, subtitle, note, extra,

                            score != null ? score.doubleValue() : -1.0
                    ));
                }

                // An empty input list gives an empty result.
                return arrayList;
            }

        }
    }
}
