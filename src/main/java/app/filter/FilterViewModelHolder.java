/*
 * Wraps a ContentFilterViewModel in a single public final field, set once at construction and read
 * directly by callers.
 */
package app.filter;

import com.quavezo.player.feature.filter.ContentFilterViewModel;

import androidx.navigation.NavBackStackEntry;

public final class FilterViewModelHolder {
	public final ContentFilterViewModel viewModel;

	public FilterViewModelHolder(NavBackStackEntry entry, ContentFilterViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
