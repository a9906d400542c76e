/*
 * Click handler that opens a search result in one of two ways chosen at construction. A
 * search-list hit goes to onMovie, onSeries or the view model's live-result path depending on its
 * kind string. A content-filter grid item is handed to ContentFilterViewModel.open together with a
 * KeyEventHandler built from the query and both callbacks.
 */
package app.search;

import app.player.ui.KeyEventHandler;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.search.SearchViewModel;

public final class OpenResultAction implements kotlin.jvm.functions.Function0 {
   /**
    * 0 for the SearchHit constructor, 1 for the filter one; invoke casts first, second and third
    * by this value, so what they hold depends on it.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final kotlin.jvm.functions.Function1 onMovie;
   public final kotlin.jvm.functions.Function1 onSeries;

   /**
    * Puts the view model in second and onResult in third, matching the casts in the 0 branch of
    * invoke.
    */
   public OpenResultAction(SearchHit hit, kotlin.jvm.functions.Function1 onMovie, kotlin.jvm.functions.Function1 onSeries, SearchViewModel viewModel, kotlin.jvm.functions.Function2 onResult) {
      this.kind = 0;
      this.first = hit;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
      this.second = viewModel;
      this.third = onResult;
   }

   /**
    * Puts the grid item in second and the query string in third, as the default branch of invoke
    * expects.
    */
   public OpenResultAction(ContentFilterViewModel viewModel, FilterGridItem filterGridItem, String query, kotlin.jvm.functions.Function1 onMovie, kotlin.jvm.functions.Function1 onSeries) {
      this.kind = 1;
      this.first = viewModel;
      this.second = filterGridItem;
      this.third = query;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            SearchHit hit = (SearchHit) this.first;
            // Kind matching below is exact and case-sensitive, so a kind of "movie" or null falls
            // through to the live-result branch.
            final String hitKind = hit.kind;
            long id = hit.id;

            // Movies and series open their own screens; anything else is played as a live result.
            if (kotlin.jvm.internal.Intrinsics.areEqual(hitKind, "MOVIE")) {
               this.onMovie.invoke(id);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(hitKind, "SERIES")) {
               this.onSeries.invoke(id);
            } else {
               SearchViewModel viewModel = (SearchViewModel) this.second;
               kotlin.jvm.functions.Function2 onResult = (kotlin.jvm.functions.Function2) this.third;
               viewModel.openLiveResult(id, onResult);
            }
            return kotlin.Unit.INSTANCE;
         // Every kind other than 0 lands here.
         default:
            ((ContentFilterViewModel) this.first).open((FilterGridItem) this.second, new KeyEventHandler((String) this.third,
                  this.onMovie, this.onSeries, 3));
            return kotlin.Unit.INSTANCE;
      }
   }
}
