/*
 * Acts as a no-argument factory whose work depends on kind. Kind 0 and the default each build a
 * PagingSource for the series or movie screen. Each call takes a new generation number from the
 * owning view model's counter, picks a DAO query from the category id and sort, logs the creation,
 * and registers a PagingInvalidationLogger with the same generation. Kind 1 instead forwards a
 * category and a navigation direction to a three-argument callback, together with a
 * CategorySelectionCallback. The four Object fields are cast to different types for each kind.
 */
package app.series;

import android.util.Log;

import category.CategorySelectionCallback;
import androidx.compose.runtime.MutableState;
import androidx.paging.PagingSource;
import com.quavezo.player.data.db.CategoryEntity;
import com.quavezo.player.data.db.MovieDao;
import com.quavezo.player.data.db.SeriesDao;
import com.quavezo.player.feature.movies.MoviesViewModel;
import com.quavezo.player.feature.series.SeriesListViewModel;
import app.playlist.ContentSort;
import app.playlist.NavDirection;
import app.sync.CatalogRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PagingSourceFactory implements Function0 {
    public final int kind;
    /**
     * For the paging kinds, owner is the view model, and first, second and third are the provider
     * id, category id and sort. For kind 1, owner is the callback, and the other three are the
     * category, the direction and a MutableState.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SeriesListViewModel viewModel = (SeriesListViewModel) this.owner;
                // The counter advances before any argument check, so a call that then throws on a
                // null category or sort still uses up a number. Each source gets a larger
                // generation than the one before, though the sequence can have gaps.
                long generation = viewModel.pagingGeneration.incrementAndGet();
                CatalogRepository catalog = viewModel.catalog;
                Long providerId = (Long) this.first;
                // Unboxing here throws NullPointerException if the provider id is null.
                long provider = providerId;
                String categoryId = (String) this.second;
                ContentSort sort = (ContentSort) this.third;
                SeriesDao dao = catalog.seriesDao;
                Intrinsics.checkNotNullParameter(categoryId, "categoryRemoteId");
                Intrinsics.checkNotNullParameter(sort, "sort");
                // The special ids are compared exactly and case-sensitively, and sort is ignored
                // for them, so "__ALL__" with sort AZ still uses pagedAll. The new-items cutoff is
                // now minus 86,400,000 ms (24 × 60 × 60 × 1000), taken when the source is built,
                // so it stays fixed for that source.
                PagingSource source;
                // Special category ids use dedicated queries; the rest are sorted per category.
                if (categoryId.equals("__TOP__")) {
                    source = dao.pagedTop(provider);
                } else if (categoryId.equals("__NEW__")) {
                    // Items added within the last 24 hours.
                    source = dao.pagedNew24hSafe(provider, System.currentTimeMillis() - 86400000L);
                } else if (categoryId.equals("__ALL__")) {
                    source = dao.pagedAll(provider);
                } else {
                    // Any sort not listed below falls to pagedForCategory.
                    switch (sort) {
                        case RATING:
                            source = dao.pagedForCategoryRating(provider, categoryId);
                            break;
                        case OLDEST:
                            source = dao.pagedForCategoryOldest(provider, categoryId);
                            break;
                        case AZ:
                            source = dao.pagedForCategoryAz(provider, categoryId);
                            break;
                        case ZA:
                            source = dao.pagedForCategoryZa(provider, categoryId);
                            break;
                        default:
                            source = dao.pagedForCategory(provider, categoryId);
                            break;
                    }
                }
                Log.i("KESTREL-PAGING", "screen=SERIES event=generation-created generation=" + generation + " provider=" + providerId + " category=" + categoryId + " sort=" + sort);
                // Logger kind 0 labels the invalidation line SERIES. The shared generation ties it
                // to the creation line above.
                source.registerInvalidatedCallback(new PagingInvalidationLogger(generation, providerId, categoryId, sort, 0));
                return source;
            }
            // Kind 1 builds no source. The callback receives the category, the direction, and a
            // CategorySelectionCallback made from both plus the state, with kind 2.
            case 1: {
                Function3 callback = (Function3) this.owner;
                CategoryEntity category = (CategoryEntity) this.first;
                NavDirection direction = (NavDirection) this.second;
                callback.invoke(category, direction, new CategorySelectionCallback(category, direction, (MutableState) this.third, 2));
                return Unit.INSTANCE;
            }
            // Follows the same steps as kind 0 but against the movie DAO. It writes MOVIES in the
            // creation log and uses logger kind 1, so the invalidation line also says MOVIES.
            default: {
                MoviesViewModel viewModel = (MoviesViewModel) this.owner;
                long generation = viewModel.pagingGeneration.incrementAndGet();
                CatalogRepository catalog = viewModel.catalog;
                Long providerId = (Long) this.first;
                long provider = providerId;
                String categoryId = (String) this.second;
                ContentSort sort = (ContentSort) this.third;
                MovieDao dao = catalog.movieDao;
                Intrinsics.checkNotNullParameter(categoryId, "categoryRemoteId");
                Intrinsics.checkNotNullParameter(sort, "sort");
                PagingSource source;
                // Special category ids use dedicated queries; the rest are sorted per category.
                if (categoryId.equals("__TOP__")) {
                    source = dao.pagedTop(provider);
                } else if (categoryId.equals("__NEW__")) {
                    // Items added within the last 24 hours.
                    source = dao.pagedNew24hSafe(provider, System.currentTimeMillis() - 86400000L);
                } else if (categoryId.equals("__ALL__")) {
                    source = dao.pagedAll(provider);
                } else {
                    switch (sort) {
                        case RATING:
                            source = dao.pagedForCategoryRating(provider, categoryId);
                            break;
                        case OLDEST:
                            source = dao.pagedForCategoryOldest(provider, categoryId);
                            break;
                        case AZ:
                            source = dao.pagedForCategoryAz(provider, categoryId);
                            break;
                        case ZA:
                            source = dao.pagedForCategoryZa(provider, categoryId);
                            break;
                        default:
                            source = dao.pagedForCategory(provider, categoryId);
                            break;
                    }
                }
                Log.i("KESTREL-PAGING", "screen=MOVIES event=generation-created generation=" + generation + " provider=" + providerId + " category=" + categoryId + " sort=" + sort);
                source.registerInvalidatedCallback(new PagingInvalidationLogger(generation, providerId, categoryId, sort, 1));
                return source;
            }
        }
    }

    /**
     * Kind is the last argument, and the other four fill owner, first, second and third in order.
     */
    public PagingSourceFactory(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }
}
