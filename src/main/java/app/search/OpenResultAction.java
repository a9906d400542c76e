package app.search;

import app.player.ui.KeyEventHandler;
import com.quavezo.player.data.db.FilterGridItem;
import com.quavezo.player.feature.filter.ContentFilterViewModel;
import com.quavezo.player.feature.search.SearchViewModel;

/**
 * One action in two shapes chosen by kind: 0 opens a search hit, 1 opens a filter grid item.
 * first, second and third hold different types in each shape, so kind and constructor must agree.
 */
public final class OpenResultAction implements fa.a_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final fa.c_2 onMovie;
   public final fa.c_2 onSeries;

   public OpenResultAction(SearchHit hit, fa.c_2 onMovie, fa.c_2 onSeries, SearchViewModel viewModel, fa.e_2 onResult) {
      this.kind = 0;
      this.first = hit;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
      this.second = viewModel;
      this.third = onResult;
   }

   public OpenResultAction(ContentFilterViewModel viewModel, FilterGridItem filterGridItem, String query, fa.c_2 onMovie, fa.c_2 onSeries) {
      this.kind = 1;
      this.first = viewModel;
      this.second = filterGridItem;
      this.third = query;
      this.onMovie = onMovie;
      this.onSeries = onSeries;
   }

   @Override
   public final Object a() {
      // Every kind other than 0 takes the filter branch, so the casts there assume the second
      // constructor was used.
      switch (this.kind) {
         case 0:
            SearchHit hit = (SearchHit) this.first;
            final String hitKind = hit.kind;
            long id = hit.id;

            // Movies and series open their own screens; anything else is played as a live result.
            if (ga.m_2.a(hitKind, "MOVIE")) {
               this.onMovie.h(id);
            } else if (ga.m_2.a(hitKind, "SERIES")) {
               this.onSeries.h(id);
            } else {
               SearchViewModel viewModel = (SearchViewModel) this.second;
               fa.e_2 onResult = (fa.e_2) this.third;
               viewModel.openLiveResult(id, onResult);
            }
            return s9.g0_2.a;
         default:
            ((ContentFilterViewModel) this.first).open((FilterGridItem) this.second, new KeyEventHandler((String) this.third,
                  this.onMovie, this.onSeries, 3));
            return s9.g0_2.a;
      }
   }
}
