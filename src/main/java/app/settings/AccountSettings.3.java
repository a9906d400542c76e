package app.settings;

import app.focus.FocusRequestCoroutine;
import app.parental.ConstantValueSetter;
import app.parental.CounterAction;
import app.parental.ModelStateAction;
import app.parental.SwitchFunction;
import app.search.SearchSectionAction;
import app.series.AddPlaylistHandler;
import app.sync.ManagementReadState;
import app.sync.ProviderIdentity;
import app.sync.ProviderIdentityFactory;
import app.tasks.RestartAction;
import app.tasks.StagedTaskCoroutine;
import app.tasks.ViewModelEntityTask;
import app.ui.playlist.SearchFieldContent;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.SettingsViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Static composable helpers for the settings screens. Each method checks its arguments for
 * changes, caches its callbacks between recompositions, and registers a restart lambda at the end.
 */
public abstract class AccountSettings {

    /**
     * Holds only the English code and name pair.
     */
    public static final List languages = t9.t_2.Y(new s9.k_2("en", "English"));

    /**
     * Draws one of three category screens, chosen by mode: the playlist picker, the content type
     * picker or the folder checklist. Each argument has a 3-bit slot in $dirty: providersState
     * 0xe, selectedIds 0x70, selectedPlaylist 0x380, contentType 0x1c00, mode 0xe000, viewModel
     * 0x70000, retryToken 0x380000, onPlaylistSelected 0x1c00000. onCategoryToggle gets slot 0xe
     * of $dirty1.
     */
    public static final void CategoryScreen(ManagementReadState providersState, Set selectedIds, ProviderEntity selectedPlaylist,
            String contentType, ListMode mode, SettingsViewModel viewModel, int retryToken, fa.c_2 onPlaylistSelected,
            fa.c_2 onListModeSelected, fa.a_2 onBack, fa.a_2 onCategoryToggle, x0.n_2 composer, int $changed) {
        x0.r_2 impl = (x0.r_2) composer;
        impl.h0(2059460576);
        int $dirty = $changed
                | (impl.i(providersState) ? 4 : 2)
                | (impl.i(selectedIds) ? 32 : 16)
                | (impl.g(selectedPlaylist) ? 256 : 128)
                | (impl.g(contentType) ? 2048 : 1024)
                | (impl.g(mode) ? 16384 : 8192)
                | (impl.i(viewModel) ? 131072 : 65536)
                | (impl.e(retryToken) ? 1048576 : 524288)
                | (impl.i(onPlaylistSelected) ? 8388608 : 4194304);
        int $dirty1;
        if (impl.i(onCategoryToggle)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        // Skips only when every tested slot has its "unchanged" bit (2, 16, 128, …) and bit 0 is
        // clear. onListModeSelected and onBack are never tested, so the mask's bits 25 and 28 can
        // only come from $changed.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && impl.H()) {
            impl.Z();
        } else {
            x0.d1_2 localCompositionLocals = x0.t_2.a;
            Long playlistId = selectedPlaylist != null ? Long.valueOf(selectedPlaylist.getId()) : null;
            impl.f0(-1284517393);
            int modeBits = 0xe000 & $dirty;
            // The focus requester is rebuilt when mode, playlist id, content type or retryToken
            // changes. A changed retryToken gives a fresh requester even for the same playlist.
            boolean invalid$iv = modeBits == 16384 | impl.g(playlistId);
            int typeBits = $dirty & 0x1c00;
            boolean invalid$iv2 = (0x380000 & $dirty) == 1048576 | (invalid$iv | typeBits == 2048);
            Object value$iv = impl.T();
            x0.x0_2 empty = x0.m_2.b;
            if (invalid$iv2 || value$iv == empty) {
                value$iv = a0.y_2.t(impl);
            }
            q1.z_2 focusRequester = (q1.z_2) value$iv;
            impl.q(false);
            Long playlistId2 = selectedPlaylist != null ? Long.valueOf(selectedPlaylist.getId()) : null;
            impl.f0(-1284512444);
            // The load effect is rebuilt when mode, the selectedPlaylist slot or contentType
            // reports a change.
            int invalid$iv3 = (modeBits == 16384 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : 0) | (typeBits == 2048 ? 1 : 0);
            Object value$iv5 = impl.T();
            if (invalid$iv3 != 0 || value$iv5 == empty) {
                value$iv5 = new StagedTaskCoroutine(mode, selectedPlaylist, contentType, null, 7);
                impl.q0(value$iv5);
            }
            fa.e_2 loadEffect = (fa.e_2) value$iv5;
            impl.q(false);
            x0.s_2.g(mode, playlistId2, contentType, loadEffect, impl);
            l1.s_2 fillWidth = y.j1_2.e(l1.s_2.Companion, 1.0F);
            impl.f0(-1284504957);
            // The key handler captures mode and onCategoryToggle, so a change to either rebuilds
            // it.
            int invalid$iv4 = (modeBits == 16384 ? 1 : 0) | (($dirty1 & 0xe) == 4 ? 1 : 0);
            Object value$iv6 = impl.T();
            if (invalid$iv4 != 0 || value$iv6 == empty) {
                value$iv6 = new SwitchFunction(mode, 12, onCategoryToggle);
                impl.q0(value$iv6);
            }
            fa.c_2 keyHandler = (fa.c_2) value$iv6;
            impl.q(false);
            l1.s_2 categoryModifier = d2.f_2.d(fillWidth, keyHandler);
            y.f_2 arrangement = y.h_2.g(10);
            y.w_2 measurePolicy = y.u_2.a(arrangement, l1.c_2.n, impl, 6);
            long l = impl.T;
            // Folds the 64-bit key into an int by XOR of its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int currCompositeKeyHash = (int) (l ^ l >>> 32);
            x0.s1_2 currentCompositionLocalMap = impl.m();
            l1.s_2 materialized = l1.a_2.c(categoryModifier, impl);
            l2.c0_2 factory = l2.f_2.b;
            impl.j0();
            if (impl.S) {
                impl.l(factory);
            } else {
                impl.t0();
            }
            x0.s_2.H(l2.f_2.e, measurePolicy, impl);
            x0.s_2.H(l2.f_2.d, currentCompositionLocalMap, impl);
            x0.s_2.x(impl, currCompositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, impl);
            x0.s_2.H(l2.f_2.c, materialized, impl);
            impl.f0(941018666);
            // 0: playlist picker, 1: content type picker, 2: folder checklist
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        impl.f0(307450105);
                        impl.q(false);
                        // Any ordinal other than 0, 1 or 2 throws. A new ListMode constant needs
                        // its own branch here.
                        throw new k5.c_2(0);
                    }
                    impl.f0(942864436);
                    // A null playlist in folder mode draws nothing inside the column. It only
                    // closes the two open groups.
                    if (selectedPlaylist == null) {
                        impl.q(false);
                        impl.q(false);
                    } else {
                        long id = selectedPlaylist.getId();
                        impl.f0(307510545);
                        // The retry counter goes back to 0 whenever the playlist id or content
                        // type changes.
                        boolean invalid$iv5 = impl.f(id) | typeBits == 2048;
                        Object value$iv7 = impl.T();
                        if (invalid$iv5 || value$iv7 == empty) {
                            value$iv7 = new x0.i1_2(0);
                            impl.q0(value$iv7);
                        }
                        x0.i1_2 retryCount = (x0.i1_2) value$iv7;
                        impl.q(false);
                        ProviderIdentity identity = ProviderIdentityFactory.fromEntity(selectedPlaylist);
                        int retryValue = retryCount.g();
                        impl.f0(307513543);
                        boolean invalid$iv6 = impl.g(identity) | typeBits == 2048;
                        // The categories flow is rebuilt when the identity, content type or retry
                        // counter value changes. Bumping retryCount is what makes the Retry row
                        // request the folders again.
                        boolean invalid$iv7 = impl.e(retryValue) | invalid$iv6;
                        Object value$iv8 = impl.T();
                        if (invalid$iv7 || value$iv8 == empty) {
                            value$iv8 = ia.a_2.C(viewModel.categories(ProviderIdentityFactory.fromEntity(selectedPlaylist), contentType),
                                    "CATEGORY");
                            impl.q0(value$iv8);
                        }
                        ua.j_2 categoriesFlow = (ua.j_2) value$iv8;
                        impl.q(false);
                        // This initial state is shown until categoriesFlow emits its first value.
                        x0.a1_2 foldersState = m5.u_2.t(categoriesFlow, new ManagementReadState(null, false, 7), impl, 0);
                        // Joins name, a middle dot and contentType. For example, "Kids" and
                        // "movie" give "Kids · movie".
                        String title = f2.q_2.x(selectedPlaylist.getName(), " \u00b7 ", contentType);
                        long titleColor = s1.b0_2.c;
                        long titleSize = z5.e_2.S(24);
                        m5.m1_2.b(title, null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                impl, 200064, 0, 131026);
                        android.support.v4.media.session.a_2.D0("Checked = visible. Changes are saved instantly.",
                                new String[]{"Marcado = visible. Se guarda al instante.",
                                "Coch\u00e9 = visible. Enregistrement imm\u00e9diat.",
                                "\u062a\u06cc\u06a9\u200c\u062f\u0627\u0631 \u06cc\u0639\u0646\u06cc \u0646\u0645\u0627\u06cc\u0634\u061b \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0644\u0627\u0641\u0627\u0635\u0644\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f."},
                                impl);
                        m5.m1_2.b("Checked = visible. Changes are saved instantly.", null, s1.o0_2.e(4290230471L),
                                z5.e_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 3456, 0, 131058);
                        android.support.v4.media.session.a_2.D0("Back",
                                new String[]{"Atr\u00e1s", "Retour", "\u0628\u0627\u0632\u06af\u0634\u062a"}, impl);
                        impl.f0(307541350);
                        Object value$iv9 = impl.T();
                        // Cached with no keys, so this keeps the onBack seen on the first
                        // composition of this branch.
                        if (value$iv9 == empty) {
                            value$iv9 = new SearchSectionAction(onBack, 7);
                            impl.q0(value$iv9);
                        }
                        fa.a_2 backAction = (fa.a_2) value$iv9;
                        impl.q(false);
                        settingRow("\u2039", "Back", "", focusRequester, "CATEGORY_FOLDERS_BACK", true, backAction, impl, 221574, 0);
                        // Order matters. Loading wins over error, error wins over an empty list,
                        // and only non-empty rows reach the checklist.
                        if (((ManagementReadState) foldersState.getValue()).loading) {
                            impl.f0(307543880);
                            m5.m1_2.b("Loading saved folders\u2026", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, null, impl, 390, 0, 131066);
                            impl.q(false);
                        } else if (((ManagementReadState) foldersState.getValue()).error != null) {
                            impl.f0(307546966);
                            String error = ((ManagementReadState) foldersState.getValue()).error;
                            // The state is read again here, so an error that has since turned null
                            // shows as an empty string.
                            String detail = error == null ? "" : error;
                            impl.f0(307549601);
                            boolean invalid$iv8 = impl.g(retryCount);
                            Object value$iv10 = impl.T();
                            if (invalid$iv8 || value$iv10 == empty) {
                                // The retry action is keyed only on the retryCount holder. Running
                                // it changes the counter that keys the flow above.
                                value$iv10 = new CounterAction(retryCount, 2);
                                impl.q0(value$iv10);
                            }
                            fa.a_2 retryAction = (fa.a_2) value$iv10;
                            impl.q(false);
                            settingRow("\u21bb", "Retry", detail, null, "CATEGORY_FOLDER_RETRY", false, retryAction, impl, 24630, 40);
                            impl.q(false);
                        } else if (((ManagementReadState) foldersState.getValue()).rows.isEmpty()) {
                            impl.f0(307551505);
                            m5.m1_2.b("No saved folders yet. Playlist sync may still be running.", null,
                                    s1.o0_2.e(4290230471L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    impl, 390, 0, 131066);
                            impl.q(false);
                        } else {
                            impl.f0(843060525);
                            impl.d0(307556021, impl.K(selectedPlaylist.getId(), contentType));
                            List folders = ((ManagementReadState) foldersState.getValue()).rows;
                            impl.f0(307561852);
                            // The per-folder action is rebuilt when the view model or the selected
                            // playlist changes.
                            boolean invalid$iv9 = impl.i(viewModel) | impl.g(selectedPlaylist);
                            Object value$iv11 = impl.T();
                            if (invalid$iv9 || value$iv11 == empty) {
                                value$iv11 = new ViewModelEntityTask(viewModel, 9, selectedPlaylist);
                                impl.q0(value$iv11);
                            }
                            fa.e_2 folderAction = (fa.e_2) value$iv11;
                            impl.q(false);
                            impl.f0(307566595);
                            // Both the toggle and the callback also capture foldersState. A new
                            // state holder therefore rebuilds them too.
                            boolean invalid$iv10 = impl.i(viewModel) | impl.g(foldersState) | impl.g(selectedPlaylist);
                            Object value$iv12 = impl.T();
                            if (invalid$iv10 || value$iv12 == empty) {
                                value$iv12 = new ModelStateAction(viewModel, selectedPlaylist, foldersState, 15);
                                impl.q0(value$iv12);
                            }
                            fa.c_2 folderToggle = (fa.c_2) value$iv12;
                            impl.q(false);
                            impl.f0(307571378);
                            boolean invalid$iv11 = impl.i(viewModel) | impl.g(foldersState) | impl.g(selectedPlaylist);
                            Object value$iv13 = impl.T();
                            if (invalid$iv11 || value$iv13 == empty) {
                                value$iv13 = new CategoryFolderCallback(viewModel, selectedPlaylist, foldersState);
                                impl.q0(value$iv13);
                            }
                            fa.f_2 folderCallback = (fa.f_2) value$iv13;
                            impl.q(false);
                            CategoryFolders.FolderChecklist(folders, selectedIds, folderAction, folderToggle, folderCallback,
                                    onCategoryToggle, impl, $dirty & 0x70 | 0x70000 & $dirty1 << 15);
                            impl.q(false);
                            impl.q(false);
                        }
                        impl.q(false);
                        impl.q(false);
                    }
                } else {
                    impl.f0(942132836);
                    String name;
                    // Falls back to "Playlist" when no playlist is selected or it has no name. The
                    // title then reads "Playlist · Categories".
                    if (selectedPlaylist == null || (name = selectedPlaylist.getName()) == null) {
                        name = "Playlist";
                    }
                    String title = name.concat(" \u00b7 Categories");
                    long titleColor = s1.b0_2.c;
                    long titleSize = z5.e_2.S(24);
                    m5.m1_2.b(title, null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                            200064, 0, 131026);
                    impl.f0(307494886);
                    Object value$iv9 = impl.T();
                    if (value$iv9 == empty) {
                        // Cached with no keys, like the folder screen's back action. A later
                        // onBack is not picked up.
                        value$iv9 = new SearchSectionAction(onBack, 6);
                        impl.q0(value$iv9);
                    }
                    fa.a_2 backAction = (fa.a_2) value$iv9;
                    impl.q(false);
                    settingRow("\u2039", "Back to Playlists", "", focusRequester, "CATEGORY_TYPE_BACK", true, backAction, impl,
                            221622, 0);
                    impl.f0(307497997);
                    Object value$iv10 = impl.T();
                    if (value$iv10 == empty) {
                        // These three actions are also cached with no keys. Each keeps the first
                        // onListModeSelected it was given.
                        value$iv10 = new ConstantValueSetter(16, onListModeSelected);
                        impl.q0(value$iv10);
                    }
                    fa.a_2 liveAction = (fa.a_2) value$iv10;
                    impl.q(false);
                    settingRow("\u25a3", "Live", "\u203a", null, "CATEGORY_TYPE_LIVE", false, liveAction, impl, 25014, 40);
                    impl.f0(307501422);
                    Object value$iv11 = impl.T();
                    if (value$iv11 == empty) {
                        value$iv11 = new ConstantValueSetter(17, onListModeSelected);
                        impl.q0(value$iv11);
                    }
                    fa.a_2 moviesAction = (fa.a_2) value$iv11;
                    impl.q(false);
                    settingRow("\u25a4", "Movies", "\u203a", null, "CATEGORY_TYPE_MOVIE", false, moviesAction, impl, 25014, 40);
                    impl.f0(307504911);
                    Object value$iv12 = impl.T();
                    if (value$iv12 == empty) {
                        value$iv12 = new ConstantValueSetter(18, onListModeSelected);
                        impl.q0(value$iv12);
                    }
                    fa.a_2 seriesAction = (fa.a_2) value$iv12;
                    impl.q(false);
                    settingRow("\u25a5", "Series", "\u203a", null, "CATEGORY_TYPE_SERIES", false, seriesAction, impl, 25014, 40);
                    impl.q(false);
                    impl.q(false);
                }
            } else {
                impl.f0(940976691);
                long titleColor = s1.b0_2.c;
                long titleSize = z5.e_2.S(24);
                m5.m1_2.b("Select Playlist", null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        impl, 200070, 0, 131026);
                boolean loading = providersState.loading;
                List playlists = providersState.rows;
                if (loading) {
                    impl.f0(307453386);
                    m5.m1_2.b("Loading saved playlists\u2026", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, impl, 390, 0, 131066);
                    impl.q(false);
                } else if (providersState.error != null) {
                    impl.f0(307456874);
                    String error = providersState.error;
                    // Retry is passed as enabled only after at least one retry, that is, when
                    // retryToken is above 0.
                    boolean canRetry = retryToken > 0;
                    impl.f0(307461462);
                    boolean invalid$iv5 = impl.i(viewModel);
                    Object value$iv7 = impl.T();
                    // The retry runner is keyed only on the view model.
                    if (invalid$iv5 || value$iv7 == empty) {
                        value$iv7 = new ViewModelActionRunner(viewModel, 0);
                        impl.q0(value$iv7);
                    }
                    fa.a_2 retryAction = (fa.a_2) value$iv7;
                    impl.q(false);
                    settingRow("\u21bb", "Retry", error, focusRequester, "CATEGORY_RETRY", canRetry, retryAction, impl, 24630, 0);
                    impl.q(false);
                } else if (playlists.isEmpty()) {
                    impl.f0(307464352);
                    // Uses the same retryToken > 0 rule as the error row above.
                    boolean canRetry2 = retryToken > 0;
                    impl.f0(307469591);
                    Object value$iv7 = impl.T();
                    if (value$iv7 == empty) {
                        value$iv7 = new AddPlaylistHandler(7);
                        impl.q0(value$iv7);
                    }
                    fa.a_2 addAction = (fa.a_2) value$iv7;
                    impl.q(false);
                    settingRow("+", "No playlist added", "Add one from Account", focusRequester, "CATEGORY_NO_PLAYLIST", canRetry2,
                            addAction, impl, 1597878, 0);
                    impl.q(false);
                } else {
                    impl.f0(941683956);
                    Iterator iterator = playlists.iterator();
                    int index$iv = 0;
                    while (iterator.hasNext()) {
                        Object element$iv = iterator.next();
                        int index$iv2 = index$iv + 1;
                        // The index can only go negative after wrapping past Integer.MAX_VALUE
                        // rows. This path always ends in an exception.
                        if (index$iv < 0) {
                            t9.u_2.s0();
                            throw null;
                        }
                        ProviderEntity playlist = (ProviderEntity) element$iv;
                        impl.d0(-106809733, playlist.getId());
                        String name = playlist.getName();
                        // Only the first row gets the shared focus requester. It is flagged for
                        // focus only once retryToken is above 0.
                        q1.z_2 rowFocus = index$iv == 0 ? focusRequester : null;
                        String rowId = a0.y_2.m(playlist.getId(), "CATEGORY_PLAYLIST_");
                        boolean focusFirst = index$iv == 0 && retryToken > 0;
                        impl.f0(-106802350);
                        // The select action is rebuilt when the onPlaylistSelected slot reports a
                        // change (8388608) or the playlist object differs.
                        boolean invalid$iv5 = ($dirty & 0x1c00000) == 8388608 | impl.g(playlist);
                        Object value$iv7 = impl.T();
                        if (invalid$iv5 || value$iv7 == empty) {
                            value$iv7 = new ProviderAction(onPlaylistSelected, playlist, 1);
                            impl.q0(value$iv7);
                        }
                        fa.a_2 selectAction = (fa.a_2) value$iv7;
                        impl.q(false);
                        settingRow("\u25a4", name, "\u203a", rowFocus, rowId, focusFirst, selectAction, impl, 390, 0);
                        impl.q(false);
                        index$iv = index$iv2;
                    }
                    impl.q(false);
                }
                impl.q(false);
                impl.q(false);
            }
            impl.q(true);
            x0.d1_2 localCompositionLocals2 = x0.t_2.a;
        }
        x0.y1_2 scope = impl.v();
        if (scope != null) {
            // The restart lambda gets the caller's original $changed, not $dirty, so every
            // argument is checked again on restart.
            scope.d = new CategoryScreenRestart(providersState, selectedIds, selectedPlaylist, contentType, mode, viewModel,
                    retryToken, onPlaylistSelected, onListModeSelected, onBack, onCategoryToggle, $changed);
        }
    }

    /**
     * Search field with its focus state. Slots: value 0xe, onDone 0x380. onClear has no check of
     * its own, so its "unchanged" bit (16) must arrive in $changed.
     */
    public static final void SearchBarSection(String value, fa.a_2 onClear, fa.a_2 onDone, x0.n_2 composer, int $changed) {
        x0.r_2 impl = (x0.r_2) composer;
        impl.h0(1878957249);
        int $dirty = (impl.g(value) ? 4 : 2) | $changed | (impl.i(onDone) ? 256 : 128);
        // Mask 0x93 tests bit 0 and the three "unchanged" bits. 146 means all three are set and
        // bit 0 is clear.
        if (($dirty & 0x93) == 146 && impl.H()) {
            impl.Z();
        } else {
            x0.d1_2 localCompositionLocals = x0.t_2.a;
            impl.f0(-1394729628);
            Object value$iv5 = impl.T();
            x0.x0_2 empty = x0.m_2.b;
            q1.z_2 focusRequester = (q1.z_2) (value$iv5 == empty ? a0.y_2.t(impl) : value$iv5);
            impl.q(false);
            impl.f0(-1394728009);
            // The focused flag starts again at false whenever value reports a change.
            int invalid$iv = ($dirty & 0xe) == 4 ? 1 : 0;
            Object obj = impl.T();
            if (invalid$iv != 0 || obj == empty) {
                obj = x0.s_2.A(Boolean.FALSE);
                impl.q0(obj);
            }
            x0.a1_2 focusedState = (x0.a1_2) obj;
            impl.q(false);
            Boolean focused = (Boolean) focusedState.getValue();
            impl.f0(-1394725045);
            boolean invalid$iv2 = impl.g(focusedState);
            Object effect = impl.T();
            // The focus coroutine captures focusedState and focusRequester. It is rebuilt only
            // when the state holder itself differs.
            if (invalid$iv2 || effect == empty) {
                effect = new FocusRequestCoroutine(focusedState, focusRequester, null, 1);
                impl.q0(effect);
            }
            fa.e_2 focusEffect = (fa.e_2) effect;
            impl.q(false);
            // The focused flag, value and focusEffect are passed together here.
            x0.s_2.f(focused, value, focusEffect, impl);
            m3.f_2.a(onClear, new m3.t_2(3),
                    f1.g_2.e(-641405672, new SearchFieldContent(value, onClear, focusedState, focusRequester, onDone), impl),
                    impl, 438);
        }
        x0.y1_2 scope = impl.v();
        if (scope != null) {
            // The restart lambda keeps the original $changed together with all three arguments.
            scope.d = new RestartAction($changed, 4, onClear, value, onDone);
        }
    }
}
