package app.settings;

import com.quavezo.player.data.db.ProviderEntity;

import android.support.v4.media.session.AbstractDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.actions.TextBuilder;
import app.checks.Intrinsics;
import app.device.ReminderHolder;
import app.parental.KeyPressAction;
import app.playlist.ContentSort;
import app.provider.job.ReportClickLambda;
import app.search.SearchSectionAction;
import app.startup.StartupException;
import app.subscribe.SubscriberSet;
import app.subscribe.SubscriptionModifiers;
import app.tasks.ActionThunk;
import app.tasks.ActionVoid;
import app.theme.TextComponent;
import app.ui.AppHelpersKt;
import app.ui.node.Padding;
import app.work.Dimensions;
import collections.CollectionBuilders;
import collections.CollectionsJvm;
import collections.Iterables;
import coroutines.CoroutineScope;
import focus.FocusModifiers;
import focus.FocusRequester;
import format.TextFormat;
import foundation.FocusableModifiers;
import functions.Action;
import functions.Function1;
import functions.Function2;
import graphics.Color;
import graphics.Colors;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutHelper;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.SizeModifiers;
import measure.MeasurePolicy;
import node.ComposeFactory;
import node.ComposeNodeSetters;
import node.NodeBlock;
import node.NodeSetter;
import runtime.ComposeCompanion;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerMarker;
import runtime.ComposerMarkers;
import runtime.ComposerSlotKey;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import shapes.CornerShapes;
import text.FontStyles;
import app.home.ui.Pair;
import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Compose screens for the account settings area; every function threads one Composer and keeps its
 * groups balanced.
 */
public abstract class AccountSettings {

    /**
     * Each Pair is a language code and a display name; the main page falls back to "English" when
     * the current code has no entry here.
     */
    public static final List languages = CollectionsJvm.listOf(new Pair("en", "English"));

