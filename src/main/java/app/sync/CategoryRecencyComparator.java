/*
 * Sorts CategoryEntity values by timestamps kept in the repository's SharedPreferences, each
 * looked up under a key built from the provider id, the source key and the category's remote id.
 */
package app.sync;

import android.content.SharedPreferences;

import com.quavezo.player.data.db.CategoryEntity;

import java.util.Comparator;

// Orders categories by their last foreground time, most recent first.
public final class CategoryRecencyComparator implements Comparator {
    public final ProviderRepository this$0;
    public final long $providerId;
    public final String $sourceKey;

    public CategoryRecencyComparator(ProviderRepository providerRepository, long providerId, String sourceKey) {
        this.this$0 = providerRepository;
        this.$providerId = providerId;
        this.$sourceKey = sourceKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The second argument's time is compared against the first's, which reverses natural
        // order; e.g. first at 500 and second at 900 gives compareValues(900, 500) > 0, so second
        // sorts ahead.
        CategoryEntity categoryEntity = (CategoryEntity) second;
        ProviderRepository repository = this.this$0;
        SharedPreferences sharedPreferences = repository.getPrefs();
        String remoteId = categoryEntity.getRemoteId();
        long providerId = this.$providerId;
        String sourceKey = this.$sourceKey;
        // A category with no stored key reads as 0L, so categories never recorded sort after any
        // with a positive timestamp.
        Long secondTime = sharedPreferences.getLong("lastForegroundCategoryAt:" + providerId + ":" + sourceKey + ":" + remoteId, 0L);
        CategoryEntity firstEntity = (CategoryEntity) first;
        SharedPreferences sharedPreferences2 = repository.getPrefs();
        String firstRemoteId = firstEntity.getRemoteId();
        return kotlin.comparisons.ComparisonsKt.compareValues(secondTime, sharedPreferences2.getLong("lastForegroundCategoryAt:" + providerId + ":" + sourceKey + ":" + firstRemoteId, 0L));
    }
}
