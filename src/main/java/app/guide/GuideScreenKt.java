package app.guide;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n1_2;

import com.quavezo.player.data.db.ChannelEntity;
import com.quavezo.player.data.db.EpgEntity;
import com.quavezo.player.feature.guide.GuideGridViewModel;

import f2.q_2;

import app.checks.m_2;

import j2.v0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import l1.p_2;

import l2.c0_2;
import l2.g_2;

import app.theme.l_2;
import app.theme.m1_2;
import app.theme.u_2;
import app.theme.x_2;

import app.di.viewmodel.f_2;

import programme.ProgrammeCardContent;

import s.u1_2;

import s1.b0_2;
import s1.o0_2;

import shared.ChannelCardContent;
import shared.EffectBlock;
import shared.RestartBlock;

import strings.AppStrings;
import strings.LocalStrings;

import theme.AppTheme;
import theme.ThemeConfig;

import x0.a1_2;
import x0.d1_2;
import x0.k1_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;
import x0.s_2;
import x0.t_2;
import x0.x0_2;
import x0.y1_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.h_2;
import y.j1_2;
import y.w_2;

public abstract class GuideScreenKt {
    /**
     * This single instance is shared. SimpleDateFormat keeps internal state while formatting, so
     * all uses must stay on one thread. The locale is fixed when the class loads.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public static final void GuideScreen(fa.c_2 onPlayChannel, GuideGridViewModel model, n_2 composer, int changed) {
        m_2.f(onPlayChannel, "onPlayChannel");
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(-167014351);
        // The two lowest bits record whether onPlayChannel changed (4) or not (2). 0x10 is always
        // set for the model slot. In the next line, 18 means onPlayChannel is unchanged with the
        // model bit set. Any other value forces the body to run.
        int dirty = changed | (composerImpl.i(onPlayChannel) ? 4 : 2) | 0x10;
        GuideGridViewModel viewModel;
        if ((dirty & 0x13) != 18 || !composerImpl.H()) {
            composerImpl.b0();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.Z();
                // Clearing bits 0x70 drops the model slot's change state, because the view model
                // came in as the caller's argument.
                dirtyWithDefaults = dirty & ~0x70;
                viewModel = model;
            } else {
                // Default view model, resolved from the current ViewModelStoreOwner
                composerImpl.g0(1890788296);
                n1_2 storeOwner = s4.a_2.a(composerImpl);
                if (storeOwner == null) {
                    // Without a store owner, no default view model can be created, so composition
                    // fails here rather than running with a null model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                f_2 factory = m4.a_2.v(storeOwner, composerImpl);
                composerImpl.g0(1729797275);
                // Owners that are j_2 supply their own extras. All others fall back to r4.b_2.b.
                r4.d_2 extras = storeOwner instanceof j_2 ? ((j_2) storeOwner).e() : r4.b_2.b;
                b1_2 created = l_2.I(GuideGridViewModel.class, storeOwner, factory, extras, composerImpl);
                composerImpl.q(false);
                composerImpl.q(false);
                viewModel = (GuideGridViewModel) created;
                // Here the model slot's bits are also cleared after the default has been resolved.
                dirtyWithDefaults = dirty & ~0x70;
            }
            composerImpl.r();
            d1_2 marker = t_2.a;
            a1_2 channelsState = u_2.u(viewModel.getChannels(), composerImpl);
            a1_2 programmesState = u_2.u(viewModel.getProgrammes(), composerImpl);
            List channels = (List) channelsState.getValue();
            composerImpl.f0(2072929600);
            // The effect block is recreated only when viewModel or channelsState changes.
            // Otherwise the stored instance is reused.
            boolean effectChanged = composerImpl.i(viewModel) | composerImpl.g(channelsState);
            Object effectSlot = composerImpl.T();
            x0_2 emptySlot = x0.m_2.b;
            cached: {
                if (!effectChanged) {
                    n_2.Companion.getClass();
                    if (effectSlot != emptySlot) {
                        break cached;
                    }
                }
                effectSlot = new EffectBlock(viewModel, channelsState, null, 28);
                composerImpl.q0(effectSlot);
            }
            fa.e_2 effect = (fa.e_2) effectSlot;
            composerImpl.q(false);
            s_2.e(effect, channels, composerImpl);
            composerImpl.f0(2072931009);
            Object nowSlot = composerImpl.T();
            n_2.Companion.getClass();
            if (nowSlot == emptySlot) {
                long currentTimeMillis = System.currentTimeMillis();
                nowSlot = new k1_2(currentTimeMillis);
                composerImpl.q0(nowSlot);
            }
            k1_2 nowState = (k1_2) nowSlot;
            composerImpl.q(false);
            // The window derives from this remembered value, not the live clock. The value is
            // seeded only while its slot is still empty, with the time at that moment.
            long now = nowState.g();
            composerImpl.f0(2072936326);
            boolean nowChanged = composerImpl.f(now);
            Object startSlot = composerImpl.T();
            // The start is recomputed only when now changes or the slot is empty. The end below
            // follows the start in the same way, so the two always stay 12 hours apart.
            if (nowChanged || startSlot == emptySlot) {
                // The timeline starts half an hour before the current full hour
                startSlot = nowState.g() / 3600000L * 3600000L - 1800000L;
                composerImpl.q0(startSlot);
            }
            long windowStart = ((Number) startSlot).longValue();
            composerImpl.q(false);
            composerImpl.f0(2072939042);
            boolean startChanged = composerImpl.f(windowStart);
            Object endSlot = composerImpl.T();
            if (startChanged || endSlot == emptySlot) {
                // ...and spans twelve hours
                endSlot = 43200000L + windowStart;
                composerImpl.q0(endSlot);
            }
            long windowEnd = ((Number) endSlot).longValue();
            composerImpl.q(false);
            AppStrings strings = (AppStrings) composerImpl.k(LocalStrings.current);
            float themeSpacing = AppTheme.spacing;
            int themeVariant = ThemeConfig.variant;
            p_2 modifier = l1.s_2.Companion;
            d0_2 fillMaxSize = j1_2.c;
            modifier.getClass();
            y.b_2 topArrangement = h_2.c;
            l1.d_2.Companion.getClass();
            l1.f_2 startAlignment = l1.c_2.n;
            w_2 columnPolicy = y.u_2.a(topArrangement, startAlignment, composerImpl, 0);
            long columnKey = composerImpl.T;
            s1_2 columnLocals = composerImpl.m();
            l1.s_2 columnModifier = l1.a_2.c(fillMaxSize, composerImpl);
            g_2.Companion.getClass();
            // This folds the 64-bit key into an int by XOR-ing its high and low halves.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, columnPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, columnLocals, composerImpl);
            Integer columnKeyHashBoxed = columnKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, columnKeyHashBoxed, setKeyHash);
            l2.d_2 initNode = l2.f_2.g;
            s_2.D(initNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, columnModifier, composerImpl);
            float topSpacerHeight = 40;
            y.c_2.d(j1_2.g(modifier, topSpacerHeight), composerImpl);
            float padding = AppTheme.horizontalPadding;
            float headerBottomPadding = 20;
            l1.s_2 headerModifier = y.c_2.r(modifier, padding, 0.0F, padding, headerBottomPadding, 2);
            w_2 headerPolicy = y.u_2.a(topArrangement, startAlignment, composerImpl, 0);
            long headerKey = composerImpl.T;
            int headerKeyHash = (int) (headerKey ^ headerKey >>> 32);
            s1_2 headerLocals = composerImpl.m();
            l1.s_2 headerMaterialized = l1.a_2.c(headerModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, headerPolicy, composerImpl);
            s_2.H(setLocals, headerLocals, composerImpl);
            p.a_2.s(headerKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            s_2.H(setModifier, headerMaterialized, composerImpl);
            long labelColor = AppTheme.textSecondary;
            long labelSize = z5.e_2.S(11);
            long labelSpacing = z5.e_2.R(2.3);
            a3.r_2.Companion.getClass();
            m1_2.b("TV GUIDE", null, labelColor, labelSize, a3.r_2.j, null, labelSpacing, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 12782982, 0, 130898);
            y.c_2.d(j1_2.g(modifier, 6), composerImpl);
            y.f_2 titleArrangement = h_2.g(16);
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 titlePolicy = f1_2.a(titleArrangement, centerVertically, composerImpl, 54);
            long titleKey = composerImpl.T;
            int titleKeyHash = (int) (titleKey ^ titleKey >>> 32);
            s1_2 titleLocals = composerImpl.m();
            l1.s_2 titleMaterialized = l1.a_2.c(modifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, titlePolicy, composerImpl);
            s_2.H(setLocals, titleLocals, composerImpl);
            p.a_2.s(titleKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            s_2.H(setModifier, titleMaterialized, composerImpl);
            String[] titleTexts = strings.texts;
            String[] texts = strings.texts;
            // The index has to exist in strings.texts, or an ArrayIndexOutOfBoundsException is
            // thrown.
            String title = titleTexts[244];
            long titleSize = z5.e_2.S(48);
            long titleLineHeight = z5.e_2.S(48);
            long titleSpacing = z5.e_2.R(-1.4);
            m1_2.b(title, null, AppTheme.textPrimary, titleSize, null, a3.g_2.c, titleSpacing, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composerImpl, 1576320, 6, 129842);
            int programmeCount = 0;
            // This counts every programme in the map, including those outside the visible window
            // and those for channels not in the list.
            for (List programmes : (Collection<List>) ((Map) programmesState.getValue()).values()) {
                programmeCount += programmes.size();
            }
            // texts[73] receives the programme count first and the channel count second. Its
            // format needs two arguments in that order.
            String summary = String.format(texts[73], Arrays.copyOf(new Object[]{Integer.valueOf(programmeCount),
                    Integer.valueOf(((List) channelsState.getValue()).size())}, 2));
            long summarySize = z5.e_2.S(13);
            long summaryColor = AppTheme.textSecondary;
            m1_2.b(summary, null, summaryColor, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3456, 0, 131058);
            composerImpl.q(true);
            composerImpl.q(true);
            // Shared by the time header and every channel row so they scroll together
            u1_2 scrollState = s.j_2.q(composerImpl);
            p_2 headerRowModifier = l1.s_2.Companion;
            float rowPadding;
            l1.s_2 headerRowBase = y.c_2.r(j1_2.e(headerRowModifier, 1.0F), rowPadding = AppTheme.horizontalPadding,
                    0.0F, rowPadding, 0.0F, 10);
            float headerRowHeight = 38;
            l1.s_2 headerRowSized = j1_2.g(headerRowBase, headerRowHeight);
            l1.d_2.Companion.getClass();
            y.b_2 startArrangement = h_2.a;
            g1_2 headerRowPolicy = f1_2.a(startArrangement, centerVertically, composerImpl, 48);
            d1_2 marker2 = t_2.a;
            long headerRowKey = composerImpl.T;
            int headerRowKeyHash = (int) (headerRowKey ^ headerRowKey >>> 32);
            s1_2 headerRowLocals = composerImpl.m();
            l1.s_2 headerRowMaterialized = l1.a_2.c(headerRowSized, composerImpl);
            g_2.Companion.getClass();
            c0_2 nodeFactory2 = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory2);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy2 = l2.f_2.e;
            s_2.H(setMeasurePolicy2, headerRowPolicy, composerImpl);
            l2.e_2 setLocals2 = l2.f_2.d;
            s_2.H(setLocals2, headerRowLocals, composerImpl);
            Integer headerRowKeyHashBoxed = headerRowKeyHash;
            l2.e_2 setKeyHash2 = l2.f_2.f;
            s_2.x(composerImpl, headerRowKeyHashBoxed, setKeyHash2);
            l2.d_2 initNode2 = l2.f_2.g;
            s_2.D(initNode2, composerImpl);
            l2.e_2 setModifier2 = l2.f_2.c;
            s_2.H(setModifier2, headerRowMaterialized, composerImpl);
            long channelLabelSize = z5.e_2.S(11);
            long channelLabelSpacing = z5.e_2.R(2.3);
            a3.r_2.Companion.getClass();
            a3.r_2 channelLabelWeight = a3.r_2.j;
            // This 200-wide label column must match the 200-wide channel card in
            // ChannelProgrammeRow. Otherwise the time header and the cells shift against each
            // other.
            m1_2.b("CHANNEL", j1_2.o(headerRowModifier, 200), summaryColor, channelLabelSize, channelLabelWeight, null,
                    channelLabelSpacing, null, 0L, 0, false, 0, 0, null, null, composerImpl, 12783030, 0, 130896);
            l1.s_2 slotsModifier = j1_2.g(s.j_2.r(headerRowModifier, scrollState, false), headerRowHeight);
            g1_2 slotsPolicy = f1_2.a(startArrangement, centerVertically, composerImpl, 48);
            long slotsKey = composerImpl.T;
            int slotsKeyHash = (int) (slotsKey ^ slotsKey >>> 32);
            s1_2 slotsLocals = composerImpl.m();
            l1.s_2 slotsMaterialized = l1.a_2.c(slotsModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory2);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy2, slotsPolicy, composerImpl);
            s_2.H(setLocals2, slotsLocals, composerImpl);
            p.a_2.s(slotsKeyHash, composerImpl, setKeyHash2, composerImpl, initNode2);
            s_2.H(setModifier2, slotsMaterialized, composerImpl);
            // 24 half-hour slots cover the twelve-hour window
            Iterable slotIndices = t9.s_2.j1(new la.f_2(0, 23, 1));
            composerImpl.f0(1215203555);
            Iterator iterator = slotIndices.iterator();
            s1.m1_2 rectangleShape;
            while (true) {
                boolean hasNext = iterator.hasNext();
                rectangleShape = o0_2.b;
                if (!hasNext) {
                    break;
                }
                int slot = ((Number) iterator.next()).intValue();
                // slot * 30 is an int minute count. Multiplying it by the long 60000L gives
                // milliseconds, so slot 23 lands 690 minutes, or 11.5 hours, after windowStart.
                long slotTime = slot * 30 * 60000L + windowStart;
                p_2 slotModifierBase = l1.s_2.Companion;
                l1.s_2 slotModifier = j1_2.g(j1_2.o(slotModifierBase, 120), headerRowHeight);
                long slotColor;
                // The window always starts on a half hour, so even slots are the :30 labels and
                // odd slots the full hours. With a 09:30 start, slot 0 reads 09:30 and slot 1
                // reads 10:00.
                if (slot % 2 == 0) {
                    slotColor = AppTheme.surface;
                } else {
                    b0_2.Companion.getClass();
                    slotColor = b0_2.f;
                }
                l1.s_2 slotBackground = s.j_2.f(slotModifier, slotColor, rectangleShape);
                l1.d_2.Companion.getClass();
                v0_2 slotPolicy = y.n_2.d(l1.c_2.b, false);
                d1_2 marker3 = t_2.a;
                long slotKey = composerImpl.T;
                int slotKeyHash = (int) (slotKey ^ slotKey >>> 32);
                s1_2 slotLocals = composerImpl.m();
                l1.s_2 slotMaterialized = l1.a_2.c(slotBackground, composerImpl);
                g_2.Companion.getClass();
                c0_2 slotFactory = l2.f_2.b;
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(slotFactory);
                } else {
                    composerImpl.t0();
                }
                s_2.H(l2.f_2.e, slotPolicy, composerImpl);
                s_2.H(l2.f_2.d, slotLocals, composerImpl);
                s_2.x(composerImpl, slotKeyHash, l2.f_2.f);
                s_2.D(l2.f_2.g, composerImpl);
                s_2.H(l2.f_2.c, slotMaterialized, composerImpl);
                Date date = new Date(slotTime);
                String slotLabel = timeFormat.format(date);
                m_2.e(slotLabel, "format(...)");
                long slotLabelColor = AppTheme.textSecondary;
                long slotLabelSize = z5.e_2.S(11);
                m1_2.b(slotLabel, y.c_2.r(slotModifierBase, 8, 10, 0.0F, 0.0F, 12), slotLabelColor, slotLabelSize, null,
                        a3.g_2.d, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1576368, 0, 130992);
                composerImpl.q(true);
            }
            q_2.Q(composerImpl, false, true, true);
            p_2 belowModifier = l1.s_2.Companion;
            y.n_2.a(s.j_2.f(j1_2.g(j1_2.e(belowModifier, 1.0F), 1), AppTheme.divider, rectangleShape), composerImpl, 6);
            // With no channels, only the message is shown. The time header above is still drawn.
            if (((List) channelsState.getValue()).isEmpty()) {
                composerImpl.f0(-2093176768);
                // The same rule about the index existing applies here to texts[76].
                String emptyText = texts[76];
                long emptyColor = AppTheme.textSecondary;
                m1_2.b(emptyText, y.c_2.r(belowModifier, AppTheme.horizontalPadding, headerBottomPadding, 0.0F, 0.0F, 12),
                        emptyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0,
                        131064);
                composerImpl.q(false);
            } else {
                composerImpl.f0(-2092963612);
                float listPadding;
                l1.s_2 listModifier = y.c_2.r(j1_2.c, listPadding = AppTheme.horizontalPadding, 0.0F, listPadding, 0.0F,
                        10);
                y.f_2 listArrangement = h_2.g(0);
                y.b1_2 contentPadding = y.c_2.c(topSpacerHeight);
                composerImpl.f0(1317968059);
                // Every value captured by GuideListContent below must be part of this check. If
                // one is left out, the list keeps using an old value after that input changes.
                boolean contentChanged = composerImpl.g(channelsState) | composerImpl.g(programmesState)
                        | composerImpl.f(windowStart) | composerImpl.f(windowEnd) | composerImpl.g(scrollState)
                        | composerImpl.i(viewModel) | (dirtyWithDefaults & 0xe) == 4;
                Object contentSlot = composerImpl.T();
                Object listContent;
                cachedContent: {
                    if (!contentChanged) {
                        n_2.Companion.getClass();
                        if (contentSlot != emptySlot) {
                            listContent = contentSlot;
                            break cachedContent;
                        }
                    }
                    GuideGridViewModel capturedModel;
                    listContent = new GuideListContent(channelsState, windowStart, windowEnd, scrollState,
                            capturedModel = viewModel, onPlayChannel, programmesState, nowState);
                    // viewModel is reassigned to the captured instance, so the restart block below
                    // refers to the same model the list content uses.
                    viewModel = capturedModel;
                    composerImpl.q0(listContent);
                }
                fa.c_2 content = (fa.c_2) listContent;
                composerImpl.q(false);
                a.a_2.c(listModifier, null, contentPadding, listArrangement, null, null, false, null, content,
                        composerImpl, 24966, 490);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            d1_2 marker4 = t_2.a;
        } else {
            composerImpl.Z();
            viewModel = model;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart block receives the original changed value, not dirty. The bits computed
            // here are rebuilt on every call.
            scope.d = new RestartBlock(onPlayChannel, viewModel, changed, 24);
        }
    }

    public static final void ChannelProgrammeRow(ChannelEntity channel, List programmes, long windowStart,
            long windowEnd, long now, u1_2 scrollState, fa.a_2 onClick, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.h0(2120133088);
        int dirty = changed | (composerImpl.g(channel) ? 4 : 2) | (composerImpl.i(programmes) ? 32 : 16)
                | (composerImpl.f(windowStart) ? 256 : 128) | (composerImpl.f(windowEnd) ? 2048 : 1024)
                | (composerImpl.f(now) ? 16384 : 8192) | (composerImpl.g(scrollState) ? 131072 : 65536)
                | (composerImpl.i(onClick) ? 1048576 : 524288);
        // 0x92493 keeps the two low bits of each of the seven three-bit parameter groups. The
        // value 599186 means every one of them reports "unchanged". Only then, and only if
        // composerImpl.H() allows it, is the row body skipped.
        if ((0x92493 & dirty) == 599186 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            d1_2 marker = t_2.a;
            float themeSpacing = AppTheme.spacing;
            int themeVariant = ThemeConfig.variant;
            p_2 modifier = l1.s_2.Companion;
            l1.s_2 rowSize = j1_2.g(j1_2.e(modifier, 1.0F), 60);
            b0_2.Companion.getClass();
            long transparent = b0_2.f;
            s1.m1_2 rectangleShape = o0_2.b;
            l1.s_2 rowModifier = s.j_2.f(rowSize, transparent, rectangleShape);
            l1.d_2.Companion.getClass();
            l1.g_2 centerVertically = l1.c_2.l;
            g1_2 rowPolicy = f1_2.a(h_2.a, centerVertically, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            s1_2 rowLocals = composerImpl.m();
            l1.s_2 rowMaterialized = l1.a_2.c(rowModifier, composerImpl);
            g_2.Companion.getClass();
            c0_2 nodeFactory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            s_2.H(setMeasurePolicy, rowPolicy, composerImpl);
            l2.e_2 setLocals = l2.f_2.d;
            s_2.H(setLocals, rowLocals, composerImpl);
            Integer rowKeyHashBoxed = rowKeyHash;
            l2.e_2 setKeyHash = l2.f_2.f;
            s_2.x(composerImpl, rowKeyHashBoxed, setKeyHash);
            l2.d_2 initNode = l2.f_2.g;
            s_2.D(initNode, composerImpl);
            l2.e_2 setModifier = l2.f_2.c;
            s_2.H(setModifier, rowMaterialized, composerImpl);
            // The width must stay equal to the "CHANNEL" header column so the timelines start at
            // the same x position.
            l1.s_2 cardSize = j1_2.b(j1_2.o(modifier, 200), 1.0F);
            float cellRadius = 8;
            l1.s_2 cardClickable = z5.e_2.U(0, onClick, y.c_2.r(cardSize, 0.0F, 0.0F, cellRadius, 0.0F, 11),
                    composerImpl, true);
            float cardRadius = 10;
            e0.e_2 cardBorderShape = e0.f_2.b(cardRadius);
            float borderWidth = 1;
            l1.s_2 cardModifier = m3.f_2.D(cardClickable, cardBorderShape, null, borderWidth, 2);
            e0.e_2 defaultShape = m5.s_2.a;
            x_2 cardShape = m5.s_2.a(e0.f_2.b(cardRadius), 6);
            m5.r_2 cardColors = m4.a_2.M(AppTheme.surface, 0L, 0L, composerImpl, 6, 14);
            f1.f_2 cardContent = f1.g_2.e(-405312954, new ChannelCardContent(channel), composerImpl);
            // This shifts onClick's change bits, which start at bit 18, down into the low bits.
            // The card and every programme cell in this row then receive onClick's change state
            // under the same flags.
            int cardFlags = dirty >> 18 & 0xe | 0x30000000;
            u_2.c(onClick, cardModifier, cardShape, cardColors, null, null, null, cardContent, composerImpl, cardFlags);
            // This is the same scrollState the header slots use, so each row's timeline moves with
            // the time labels.
            l1.s_2 timelineModifier = s.j_2.r(j1_2.b(modifier, 1.0F), scrollState, false);
            l1.h_2 topStart = l1.c_2.b;
            v0_2 timelinePolicy = y.n_2.d(topStart, false);
            long timelineKey = composerImpl.T;
            int timelineKeyHash = (int) (timelineKey ^ timelineKey >>> 32);
            s1_2 timelineLocals = composerImpl.m();
            l1.s_2 timelineMaterialized = l1.a_2.c(timelineModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, timelinePolicy, composerImpl);
            s_2.H(setLocals, timelineLocals, composerImpl);
            p.a_2.s(timelineKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            s_2.H(setModifier, timelineMaterialized, composerImpl);
            // 240 per hour, at least one hour wide
            double windowHours = (windowEnd - windowStart) / 3.6E06;
            l1.s_2 trackModifier = j1_2.b(j1_2.o(modifier, (int) ((windowHours < 1.0 ? 1.0 : windowHours) * 240)),
                    1.0F);
            v0_2 trackPolicy = y.n_2.d(topStart, false);
            long trackKey = composerImpl.T;
            int trackKeyHash = (int) (trackKey ^ trackKey >>> 32);
            s1_2 trackLocals = composerImpl.m();
            l1.s_2 trackMaterialized = l1.a_2.c(trackModifier, composerImpl);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.t0();
            }
            s_2.H(setMeasurePolicy, trackPolicy, composerImpl);
            s_2.H(setLocals, trackLocals, composerImpl);
            p.a_2.s(trackKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            s_2.H(setModifier, trackMaterialized, composerImpl);
            composerImpl.f0(1726635488);
            // Only programmes overlapping the visible window
            ArrayList visible = new ArrayList<>();
            Iterator iterator = programmes.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                EpgEntity candidate = (EpgEntity) item;
                // The comparisons are strict, so a programme that ends exactly at windowStart, or
                // starts exactly at windowEnd, gets no cell.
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
                // Clamping keeps a programme that started before the window from getting a
                // negative offset. It also stops one running past windowEnd from overflowing the
                // track.
                if (startMs < windowStart) {
                    startMs = windowStart;
                }
                long endMs = programme.getEndMs();
                if (endMs > windowEnd) {
                    endMs = windowEnd;
                }
                // 4 units per minute, cells at least 4 wide
                float offset = (int) ((startMs - windowStart) / 60000.0F * 4.0F);
                // The width is truncated to whole units. A 10-second programme computes to 0 and
                // is widened to 4, which is one minute's width.
                int width = (int) ((endMs - startMs) / 60000.0F * 4.0F);
                if (width < 4) {
                    width = 4;
                }
                float widthDp = width;
                long programmeStart = programme.getStartMs();
                boolean isNow;
                // Both bounds are inclusive. When now equals the end of one programme and the
                // start of the next, both cells are highlighted.
                if (now <= programme.getEndMs() && programmeStart <= now) {
                    isNow = true;
                } else {
                    isNow = false;
                }
                p_2 cellCompanion = l1.s_2.Companion;
                float cellPadding = 4;
                l1.s_2 cellModifier = m3.f_2.D(z5.e_2.U(0, onClick, j1_2.b(j1_2.o(y.c_2.q(cellCompanion, offset,
                        cellPadding, 2, cellPadding), widthDp), 1.0F), composerImpl, true), e0.f_2.b(cellRadius), null,
                        borderWidth, 2);
                e0.e_2 defaultCellShape = m5.s_2.a;
                x_2 cellShape = m5.s_2.a(e0.f_2.b(cellRadius), 6);
                m5.r_2 cellColors;
                if (isNow) {
                    composerImpl.f0(2087661601);
                    long highlight = AppTheme.highlight;
                    long accent = AppTheme.accent;
                    b0_2.Companion.getClass();
                    cellColors = m4.a_2.M(highlight, accent, b0_2.c, composerImpl, 3462, 2);
                    composerImpl.q(false);
                } else {
                    composerImpl.f0(2087672622);
                    cellColors = m4.a_2.M(AppTheme.surface, 0L, 0L, composerImpl, 6, 14);
                    composerImpl.q(false);
                }
                u_2.c(onClick, cellModifier, cellShape, cellColors, null, null, null,
                        f1.g_2.e(1896682546, new ProgrammeCardContent(programme, isNow), composerImpl), composerImpl,
                        cardFlags);
            }
            composerImpl.q(false);
            composerImpl.f0(1726750451);
            // Marker for the current time
            if (windowStart <= now && now <= windowEnd) {
                // now is not rounded, so the marker uses the same per-minute scale as the cells.
                // At 10:17 with a 09:30 start, the offset is 47 × 4 = 188. Outside the window, no
                // marker is drawn.
                y.n_2.a(s.j_2.f(j1_2.b(j1_2.o(y.c_2.r(l1.s_2.Companion, (int) ((now - windowStart) / 60000.0F * 4.0F),
                        0.0F, 0.0F, 0.0F, 14), 2), 1.0F), AppTheme.accent, rectangleShape), composerImpl, 0);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(true);
            composerImpl.q(true);
            d1_2 marker2 = t_2.a;
        }
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            // Here too, the caller's changed value is passed on, not the locally computed dirty
            // bits.
            scope.d = new ChannelProgrammeRowRestart(channel, programmes, windowStart, windowEnd, now, scrollState,
                    onClick, changed);
        }
    }
}
