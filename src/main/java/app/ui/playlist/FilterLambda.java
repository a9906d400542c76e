/*
 * Replays one of two screen composables from stored arguments when Compose calls this two-argument
 * lambda with a Composer and flags. Variant 1 calls SearchScreenKt.SearchContent, and every other
 * variant calls FilterScreenKt.ContentFilterScreen. Both branches cast the same seven untyped
 * fields to their own types. The constructor's changed argument is not stored; each branch passes
 * updateChangedFlags(1) instead.
 */
package app.ui.playlist;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import app.filter.FilterScreenKt;
import app.search.SearchScreenKt;
import com.quavezo.player.feature.search.SearchViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    public final kotlin.Function thirdCallback;
    public final Object owner;

    /**
     * The constructor performs no type checks; a field of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public FilterLambda(Object subject, Object detail, Object extra, kotlin.Function firstCallback, kotlin.Function secondCallback, kotlin.Function thirdCallback,
            Object owner, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 1 has its own case, so every other variant, 0 included, runs the default branch.
        switch (variant) {
            // Variant 0 (PlaylistScreensKt.historyCard) stands in FilterLambdaRemoved.java.
            case 1:
                {
                    // subject, detail and extra are Strings in both branches; only their roles
                    // differ.
                    String playItemId = (String) this.subject;
                    String streamUrl = (String) this.detail;
                    String contentType = (String) this.extra;
                    // Only firstCallback is cast to a Function2 in this branch; the other two callbacks
                    // are Function1.
                    kotlin.jvm.functions.Function2 onBack = (kotlin.jvm.functions.Function2) this.firstCallback;
                    kotlin.jvm.functions.Function1 onSelectChannel = (kotlin.jvm.functions.Function1) this.secondCallback;
                    kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) this.thirdCallback;
                    // owner must be a SearchViewModel for this branch.
                    SearchViewModel viewModel = (SearchViewModel) this.owner;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Arguments follow the field order, with composer and the fixed flags
                    // appended.
                    SearchScreenKt.SearchContent(playItemId, streamUrl, contentType, onBack, onSelectChannel, onQueryChange, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    String contentType = (String) this.subject;
                    String tag = (String) this.detail;
                    String sourceUrl = (String) this.extra;
                    // In the default branch firstCallback is a Function0, and owner holds a
                    // ContentFilterViewModel.
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.firstCallback;
                    kotlin.jvm.functions.Function1 onOpenPlaylist = (kotlin.jvm.functions.Function1) this.secondCallback;
                    kotlin.jvm.functions.Function1 onOpenTag = (kotlin.jvm.functions.Function1) this.thirdCallback;
                    // owner must be a ContentFilterViewModel in this branch.
                    ContentFilterViewModel viewModel = (ContentFilterViewModel) this.owner;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Same argument layout as the search branch: three strings, three callbacks,
                    // the view model, then composer and flags.
                    FilterScreenKt.ContentFilterScreen(contentType, tag, sourceUrl, onBack, onOpenPlaylist, onOpenTag, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
