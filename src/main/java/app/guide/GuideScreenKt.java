/*
 * Composes a TV programme guide: a header with a title and a summary line, a ruler of half-hour
 * time labels, and a lazy list of channel rows. GuideScreen collects channels and programmes from
 * a GuideGridViewModel and starts a LaunchedEffect keyed by the channel list. It also fixes a
 * twelve-hour window from a remembered current time. ChannelProgrammeRow draws one channel card
 * followed by a timeline of programme cards clipped to that window. The ruler and each row's
 * timeline share one ScrollState and the same scale of 4 units per minute, so labels and cells
 * stay aligned while scrolled sideways.
 */
package app.guide;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.tv.material3.CardColors;
import androidx.tv.material3.CardDefaults;
import androidx.tv.material3.CardShape;
import androidx.tv.material3.SurfaceKt;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.feature.guide.GuideGridViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.compat.ComposeFoundationCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;
import app.i18n.AppStrings;
import app.i18n.AppStringsKt;
import app.shadow.FocusBorders;
import app.work.Dimensions;

import theme.AppTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Holds only static members: the shared time formatter and the two composables. Being abstract, it
 * cannot be instantiated directly.
 */
public abstract class GuideScreenKt {
    /**
     * Formats ruler labels as 24-hour hours and minutes. The locale is read once when the class
     * loads, and a SimpleDateFormat uses the JVM default time zone, so labels show local clock
     * times.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Builds the whole guide screen. Bits 1 to 3 of the change flags track onPlayChannel: 4 when
     * its instance changed, 2 when not. 0x10 is always set for the model slot. The body is skipped
     * only when the flags masked by 0x13 read 18, meaning the callback is unchanged and bit 0 is
     * clear, and the composer also permits skipping.
     */
    public static final void GuideScreen(kotlin.jvm.functions.Function1 onPlayChannel, GuideGridViewModel model, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPlayChannel, "onPlayChannel");
        composer.startRestartGroup(-167014351);
        int dirty = changed | (composer.changedInstance(onPlayChannel) ? 4 : 2) | 0x10;
        GuideGridViewModel viewModel;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // When the caller's bit 0 is set and defaults are still valid, the default step is
            // skipped and the model argument is used as given. Otherwise the model argument is not
            // read at all, and a view model is looked up instead.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x70;
                viewModel = model;
            } else {
                // Default view model, resolved from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                // A missing store owner throws IllegalStateException, so this composable must run
                // beneath a LocalViewModelStoreOwner.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory lets ViewModelKt.viewModel construct GuideGridViewModel with
                // its injected dependencies. When the store already holds an instance of that
                // class, that instance is returned, so recompositions keep the same view model.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Owners that have a default factory supply their own extras. All others fall back to the empty extras.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(GuideGridViewModel.class, storeOwner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (GuideGridViewModel) created;
                // Both branches clear bits 0x70, the model's flag group, so later checks on these
                // flags see only the callback's bits.
                dirtyWithDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Collecting both streams as state makes this scope recompose whenever the channel
            // list or the programme map takes a new value.
            State channelsState = SnapshotStateKt.collectAsState(viewModel.getChannels(), null, composer, 0, 1);
            State programmesState = SnapshotStateKt.collectAsState(viewModel.getProgrammes(), null, composer, 0, 1);
            List channels = (List) channelsState.getValue();
            composer.startReplaceGroup(2072929600);
            // The effect block from GuideCards.reloadProgrammes is remembered. It is rebuilt only
            // when the view model instance or the channel state object changes, so ordinary
            // recompositions reuse the same lambda.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(channelsState);
            Object effectSlot = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            cached: {
                if (!effectChanged) {
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (effectSlot != emptySlot) {
                        break cached;
                    }
                }
                effectSlot = GuideCards.reloadProgrammes(viewModel, channelsState);
                composer.updateRememberedValue(effectSlot);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectSlot;
            composer.endReplaceGroup();
            // Keyed by the current channel list: the block runs on first composition. It is
            // cancelled and relaunched whenever the list differs by equals from the previous key;
            // an equal list keeps the running coroutine.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(channels, effect, composer, 0);
            composer.startReplaceGroup(2072931009);
            Object nowSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion.getClass();
            if (nowSlot == emptySlot) {
                // The clock is read only while the slot is empty, that is on first composition;
                // this method never writes nowState afterwards.
                long currentTimeMillis = System.currentTimeMillis();
                nowSlot = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(nowSlot);
            }
            androidx.compose.runtime.MutableLongState nowState = (androidx.compose.runtime.MutableLongState) nowSlot;
            composer.endReplaceGroup();
            // Reading the long value here subscribes this scope, so any write to nowState
            // recomposes the screen and moves the window computed below.
            long now = nowState.getLongValue();
            composer.startReplaceGroup(2072936326);
            boolean nowChanged = composer.changed(now);
            Object startSlot = composer.rememberedValue();
            // Recomputed only when now differs from the last composition. Example: now at 14:47:12
            // is floored by integer division to 14:00:00, then 1,800,000 ms earlier gives a start
            // of 13:30.
            if (nowChanged || startSlot == emptySlot) {
                // The timeline starts half an hour before the current full hour
                startSlot = nowState.getLongValue() / 3600000L * 3600000L - 1800000L;
                composer.updateRememberedValue(startSlot);
            }
            long windowStart = ((Number) startSlot).longValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(2072939042);
            boolean startChanged = composer.changed(windowStart);
            Object endSlot = composer.rememberedValue();
            // Re-derived only when windowStart changes. Example: a 13:30 start gives an end of
            // 01:30 on the next day.
            if (startChanged || endSlot == emptySlot) {
                // ...and spans twelve hours
                endSlot = 43200000L + windowStart;
                composer.updateRememberedValue(endSlot);
            }
            long windowEnd = ((Number) endSlot).longValue();
            composer.endReplaceGroup();
            // The strings come from a composition local; each text used below is picked by a fixed
            // index from its values array.
            AppStrings strings = composer.consume(AppStringsKt.getLocalAppStrings());
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The outer column fills the screen and stacks, top to bottom: a 40-high spacer, the
            // header column, the ruler row, a 1-high divider, and then either the empty message or
            // the channel list.
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            modifier.getClass();
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion.getClass();
            Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long columnKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            // Folds the 64-bit composite key into an int by XORing its high and low halves; the
            // int is what the node's key-hash setter receives.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each startReusableNode is closed by a matching endNode. A layout node is created
            // only while inserting, otherwise the existing one is reused. Policy, locals, key hash
            // and modifier are then applied to it through ComposeRuntimeCompat with the
            // ComposeUiNode setters.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.set(composer, columnKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, columnModifier, setModifier);
            // Also reused as the list's content padding, so changing it moves both the top gap and
            // the list inset.
            float topSpacerHeight = 40;
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, topSpacerHeight), composer, 0);
            float padding = AppTheme.horizontalPadding;
            float headerBottomPadding = 20;
            // The header column is inset by the theme's horizontal padding on both sides, with 20
            // below. The 20 is reused as the top padding of the empty-list message.
            androidx.compose.ui.Modifier headerModifier = app.compat.ComposeFoundationCompat.padding(modifier, padding, 0.0F, padding, headerBottomPadding, 2);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long headerKey = composer.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, headerPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, headerLocals, setLocals);
            app.compat.ComposeRuntimeCompat.set(composer, headerKeyHash, setKeyHash);
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            app.compat.ComposeRuntimeCompat.set(composer, headerMaterialized, setModifier);
            long labelColor = AppTheme.textSecondary;
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long labelSpacing = TextUnitKt.getSp(2.3);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            // The upper-case label uses 11 sp medium weight with 2.3 sp letter spacing; the
            // ruler's channel label repeats this style.
            TvMaterialCompat.Text("TV GUIDE", null, labelColor, labelSize, 0, FontWeight.Companion.getMedium(), null, labelSpacing, null, 0, 0L, 0, false, 0, 0, null,
                    null, 130898, composer, 12782982, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeFoundationCompat.height(modifier, 6), composer, 0);
            // Title and summary sit side by side in a row with 16 between them, vertically
            // centred.
            Arrangement.HorizontalOrVertical titleArrangement = ComposeFoundationCompat.spacedBy(16);
            Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(titleArrangement, centerVertically, composer, 54);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleKeyHash = (int) (titleKey ^ titleKey >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, titlePolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, titleLocals, setLocals);
            app.compat.ComposeRuntimeCompat.set(composer, titleKeyHash, setKeyHash);
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            app.compat.ComposeRuntimeCompat.set(composer, titleMaterialized, setModifier);
            String[] titleTexts = strings.values;
            String[] texts = strings.values;
            // Both array names refer to the same values array. Index 244 supplies the title, 73
            // the summary format and 76 the empty-list message.
            String title = titleTexts[244];
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(48);
            long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(48);
            long titleSpacing = TextUnitKt.getSp(-1.4);
            // The title is serif at 48 sp with a matching line height, and its negative letter
            // spacing tightens the glyphs.
            TvMaterialCompat.Text(title, null, AppTheme.textPrimary, titleSize, 0, null, FontFamily.Companion.getSerif(), titleSpacing, null, 0, titleLineHeight, 0,
                    false, 0, 0, null, null, 129842, composer, 1576320, 6);
            int programmeCount = 0;
            // Counts every programme across all channels by summing the sizes of the map's lists;
            // the keys are never read. Example: lists of 3 and 5 entries give 8.
            for (List programmes : (Collection<List>) ((Map) programmesState.getValue()).values()) {
                programmeCount += programmes.size();
            }
            // The format receives the programme count first and the channel count second, so its
            // placeholders must accept two values in that order.
            String summary = String.format(texts[73], Arrays.copyOf(new Object[]{Integer.valueOf(programmeCount),
                    Integer.valueOf(((List) channelsState.getValue()).size())}, 2));
            long summarySize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long summaryColor = AppTheme.textSecondary;
            TvMaterialCompat.Text(summary, null, summaryColor, summarySize, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    131058, composer, 3456, 0);
            // Closes the title row, then the header column.
            composer.endNode();
            composer.endNode();
            // Shared by the time header and every channel row so they scroll together
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion headerRowModifier = androidx.compose.ui.Modifier.Companion;
            float rowPadding;
            // The ruler row uses the same horizontal padding as the list, and a 200-wide channel
            // label matching the 200-wide channel card in each row. This keeps ruler time zero at
            // the same x as timeline offset zero.
            androidx.compose.ui.Modifier headerRowBase = app.compat.ComposeFoundationCompat.padding(SizeKt.fillMaxWidth(headerRowModifier, 1.0F), rowPadding = AppTheme.horizontalPadding, 0.0F, rowPadding, 0.0F, 10);
            float headerRowHeight = 38;
            androidx.compose.ui.Modifier headerRowSized = ComposeFoundationCompat.height(headerRowBase, headerRowHeight);
            androidx.compose.ui.Alignment.Companion.getClass();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long headerRowKey = composer.getCompositeKeyHashCode();
            int headerRowKeyHash = (int) (headerRowKey ^ headerRowKey >>> 32);
            CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerRowSized);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, headerRowPolicy, setMeasurePolicy2);
            kotlin.jvm.functions.Function2 setLocals2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, headerRowLocals, setLocals2);
            Integer headerRowKeyHashBoxed = headerRowKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.set(composer, headerRowKeyHashBoxed, setKeyHash2);
            kotlin.jvm.functions.Function1 initNode2 = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode2);
            kotlin.jvm.functions.Function2 setModifier2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, headerRowMaterialized, setModifier2);
            long channelLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long channelLabelSpacing = TextUnitKt.getSp(2.3);
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight channelLabelWeight = FontWeight.Companion.getMedium();
            TvMaterialCompat.Text("CHANNEL", ComposeFoundationCompat.width(headerRowModifier, 200), summaryColor, channelLabelSize, 0, channelLabelWeight, null,
                    channelLabelSpacing, null, 0, 0L, 0, false, 0, 0, null, null, 130896, composer, 12783030, 0);
            // Only the slot strip scrolls, and it uses the shared scroll state. Any scroll of a
            // row's timeline therefore shifts these labels by the same amount.
            androidx.compose.ui.Modifier slotsModifier = ComposeFoundationCompat.height(ScrollKt.horizontalScroll(headerRowModifier, scrollState, true, null, false), headerRowHeight);
            MeasurePolicy slotsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            long slotsKey = composer.getCompositeKeyHashCode();
            int slotsKeyHash = (int) (slotsKey ^ slotsKey >>> 32);
            CompositionLocalMap slotsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier slotsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, slotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, slotsPolicy, setMeasurePolicy2);
            app.compat.ComposeRuntimeCompat.set(composer, slotsLocals, setLocals2);
            app.compat.ComposeRuntimeCompat.set(composer, slotsKeyHash, setKeyHash2);
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode2);
            app.compat.ComposeRuntimeCompat.set(composer, slotsMaterialized, setModifier2);
            // 24 half-hour slots cover the twelve-hour window
            Iterable slotIndices = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(0, 23));
            composer.startReplaceGroup(1215203555);
            Iterator iterator = slotIndices.iterator();
            androidx.compose.ui.graphics.Shape rectangleShape;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The rectangle shape is fetched on every loop test, including the final one, so
                // it is still set after the loop for the divider.
                rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                if (!hasNext) {
                    break;
                }
                int slot = ((Number) iterator.next()).intValue();
                // Example: slot 3 with a 13:30 start gives 13:30 plus 90 minutes, labelled 15:00.
                // Each slot is 120 wide, which at 4 units per minute is exactly 30 minutes, so the
                // 24 slots span 2880, the width of a twelve-hour row track.
                long slotTime = slot * 30 * 60000L + windowStart;
                Modifier.Companion slotModifierBase = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier slotModifier = ComposeFoundationCompat.height(ComposeFoundationCompat.width(slotModifierBase, 120), headerRowHeight);
                long slotColor;
                // Even slots take the surface colour and odd slots are transparent, which gives
                // alternating half-hour bands.
                if (slot % 2 == 0) {
                    slotColor = AppTheme.surface;
                } else {
                    androidx.compose.ui.graphics.Color.Companion.getClass();
                    slotColor = ComposeUiCompat.getTransparent();
                }
                androidx.compose.ui.Modifier slotBackground = app.compat.ComposeFoundationCompat.background(slotModifier, slotColor, rectangleShape);
                androidx.compose.ui.Alignment.Companion.getClass();
                MeasurePolicy slotPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                long slotKey = composer.getCompositeKeyHashCode();
                int slotKeyHash = (int) (slotKey ^ slotKey >>> 32);
                CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier slotMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, slotBackground);
                ComposeUiNode.Companion.getClass();
                Function0 slotFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(slotFactory);
                } else {
                    composer.useNode();
                }
                app.compat.ComposeRuntimeCompat.set(composer, slotPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.compat.ComposeRuntimeCompat.set(composer, slotLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                app.compat.ComposeRuntimeCompat.set(composer, slotKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                app.compat.ComposeRuntimeCompat.reconcile(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                app.compat.ComposeRuntimeCompat.set(composer, slotMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                Date date = new Date(slotTime);
                String slotLabel = timeFormat.format(date);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(slotLabel, "format(...)");
                long slotLabelColor = AppTheme.textSecondary;
                long slotLabelSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                TvMaterialCompat.Text(slotLabel, app.compat.ComposeFoundationCompat.padding(slotModifierBase, 8, 10, 0.0F, 0.0F, 12), slotLabelColor, slotLabelSize, 0, null,
                        FontFamily.Companion.getMonospace(), 0L, null, 0, 0L, 0, false, 0, 0, null, null, 130992, composer, 1576368, 0);
                // Closes this slot's box before the next slot begins.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the slot strip, then the ruler row.
            composer.endNode();
            composer.endNode();
            Modifier.Companion belowModifier = androidx.compose.ui.Modifier.Companion;
            BoxKt.Box(app.compat.ComposeFoundationCompat.background(ComposeFoundationCompat.height(SizeKt.fillMaxWidth(belowModifier, 1.0F), 1), AppTheme.divider, rectangleShape), composer, 6);
            // With no channels, a padded message replaces the list. Each branch has its own
            // replace group key, so their remembered values are kept apart.
            if (((List) channelsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-2093176768);
                String emptyText = texts[76];
                long emptyColor = AppTheme.textSecondary;
                TvMaterialCompat.Text(emptyText, app.compat.ComposeFoundationCompat.padding(belowModifier, AppTheme.horizontalPadding, headerBottomPadding, 0.0F, 0.0F, 12),
                        emptyColor, 0L, 0, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, 131064, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2092963612);
                float listPadding;
                androidx.compose.ui.Modifier listModifier = app.compat.ComposeFoundationCompat.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), listPadding = AppTheme.horizontalPadding, 0.0F, listPadding, 0.0F, 10);
                Arrangement.HorizontalOrVertical listArrangement = ComposeFoundationCompat.spacedBy(0);
                PaddingValues contentPadding = ComposeFoundationCompat.PaddingValues(topSpacerHeight);
                composer.startReplaceGroup(1317968059);
                // The list body is rebuilt when any captured input changes: either state object,
                // the window bounds, the scroll state, the view model, or the callback. The
                // callback's masked flags read 4 only when its instance changed.
                boolean contentChanged = composer.changed(channelsState) | composer.changed(programmesState)
                        | composer.changed(windowStart) | composer.changed(windowEnd) | composer.changed(scrollState)
                        | composer.changedInstance(viewModel) | (dirtyWithDefaults & 0xe) == 4;
                Object contentSlot = composer.rememberedValue();
                Object listContent;
                cachedContent: {
                    if (!contentChanged) {
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (contentSlot != emptySlot) {
                            listContent = contentSlot;
                            break cachedContent;
                        }
                    }
                    GuideGridViewModel capturedModel;
                    // GuideListContent holds the state objects themselves and nowState, not values
                    // read from them, together with the window, scroll state, view model and
                    // callback.
                    listContent = new GuideListContent(channelsState, windowStart, windowEnd, scrollState,
                            capturedModel = viewModel, onPlayChannel, programmesState, nowState);
                    viewModel = capturedModel;
                    composer.updateRememberedValue(listContent);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) listContent;
                composer.endReplaceGroup();
                // The list fills the remaining space with the theme's horizontal padding on both
                // sides, no gap between items, and content padding built from the 40 above.
                LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, listArrangement, null, null, false, null, content,
                        composer, 24966, 490);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened before the top spacer.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            viewModel = model;
        }
        // When the composer returns a scope, it keeps a GuideScreenRestart built from the
        // callback, the view model actually used and the caller's flags, to run this composable
        // again on recomposition.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideScreenRestart(onPlayChannel, viewModel, changed));
        }
    }

    /**
     * Draws one channel row 60 high: a 200-wide clickable channel card, then a horizontally
     * scrolling timeline. The timeline holds one card per programme overlapping the window and,
     * when now lies inside it, an accent marker. Every card triggers the same onClick. Each of the
     * seven parameters has a three-bit change group starting at bit 1, set to the higher value
     * when that argument changed.
     */
    public static final void ChannelProgrammeRow(ChannelEntity channel, List programmes, long windowStart,
            long windowEnd, long now, ScrollState scrollState, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2120133088);
        int dirty = changed | (composer.changed(channel) ? 4 : 2) | (composer.changedInstance(programmes) ? 32 : 16)
                | (composer.changed(windowStart) ? 256 : 128) | (composer.changed(windowEnd) ? 2048 : 1024)
                | (composer.changed(now) ? 16384 : 8192) | (composer.changed(scrollState) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 keeps the two low bits of each of the seven three-bit parameter groups. The
        // value 599186 means every one of them reports "unchanged". Only then, and only if
        // composer.getSkipping() allows it, is the row body skipped.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowSize = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifier, 1.0F), 60);
            androidx.compose.ui.graphics.Color.Companion.getClass();
            long transparent = ComposeUiCompat.getTransparent();
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier rowModifier = app.compat.ComposeFoundationCompat.background(rowSize, transparent, rectangleShape);
            androidx.compose.ui.Alignment.Companion.getClass();
            Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compat.ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compat.ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.compat.ComposeRuntimeCompat.set(composer, rowKeyHashBoxed, setKeyHash);
            kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compat.ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);
            // The card's slot is 200 wide, the same as the ruler's channel label, so the timeline
            // starts at the same x as the ruler's slots.
            androidx.compose.ui.Modifier cardSize = SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifier, 200), 1.0F);
            float cellRadius = 8;
            androidx.compose.ui.Modifier cardClickable = Dimensions.clickable(0, onClick, app.compat.ComposeFoundationCompat.padding(cardSize, 0.0F, 0.0F, cellRadius, 0.0F, 11),
                    true, composer, 0);
            float cardRadius = 10;
            androidx.compose.foundation.shape.RoundedCornerShape cardBorderShape = ComposeFoundationCompat.RoundedCornerShape(cardRadius);
            float borderWidth = 1;
            // Focus is shown by a border 1 wide following the card's 10-radius corners.
            androidx.compose.ui.Modifier cardModifier = FocusBorders.focusBorder(cardClickable, cardBorderShape, null, borderWidth, 2);
            CardShape cardShape = CardDefaults.INSTANCE.shape(ComposeFoundationCompat.RoundedCornerShape(cardRadius), ComposeFoundationCompat.RoundedCornerShape(cardRadius), ComposeFoundationCompat.RoundedCornerShape(cardRadius));
            CardColors cardColors = TvMaterialCompat.cardColors(AppTheme.surface, 0L, 0L, 0L, 0L, 0L, 62, composer, 6);
            Object cardContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-405312954, true, new app.tasks.ScreenContent(channel), composer, 54);
            // Shifts onClick's change bits, bits 19 to 21, down to bits 1 to 3. That is the group
            // Card reads for its first argument, which is onClick here as well. The same flags are
            // reused for every programme card below.
            int cardFlags = dirty >> 18 & 0xe | 0x30000000;
            SurfaceKt.Card(onClick, cardModifier, null, cardShape, cardColors, null, (kotlin.jvm.functions.Function3) cardContent, composer, cardFlags, 36);
            // Each row's timeline scrolls with the shared state, so scrolling one row moves the
            // ruler and every other row by the same amount.
            androidx.compose.ui.Modifier timelineModifier = ScrollKt.horizontalScroll(SizeKt.fillMaxHeight(modifier, 1.0F), scrollState, true, null, false);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            MeasurePolicy timelinePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long timelineKey = composer.getCompositeKeyHashCode();
            int timelineKeyHash = (int) (timelineKey ^ timelineKey >>> 32);
            CompositionLocalMap timelineLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier timelineMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, timelineModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, timelinePolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, timelineLocals, setLocals);
            app.compat.ComposeRuntimeCompat.set(composer, timelineKeyHash, setKeyHash);
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            app.compat.ComposeRuntimeCompat.set(composer, timelineMaterialized, setModifier);
            // 240 per hour, at least one hour wide
            double windowHours = (windowEnd - windowStart) / 3.6E06;
            // Example: the twelve-hour window gives 12 × 240 = 2880, equal to the ruler's 24 slots
            // of 120; a 30-minute window would be widened to 240.
            androidx.compose.ui.Modifier trackModifier = SizeKt.fillMaxHeight(ComposeFoundationCompat.width(modifier, (int) ((windowHours < 1.0 ? 1.0 : windowHours) * 240)),
                    1.0F);
            MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long trackKey = composer.getCompositeKeyHashCode();
            int trackKeyHash = (int) (trackKey ^ trackKey >>> 32);
            CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier trackMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.compat.ComposeRuntimeCompat.set(composer, trackPolicy, setMeasurePolicy);
            app.compat.ComposeRuntimeCompat.set(composer, trackLocals, setLocals);
            app.compat.ComposeRuntimeCompat.set(composer, trackKeyHash, setKeyHash);
            app.compat.ComposeRuntimeCompat.reconcile(composer, initNode);
            app.compat.ComposeRuntimeCompat.set(composer, trackMaterialized, setModifier);
            composer.startReplaceGroup(1726635488);
            // Only programmes overlapping the visible window
            ArrayList visible = new ArrayList<>();
            Iterator iterator = programmes.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                EpgEntity candidate = (EpgEntity) item;
                // Overlap is strict at both ends: a programme ending exactly at windowStart, or
                // starting exactly at windowEnd, is left out. Input order is kept.
                if (candidate.getEndMs() > windowStart && candidate.getStartMs() < windowEnd) {
                    visible.add(item);
                }
            }
            int size = visible.size();
            int index = 0;
            while (index < size) {
                Object item = visible.get(index);
                index++;
                EpgEntity programme = (EpgEntity) item;
                long startMs = programme.getStartMs();
                // Start and end are clamped to the window. A show already running at 13:30
                // therefore begins at offset 0, and none reaches past the track's end.
                if (startMs < windowStart) {
                    startMs = windowStart;
                }
                long endMs = programme.getEndMs();
                if (endMs > windowEnd) {
                    endMs = windowEnd;
                }
                // 4 units per minute, cells at least 4 wide
                float offset = (int) ((startMs - windowStart) / 60000.0F * 4.0F);
                // Example with windowStart 13:30: a show from 14:00 to 15:15 gets offset 30 × 4 =
                // 120 and width 75 × 4 = 300. The offset is cut to a whole unit, so a start 45
                // seconds in gives 3. A show shorter than a minute is widened to 4.
                int width = (int) ((endMs - startMs) / 60000.0F * 4.0F);
                if (width < 4) {
                    width = 4;
                }
                float widthDp = width;
                long programmeStart = programme.getStartMs();
                boolean isNow;
                // The current-programme test uses the unclamped times and includes both ends, so
                // at an exact boundary the ending show and the starting show both match.
                if (now <= programme.getEndMs() && programmeStart <= now) {
                    isNow = true;
                } else {
                    isNow = false;
                }
                Modifier.Companion cellCompanion = androidx.compose.ui.Modifier.Companion;
                float cellPadding = 4;
                // The cell is placed inside the top-start track box by leading padding equal to
                // offset. It then gets its computed width and the row's full height, is clickable
                // with onClick, and gets a focus border rounded to 8.
                androidx.compose.ui.Modifier cellModifier = FocusBorders.focusBorder(Dimensions.clickable(0, onClick, SizeKt.fillMaxHeight(ComposeFoundationCompat.width(ComposeFoundationCompat.padding(cellCompanion, offset,
                        cellPadding, 2, cellPadding), widthDp), 1.0F), true, composer, 0), ComposeFoundationCompat.RoundedCornerShape(cellRadius), null,
                        borderWidth, 2);
                CardShape cellShape = CardDefaults.INSTANCE.shape(ComposeFoundationCompat.RoundedCornerShape(cellRadius), ComposeFoundationCompat.RoundedCornerShape(cellRadius), ComposeFoundationCompat.RoundedCornerShape(cellRadius));
                CardColors cellColors;
                // The current programme's card colours use highlight, accent and white; every
                // other programme uses the surface colour, like the channel card.
                if (isNow) {
                    composer.startReplaceGroup(2087661601);
                    long highlight = AppTheme.highlight;
                    long accent = AppTheme.accent;
                    androidx.compose.ui.graphics.Color.Companion.getClass();
                    cellColors = TvMaterialCompat.cardColors(highlight, 0L, accent, ComposeUiCompat.getWhite(), 0L, 0L, 50, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2087672622);
                    cellColors = TvMaterialCompat.cardColors(AppTheme.surface, 0L, 0L, 0L, 0L, 0L, 62, composer, 6);
                    composer.endReplaceGroup();
                }
                // Each programme card's content is a remembered composable lambda built from that
                // programme and its isNow flag.
                SurfaceKt.Card(onClick, cellModifier, null, cellShape, cellColors, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1896682546, true, new app.player.ui.PlayerContentLambda(programme, isNow), composer, 54), composer,
                        cardFlags, 36);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1726750451);
            // Marker for the current time
            if (windowStart <= now && now <= windowEnd) {
                // Uses the same 4 units per minute. With now at 14:47:12 and a 13:30 start, the
                // marker sits 77.2 × 4 = 308 units in, 2 wide and full height. It is added after
                // the cards, so it draws above them.
                BoxKt.Box(app.compat.ComposeFoundationCompat.background(SizeKt.fillMaxHeight(ComposeFoundationCompat.width(app.compat.ComposeFoundationCompat.padding(androidx.compose.ui.Modifier.Companion, (int) ((now - windowStart) / 60000.0F * 4.0F), 0.0F, 0.0F, 0.0F, 14), 2), 1.0F), AppTheme.accent, rectangleShape), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the track box, the timeline box and the row, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        // When a scope comes back, it keeps a ProgramSlotLambda built from this call's arguments
        // and the caller's flags, to run this row again on recomposition.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgramSlotLambda(channel, programmes, windowStart, windowEnd, now, scrollState,
                    onClick, changed));
        }
    }
}
