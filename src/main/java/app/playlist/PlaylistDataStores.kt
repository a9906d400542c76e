package app.playlist

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The preference DataStores the Kotlin stores read, each the one DataStore its Java holder
 * declares (HiddenPlaylistsStore "hidden_playlists", LockedChannelsStore "locked_channels").
 */
@Suppress("UNCHECKED_CAST")
val Context.hiddenPlaylistDataStore: DataStore<Preferences>
    get() = HiddenPlaylistsStore.getHiddenPlaylistsDs2(this) as DataStore<Preferences>

@Suppress("UNCHECKED_CAST")
val Context.lockedChannelDataStore: DataStore<Preferences>
    get() = LockedChannelsStore.getLockedChsDs2(this) as DataStore<Preferences>

/** preferencesDataStore with its default handler, migrations and scope, callable from Java. */
fun preferencesDataStore(name: String): kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>> =
    androidx.datastore.preferences.preferencesDataStore(name)

/** The "pinned_live_folders" DataStore of PinnedLiveFoldersStore (PinnedFolderStore's set of pinned folders). */
@Suppress("UNCHECKED_CAST")
val Context.pinnedFoldersDataStore: DataStore<Preferences>
    get() = (PinnedLiveFoldersStore.pinnedLiveFoldersDs as kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>>)
        .getValue(this, PinnedLiveFoldersStore.delegates[0])

/** The "category_order" DataStore of CategoryOrderStore (OrderRepository's saved section orders). */
@Suppress("UNCHECKED_CAST")
val Context.playlistOrderDataStore: DataStore<Preferences>
    get() = (CategoryOrderStore.categoryOrderDs as kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>>)
        .getValue(this, CategoryOrderStore.delegates[0])

/** The "favorite_folders" DataStore of FavoriteFoldersStore (the legacy folder sets "folder_1".."folder_16"). */
@Suppress("UNCHECKED_CAST")
val Context.favoriteFoldersDs: DataStore<Preferences>
    get() = (FavoriteFoldersStore.favoriteFoldersDs as kotlin.properties.ReadOnlyProperty<Context, DataStore<Preferences>>)
        .getValue(this, FavoriteFoldersStore.delegates[0])