    /**
     * One screen whose content depends on the ordinal of resumePositionContinuation: 0 is the main
     * menu, 1 is delete, 2 is hide, 3 is display order, and anything else throws. Every
     * startReplaceableGroup must meet an endGroup(false) on every path, including the throwing
     * one.
     */
    public static final void PlaylistSettings(String str, List list, Function1 function1, ContentSort contentSort, ResumePositionContinuation resumePositionContinuation, ReminderHolder reminderHolder, Function1 function12, Function1 function13, Action action, Action action2, Action action3, Action action4, Function2 function2, Action action5, Function1 function14, Function1 function15, Action action6, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startGroup(1470273325);
        // Each of the first ten parameters gets a 3-bit slot. The higher bit means changed and the
        // lower bit means the same, so str uses 4/2, list uses 32/16, and so on up to action2 at
        // 536870912/268435456. The masks below read these slots back.
        int i2 = i | (composerImplStartRestartGroup.changed(str) ? 4 : 2)
                | (composerImplStartRestartGroup.changedInstance(list) ? 32 : 16)
                | (composerImplStartRestartGroup.changedInstance(function1) ? 256 : 128)
                | (composerImplStartRestartGroup.changed(contentSort) ? 2048 : 1024)
                | (composerImplStartRestartGroup.changed(resumePositionContinuation) ? 16384 : 8192)
                | (composerImplStartRestartGroup.changed(reminderHolder) ? 131072 : 65536)
                | (composerImplStartRestartGroup.changedInstance(function12) ? 1048576 : 524288)
                | (composerImplStartRestartGroup.changedInstance(function13) ? 8388608 : 4194304)
                | (composerImplStartRestartGroup.changedInstance(action) ? 67108864 : 33554432)
                | (composerImplStartRestartGroup.changedInstance(action2) ? 536870912 : 268435456);
        // This second word only tracks function2 (256/128) and function15 (131072/65536). The
        // other slots are filled from the constant, so the remaining parameters have no say in
        // whether the body is skipped.
        int i4 = 0x186c36 | (composerImplStartRestartGroup.changedInstance(function2) ? 256 : 128)
                | (composerImplStartRestartGroup.changedInstance(function15) ? 131072 : 65536);
        // The body is skipped only when all ten slots in i2, plus function2 and function15 in i4,
        // carry their "same" bit and the composer allows skipping. Otherwise the whole page is
        // rebuilt.
        if ((i2 & 0x12492493) == 306783378 && (0x12493 & i4) == 74898 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            ComposerMarker marker = ComposerMarkers.current;
            // Providers are reduced to their ids, so a new list holding the same providers
            // compares equal. For example, ids [3, 7] rebuilt from fresh objects still give [3,
            // 7], and no new focus requester is made.
            ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((ProviderEntity) it.next()).getId()));
            }
            composerImplStartRestartGroup.startReplaceableGroup(-586826989);
            int i3 = i2 & 0xe000;
            boolean pageChanged = i3 == 16384;
            // i3 == 16384 is the changed bit of the page slot. A new focus requester is taken
            // whenever the provider ids or the page change; otherwise the remembered one is kept.
            boolean zChanged = composerImplStartRestartGroup.changed(arrayList) | pageChanged;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            ComposerSlotKey composerSlotKey = ComposeCompanion.Empty;
            if (!zChanged) {
                if (objRememberedValue == composerSlotKey) {
                    objRememberedValue = TextBuilder.rememberFocusRequester(composerImplStartRestartGroup);
                }
            } else {
                objRememberedValue = TextBuilder.rememberFocusRequester(composerImplStartRestartGroup);
            }
            FocusRequester focusRequester = (FocusRequester) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(-586824133);
            boolean zChanged2 = i3 == 16384;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // The effect object is rebuilt only when the page changes, or when the slot is still
            // empty.
            if (zChanged2 || objRememberedValue2 == composerSlotKey) {
                objRememberedValue2 = new ActionVoid(resumePositionContinuation, null, 8);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function2 effect = (Function2) objRememberedValue2;
            composerImplStartRestartGroup.endGroup(false);
            // The effect is keyed on the page value, so it runs again each time the page changes.
            Composables.runEffect(effect, resumePositionContinuation, composerImplStartRestartGroup);
            int iOrdinal = resumePositionContinuation.ordinal();
            if (iOrdinal == 0) {
                // Main setup page
                composerImplStartRestartGroup.startReplaceableGroup(-1011474182);
                // This is a linear search for the first entry whose code equals str. If nothing
                // matches, obj ends up null.
                Iterator it5 = languages.iterator();
                Object obj;
                while (true) {
                    if (!it5.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it5.next();
                    if (Intrinsics.areEqual(((Pair) obj).first, str)) {
                        break;
                    }
                }
                Pair pair2 = (Pair) obj;
                String languageName;
                // If the code is unknown or its name is null, the row shows "English". For
                // example, str "fr" has no entry, so "English" is shown.
                if (pair2 == null || (languageName = (String) pair2.second) == null) {
                    languageName = "English";
                }
                // Only ReminderHolder.TV gets the TV label; every other value reads as mobile.
                String str12 = reminderHolder == ReminderHolder.TV ? "TV / Android Box" : "Mobile / Tablet";
                composerImplStartRestartGroup.startReplaceableGroup(-586806113);
                // The click wrapper is rebuilt when function13 changes (0x1c00000 slot) or when
                // reminderHolder changes (0x70000 slot), so it captures both current values.
                boolean zChanged6 = ((i2 & 0x1c00000) == 8388608) | ((i2 & 0x70000) == 131072);
                Object objRememberedValue6 = composerImplStartRestartGroup.rememberedValue();
                if (zChanged6 || objRememberedValue6 == composerSlotKey) {
                    objRememberedValue6 = new ActionThunk(function13, reminderHolder);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue6);
                }
                Action action11 = (Action) objRememberedValue6;
                composerImplStartRestartGroup.endGroup(false);
                // On the main page this row alone carries the focus requester.
                settingRow("▣", "Device Interface", str12, focusRequester, "SETUP_DEVICE_INTERFACE", false, action11, composerImplStartRestartGroup, 24630, 32);
                AbstractDecoder.SectionHeader("App Language", new String[]{"Idioma de la app", "Langue de l’app", "زبان برنامه"}, composerImplStartRestartGroup);
                composerImplStartRestartGroup.startReplaceableGroup(-586792034);
                // Rebuilt when str (low slot) or function12 changes, so the click passes the
                // current language code.
                boolean zChanged7 = ((i2 & 0xe) == 4) | ((i2 & 0x380000) == 1048576);
                Object objRememberedValue7 = composerImplStartRestartGroup.rememberedValue();
                if (zChanged7 || objRememberedValue7 == composerSlotKey) {
                    objRememberedValue7 = new KeyPressAction(function12, str, 2);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue7);
                }
                Action action12 = (Action) objRememberedValue7;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("◉", "App Language", languageName, null, "SETUP_LANGUAGE", false, action12, composerImplStartRestartGroup, 24582, 40);
                composerImplStartRestartGroup.startReplaceableGroup(-586782679);
                // Keyed only on the changed bit of action.
                boolean zChanged8 = (i2 & 0xe000000) == 67108864;
                Object objRememberedValue8 = composerImplStartRestartGroup.rememberedValue();
                if (zChanged8 || objRememberedValue8 == composerSlotKey) {
                    objRememberedValue8 = new SearchSectionAction(action, 1);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue8);
                }
                Action action14 = (Action) objRememberedValue8;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("+", "Add Playlist Xtream", ">", null, "SETUP_ADD_PLAYLIST_XTREAM", false, action14, composerImplStartRestartGroup, 25014, 40);
                composerImplStartRestartGroup.startReplaceableGroup(-586778804);
                // Keyed only on the changed bit of action2.
                boolean zChanged9 = (i2 & 0x70000000) == 536870912;
                Object objRememberedValue9 = composerImplStartRestartGroup.rememberedValue();
                if (zChanged9 || objRememberedValue9 == composerSlotKey) {
                    objRememberedValue9 = new SearchSectionAction(action2, 2);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue9);
                }
                Action action16 = (Action) objRememberedValue9;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("+", "Add Playlist with M3U Link", ">", null, "SETUP_ADD_PLAYLIST_M3U", false, action16, composerImplStartRestartGroup, 25014, 40);
                composerImplStartRestartGroup.startReplaceableGroup(-586775220);
                // No key is compared here. The wrapper is built once for this slot and then
                // reused; the same holds for the next three rows below.
                Object objRememberedValue10 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue10 == composerSlotKey) {
                    objRememberedValue10 = new SearchSectionAction(action3, 3);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue10);
                }
                Action action17 = (Action) objRememberedValue10;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("⌫", "Delete Playlist", "›", null, "SETUP_DELETE_PLAYLIST", false, action17, composerImplStartRestartGroup, 25014, 40);
                composerImplStartRestartGroup.startReplaceableGroup(-586771766);
                Object objRememberedValue11 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue11 == composerSlotKey) {
                    objRememberedValue11 = new SearchSectionAction(action4, 4);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue11);
                }
                Action action18 = (Action) objRememberedValue11;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("◌", "Hide Playlist", "›", null, "SETUP_HIDE_PLAYLIST", false, action18, composerImplStartRestartGroup, 25014, 40);
                String orderLabel;
                // These labels must match the ones offered on the display order page.
                switch (contentSort) {
                    case RATING:
                        orderLabel = "Rating";
                        break;
                    case OLDEST:
                        orderLabel = "Oldest";
                        break;
                    case AZ:
                        orderLabel = "A–Z";
                        break;
                    case ZA:
                        orderLabel = "Z–A";
                        break;
                    // NEWEST, and any constant not listed above, shows as "Newest".
                    default:
                        orderLabel = "Newest";
                        break;
                }
                composerImplStartRestartGroup.startReplaceableGroup(-586757398);
                Object objRememberedValue12 = composerImplStartRestartGroup.rememberedValue();
                if (objRememberedValue12 == composerSlotKey) {
                    objRememberedValue12 = new SearchSectionAction(action5, 5);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue12);
                }
                Action action19 = (Action) objRememberedValue12;
                composerImplStartRestartGroup.endGroup(false);
                settingRow("⇅", "Display Order", orderLabel, null, "SETUP_DISPLAY_ORDER", false, action19, composerImplStartRestartGroup, 24630, 40);
                composerImplStartRestartGroup.endGroup(false);
            } else if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    // Ordinals above 3 have no page. The group is opened and closed before
                    // throwing so that group nesting stays balanced.
                    if (iOrdinal != 3) {
                        composerImplStartRestartGroup.startReplaceableGroup(-586815986);
                        composerImplStartRestartGroup.endGroup(false);
                        throw new StartupException(0);
                    }
                    // Display order page
                    composerImplStartRestartGroup.startReplaceableGroup(-1007626772);
                    // The rows appear in this fixed order whatever the current sort is, so the
                    // first row, "Rating", always gets focus.
                    Iterator it3 = CollectionBuilders.listOf(new Pair[]{new Pair(ContentSort.RATING, "Rating"), new Pair(ContentSort.NEWEST, "Newest"), new Pair(ContentSort.OLDEST, "Oldest"), new Pair(ContentSort.AZ, "A–Z"), new Pair(ContentSort.ZA, "Z–A")}).iterator();
                    int i8 = 0;
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        int i9 = i8 + 1;
                        // This guards the running index against int overflow before it is used.
                        if (i8 < 0) {
                            CollectionBuilders.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next2;
                        ContentSort contentSort2 = (ContentSort) pair.first;
                        String str4 = (String) pair.second;
                        // Only the row whose sort equals contentSort shows the filled marker and
                        // "Selected"; the others show an empty caption.
                        String str5 = contentSort2 == contentSort ? "●" : "○";
                        String str6 = contentSort2 == contentSort ? "Selected" : "";
                        // Only index 0 gets the shared focus requester and true for the boolean
                        // argument; all other rows get null and false.
                        FocusRequester focusRequester4 = i8 == 0 ? focusRequester : null;
                        // The test tag comes from the enum name. For example, AZ gives
                        // "DISPLAY_ORDER_AZ".
                        String str7 = TextFormat.concat("DISPLAY_ORDER_", contentSort2.name());
                        boolean z2 = i8 == 0;
                        composerImplStartRestartGroup.startReplaceableGroup(-1499738810);
                        // Rebuilt when function15 changes (i4 slot 0x70000) or when this row's
                        // sort changes, so each row passes its own constant.
                        boolean zChanged4 = (i4 & 0x70000) == 131072 | composerImplStartRestartGroup.changed(contentSort2);
                        Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == composerSlotKey) {
                            objRememberedValue4 = new ActionThunk(function15, 14, contentSort2);
                            composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
                        }
                        Action action9 = (Action) objRememberedValue4;
                        composerImplStartRestartGroup.endGroup(false);
                        settingRow(str5, str4, str6, focusRequester4, str7, z2, action9, composerImplStartRestartGroup, 0, 0);
                        i8 = i9;
                    }
                    composerImplStartRestartGroup.endGroup(false);
                } else {
                    // Hide playlist page
                    composerImplStartRestartGroup.startReplaceableGroup(-1008749313);
                    long jG2 = Color.white;
                    long jSp3 = Dimensions.sp(22);
                    TextComponent.Text("Hide Playlist", null, jG2, jSp3, FontStyles.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 200070, 0, 131026);
                    TextComponent.Text("Hidden playlists stay available to Favorites and Recently Played, but are removed from the playlist menu and skipped by automatic refresh.", null, Color.withAlpha(0.62f, jG2), Dimensions.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3462, 0, 131058);
                    // With no providers there is no row to take the focus requester.
                    if (list.isEmpty()) {
                        composerImplStartRestartGroup.startReplaceableGroup(-1008377065);
                        TextComponent.Text("No playlists added.", null, Color.withAlpha(0.62f, jG2), Dimensions.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3462, 0, 131058);
                        composerImplStartRestartGroup.endGroup(false);
                    } else {
                        composerImplStartRestartGroup.startReplaceableGroup(-1008241254);
                        Iterator it4 = list.iterator();
                        int i11 = 0;
                        while (it4.hasNext()) {
                            Object next3 = it4.next();
                            int i12 = i11 + 1;
                            if (i11 < 0) {
                                CollectionBuilders.throwIndexOverflow();
                                throw null;
                            }
                            ProviderEntity providerEntity2 = (ProviderEntity) next3;
                            // function1 decides per provider whether it is currently hidden. It
                            // must return a Boolean, because the result is cast.
                            boolean zBooleanValue = ((Boolean) function1.invoke(providerEntity2)).booleanValue();
                            String str9 = zBooleanValue ? "◉" : "○";
                            String name2 = providerEntity2.getName();
                            String str10 = zBooleanValue ? "Hidden" : "Visible";
                            FocusRequester focusRequester5 = i11 == 0 ? focusRequester : null;
                            String strKeyFor2 = TextBuilder.keyFor(providerEntity2.getId(), "HIDE_PLAYLIST_");
                            boolean z3 = i11 == 0;
                            composerImplStartRestartGroup.startReplaceableGroup(-1499770110);
                            // Keyed on function2, the provider and the hidden flag, so a click
                            // always reports the state that is shown.
                            boolean zChanged5 = (i4 & 0x380) == 256 | composerImplStartRestartGroup.changed(providerEntity2) | composerImplStartRestartGroup.changed(zBooleanValue);
                            Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
                            if (zChanged5 || objRememberedValue5 == composerSlotKey) {
                                objRememberedValue5 = new ReportClickLambda(function2, providerEntity2, zBooleanValue);
                                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
                            }
                            Action action10 = (Action) objRememberedValue5;
                            composerImplStartRestartGroup.endGroup(false);
                            settingRow(str9, name2, str10, focusRequester5, strKeyFor2, z3, action10, composerImplStartRestartGroup, 0, 0);
                            i11 = i12;
                        }
                        composerImplStartRestartGroup.endGroup(false);
                    }
                    composerImplStartRestartGroup.endGroup(false);
                }
            } else {
                // Delete playlist page
                composerImplStartRestartGroup.startReplaceableGroup(-1009519756);
                long jG = Color.white;
                long jSp = Dimensions.sp(22);
                TextComponent.Text("Select a playlist to delete", null, jG, jSp, FontStyles.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 200070, 0, 131026);
                // With no providers only the message is shown, and no row gets the focus
                // requester.
                if (list.isEmpty()) {
                    composerImplStartRestartGroup.startReplaceableGroup(-1009383945);
                    TextComponent.Text("No playlists added.", null, Color.withAlpha(0.62f, jG), Dimensions.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3462, 0, 131058);
                    composerImplStartRestartGroup.endGroup(false);
                } else {
                    composerImplStartRestartGroup.startReplaceableGroup(-1009251947);
                    Iterator it2 = list.iterator();
                    int i5 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            CollectionBuilders.throwIndexOverflow();
                            throw null;
                        }
                        ProviderEntity providerEntity = (ProviderEntity) next;
                        String name = providerEntity.getName();
                        FocusRequester focusRequester2 = i5 == 0 ? focusRequester : null;
                        // The test tag combines the provider id with the "DELETE_PLAYLIST_"
                        // prefix, so rows stay distinct even when names repeat.
                        String strKeyFor = TextBuilder.keyFor(providerEntity.getId(), "DELETE_PLAYLIST_");
                        boolean z = i5 == 0;
                        composerImplStartRestartGroup.startReplaceableGroup(-1499805999);
                        // Keyed only on the provider, so each row's click refers to its own entry.
                        boolean zChanged3 = composerImplStartRestartGroup.changed(providerEntity);
                        Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                        if (zChanged3 || objRememberedValue3 == composerSlotKey) {
                            objRememberedValue3 = new HttpStatusException(function14, providerEntity, 0);
                            composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                        }
                        Action action7 = (Action) objRememberedValue3;
                        composerImplStartRestartGroup.endGroup(false);
                        settingRow("▤", name, "Delete", focusRequester2, strKeyFor, z, action7, composerImplStartRestartGroup, 390, 0);
                        i5 = i6;
                    }
                    composerImplStartRestartGroup.endGroup(false);
                }
                composerImplStartRestartGroup.endGroup(false);
            }
            ComposerMarker marker2 = ComposerMarkers.current;
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise a restart with
        // the same arguments and the same i is stored so the screen can be recomposed on its own.
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope = new PlaylistSettingsRestart(str, list, function1, contentSort, resumePositionContinuation, reminderHolder, function12, function13, action, action2, action3, action4, function2, action5, function14, function15, action6, i);
        }
    }

    /**
     * A single legal link tile: a QR code for str2, the title str, and the caption str3, inside a
     * focusable box 190 wide.
     */
    public static final void LegalPage(String str, String str2, String str3, Composer composer, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startGroup(-2023030205);
        // No changed() checks are made here. Skipping depends entirely on the bits the caller put
        // in i: bits 1, 4 and 7 set and bit 0 clear.
        if ((i & 0x93) == 146 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            ComposerMarker marker = ComposerMarkers.current;
            composerImplStartRestartGroup.startReplaceableGroup(2090259752);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            ComposerSlotKey composerSlotKey = ComposeCompanion.Empty;
            // The flag starts as false and is kept across recompositions. It is handed to the
            // shimmer below and to the focus handler.
            if (objRememberedValue == composerSlotKey) {
                objRememberedValue = Composables.stateOf(Boolean.FALSE);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composerImplStartRestartGroup.endGroup(false);
            composerImplStartRestartGroup.startReplaceableGroup(2090262148);
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // This SubscriberSet is created once per slot and attached to the box modifier, and
            // the focus handler receives the same instance.
            if (objRememberedValue2 == composerSlotKey) {
                objRememberedValue2 = new SubscriberSet();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            SubscriberSet subscriberSet = (SubscriberSet) objRememberedValue2;
            composerImplStartRestartGroup.endGroup(false);
            // This scope belongs to the composition, so work launched from the focus handler can
            // outlive a single recomposition.
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == composerSlotKey) {
                objRememberedValue3 = Composables.coroutineScope(composerImplStartRestartGroup);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue3;
            // Locale.ROOT keeps the tag stable whatever the device language is. For example,
            // "Privacy" always gives "ACCOUNT_LEGAL_PRIVACY".
            String upperCase = str.toUpperCase(Locale.ROOT);
            String str4 = "ACCOUNT_LEGAL_".concat(upperCase);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            Modifier modifierRequester = SubscriptionModifiers.subscribe(SizeModifiers.width(modifierCompanion, 190), subscriberSet);
            composerImplStartRestartGroup.startReplaceableGroup(2090272029);
            // Any change to the state, scope, subscriber set or tag creates a new handler, so it
            // never holds stale references.
            boolean zChanged = composerImplStartRestartGroup.changed(mutableState) | composerImplStartRestartGroup.changedInstance(coroutineScope2) | composerImplStartRestartGroup.changedInstance(subscriberSet) | composerImplStartRestartGroup.changed(str4);
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue4 == composerSlotKey) {
                BufferState bufferState = new BufferState(coroutineScope2, str4, mutableState, subscriberSet, 0);
                composerImplStartRestartGroup.updateRememberedValue(bufferState);
                objRememberedValue4 = bufferState;
            }
            Function1 function1 = (Function1) objRememberedValue4;
            composerImplStartRestartGroup.endGroup(false);
            // onFocusChanged is placed before focusable in the chain, and the handler is bound to
            // this tile's tag.
            Modifier modifierFocusable = FocusableModifiers.focusable(FocusModifiers.onFocusChanged(modifierRequester, function1), false, null, 3);
            MeasurePolicy boxPolicy = BoxLayoutHelper.boxMeasurePolicy(Alignments.topStart, false);
            long compositeKeyHash = composerImplStartRestartGroup.compositeKeyHash;
            // The 64-bit key hash is folded into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 3.
            int iFormat = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap localMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifier.materialize(modifierFocusable, composerImplStartRestartGroup);
            ComposeFactory composeFactory = ComposeNodeSetters.Constructor;
            // A node is created on first insertion and reused on later passes. The setters that
            // follow refresh it either way.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeSetter nodeSetter = ComposeNodeSetters.SetMeasurePolicy;
            Composables.set(nodeSetter, boxPolicy, composerImplStartRestartGroup);
            NodeSetter nodeSetter2 = ComposeNodeSetters.SetCompositionContext;
            Composables.set(nodeSetter2, localMap, composerImplStartRestartGroup);
            Integer numValueOf = iFormat;
            NodeSetter nodeSetter3 = ComposeNodeSetters.SetId;
            Composables.setInt(composerImplStartRestartGroup, numValueOf, nodeSetter3);
            NodeBlock nodeBlock = ComposeNodeSetters.InvokeContent;
            Composables.invokeBlock(nodeBlock, composerImplStartRestartGroup);
            NodeSetter nodeSetter4 = ComposeNodeSetters.SetModifier;
            Composables.set(nodeSetter4, modifierMaterializeModifier, composerImplStartRestartGroup);
            Modifier modifierFillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            float spacing = 6;
            Modifier modifierPadded = BoxLayout.paddingAll(modifierFillWidth, spacing);
            // The column sits inside the box and centres its children horizontally, with 6 of
            // padding on all sides.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.top, Alignments.centerHorizontally, composerImplStartRestartGroup, 48);
            long compositeKeyHash2 = composerImplStartRestartGroup.compositeKeyHash;
            int compoundKeyHash = (int) (compositeKeyHash2 ^ (compositeKeyHash2 >>> 32));
            CompositionLocalMap localMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifier.materialize(modifierPadded, composerImplStartRestartGroup);
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(composeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Composables.set(nodeSetter, columnPolicy, composerImplStartRestartGroup);
            Composables.set(nodeSetter2, localMap2, composerImplStartRestartGroup);
            TextFormat.updateCompositeKeyHash(compoundKeyHash, composerImplStartRestartGroup, nodeSetter3, composerImplStartRestartGroup, nodeBlock);
            Composables.set(nodeSetter4, modifierMaterializeModifier2, composerImplStartRestartGroup);
            // The QR image is 96 square with corners rounded by the same 6 used for padding. Its
            // description is the title followed by " legal page QR code".
            AppHelpersKt.QrCodeImage(str2, str.concat(" legal page QR code"), Padding.padded(SizeModifiers.size(modifierCompanion, 96), CornerShapes.rounded(spacing)), 320, composerImplStartRestartGroup, 3078);
            BoxLayout.Spacer(SizeModifiers.height(modifierCompanion, 7), composerImplStartRestartGroup);
            long w = Color.white;
            long jSp = Dimensions.sp(12);
            TextComponent.Text(str, null, w, jSp, FontStyles.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 200070, 0, 131026);
            long captionColor = Colors.fromArgb(4290230471L);
            long jSp2 = Dimensions.sp(10);
            long lineHeight = Dimensions.sp(14);
            TextComponent.Text(str3, BoxLayout.padding(modifierCompanion, 0.0f, 5, 0.0f, 0.0f, 13), captionColor, jSp2, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 3510, 6, 130032);
            // This closes the column node. The shimmer that follows is a sibling of the column
            // inside the box, drawn after it.
            composerImplStartRestartGroup.endGroup(true);
            // The shimmer reads the remembered flag, so it appears or disappears whenever that
            // state changes.
            AbstractDecoder.LoadingShimmer((Boolean) mutableState.getValue(), composerImplStartRestartGroup, 6);
            // This closes the box node opened above.
            composerImplStartRestartGroup.endGroup(true);
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart receives the same i and the same three strings, so a recomposition
            // redraws this tile unchanged.
            recomposeScopeImplEndRestartGroup.updateScope = new MappingCollector(i, 0, str, str2, str3);
        }
    }
}
