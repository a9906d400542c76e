package app.settings;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.device.ReminderHolder;
import app.parental.SettingsFocusTask;
import app.playlist.UserPrefs;
import app.series.ScreenContentWithSettings;
import app.series.StateUpdateLambda;
import app.series.ViewModelActions;
import app.strings.AppStrings;
import app.strings.StringsLocal;
import app.sync.ManagementReadState;
import app.tasks.MultiActionCoroutine;
import browser.pane.PaneDefaults;
import com.quavezo.player.data.db.ProviderEntity;
import com.quavezo.player.feature.settings.AccountPlaylistViewModel;
import com.quavezo.player.feature.settings.SettingsViewModel;
import java.util.Iterator;
import java.util.List;
import x0.g3_2;

public abstract class AccountSettings {
    /**
     * Only one language pair is offered: the code "en" with the label "English".
     */
    public static final List languages = t9.t_2.Y(new s9.k_2("en", "English"));

    public static final void SettingsContent(fa.c_2 onNavigate, fa.a_2 onBack, String sectionName, boolean fullSettings,
            fa.a_2 onFinish, SettingsViewModel viewModel, x0.n_2 Composer, int changed, int defaults) {
        x0.r_2 Composer2 = (x0.r_2) Composer;
        Composer2.h0(47560848);
        // Each parameter gets a slot in dirty: the higher value means the argument differs from
        // the last call, the lower one means it is the same. For onNavigate that is 4 or 2, and
        // for onBack 32 or 16.
        int dirty = (Composer2.i(onNavigate) ? 4 : 2) | changed | (Composer2.i(onBack) ? 32 : 16);
        int sectionDefault = defaults & 4;
        String sectionName2;
        if (sectionDefault != 0) {
            dirty |= 0x180;
            sectionName2 = sectionName;
        } else if ((changed & 0x180) == 0) {
            sectionName2 = sectionName;
            dirty |= Composer2.g(sectionName) ? 256 : 128;
        } else {
            sectionName2 = sectionName;
        }
        // The viewModel slot is always 0x10000, the "same" value, so viewModel never counts as
        // changed here. The slot (0x70000) is cleared again once viewModel2 is resolved.
        int dirty2 = dirty | (Composer2.h(fullSettings) ? 2048 : 1024) | (Composer2.i(onFinish) ? 16384 : 8192) | 0x10000;
        SettingsViewModel viewModel2;
        // 0x12493 is 74899 and 74898 is that minus bit 0. The body is skipped only when bit 0 of
        // changed is clear and every slot holds its "same" value: 2, 16, 128, 1024, 8192 and
        // 0x10000.
        if ((0x12493 & dirty2) == 74898 && Composer2.H()) {
            Composer2.Z();
            viewModel2 = viewModel;
        } else {
            Composer2.b0();
            int dirty3;
            // In this case the viewModel argument is kept as it was passed.
            if ((changed & 1) != 0 && !Composer2.E()) {
                Composer2.Z();
                dirty3 = dirty2 & ~0x70000;
                viewModel2 = viewModel;
            } else {
                // Otherwise the viewModel argument is never used: a SettingsViewModel is always
                // fetched from the current ViewModelStoreOwner.
                if (sectionDefault != 0) {
                    sectionName2 = null;
                }
                Composer2.g0(1890788296);
                ViewModelStoreOwner owner = s4.a_2.a(Composer2);
                // There is no fallback when no owner is in scope; composing this screen throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o9.f_2 factory = m4.a_2.v(owner, Composer2);
                Composer2.g0(1729797275);
                // Owners without a default factory get the fixed r4.b_2.b extras.
                r4.d_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : r4.b_2.b;
                ViewModel createViewModel = m5.l_2.I(SettingsViewModel.class, owner, factory, extras, Composer2);
                Composer2.q(false);
                Composer2.q(false);
                viewModel2 = (SettingsViewModel) createViewModel;
                dirty3 = dirty2 & ~0x70000;
            }
            Composer2.r();
            x0.d1_2 traceMarker = x0.t_2.a;
            x0.a1_2 managementProvidersState = m5.u_2.u(viewModel2.getManagementProviders(), Composer2);
            x0.a1_2 providersState = m5.u_2.u(viewModel2.getProviders(), Composer2);
            x0.a1_2 userPrefsState = m5.u_2.u(viewModel2.getUserPrefs(), Composer2);
            x0.a1_2 hiddenCategoryKeysState = m5.u_2.u(viewModel2.getHiddenCategoryKeys(), Composer2);
            x0.a1_2 hiddenPlaylistState = m5.u_2.u(viewModel2.getHiddenPlaylistKeys(), Composer2);
            x0.a1_2 syncingState = m5.u_2.u(viewModel2.getSyncing(), Composer2);
            x0.a1_2 messageState = m5.u_2.u(viewModel2.getMessage(), Composer2);
            x0.a1_2 maintenanceBusyState = m5.u_2.u(viewModel2.getMaintenanceBusy(), Composer2);
            x0.a1_2 deviceLicenseState = m5.u_2.u(viewModel2.getDeviceLicense(), Composer2);
            x0.a1_2 transferState = m5.u_2.u(viewModel2.getTransferState(), Composer2);
            Composer2.g0(1890788296);
            // AccountPlaylistViewModel is fetched from the owner in the same way and follows the
            // same rules. There is no parameter for passing it in.
            ViewModelStoreOwner owner2 = s4.a_2.a(Composer2);
            if (owner2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            o9.f_2 factory2 = m4.a_2.v(owner2, Composer2);
            Composer2.g0(1729797275);
            r4.d_2 extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : r4.b_2.b;
            ViewModel createViewModel2 = m5.l_2.I(AccountPlaylistViewModel.class, owner2, factory2, extras2, Composer2);
            Composer2.q(false);
            Composer2.q(false);
            AccountPlaylistViewModel accountPlaylistViewModel = (AccountPlaylistViewModel) createViewModel2;
            x0.a1_2 accountBusyState = m5.u_2.u(accountPlaylistViewModel.getBusy(), Composer2);
            x0.a1_2 accountResultState = m5.u_2.u(accountPlaylistViewModel.getResult(), Composer2);
            AppStrings strings = (AppStrings) Composer2.k(StringsLocal.local);
            Context ctx = (Context) Composer2.k(AndroidCompositionLocals_androidKt.b);
            boolean isMobile = Composer2.k(PaneDefaults.cache) == ReminderHolder.MOBILE;
            Composer2.f0(1504005947);
            // The value is 1 when the sectionName slot holds 256 or the fullSettings slot holds
            // 2048, the "changed" values for those two parameters.
            int sectionKeysChanged = ((dirty3 & 0x380) == 256 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0);
            Object it = Composer2.T();
            x0.x0_2 empty = x0.m_2.b;
            // Starting section: ACCOUNT when only the account is shown, else the named section or GENERAL.
            rememberSection: {
                // The stored section survives recomposition. It is computed again, which discards
                // any section the user moved to, only when sectionName or fullSettings changes.
                if (sectionKeysChanged == 0) {
                    if (it != empty) {
                        break rememberSection;
                    }
                }
                SettingsSection initialSection;
                // Without fullSettings, sectionName is ignored.
                if (!fullSettings) {
                    initialSection = SettingsSection.ACCOUNT;
                } else {
                    Object parsed;
                    if (sectionName2 != null) {
                        // valueOf throws for null-free names that match no constant exactly, and
                        // the match is case-sensitive. The catch keeps that from leaving the
                        // composition.
                        try {
                            parsed = SettingsSection.valueOf(sectionName2);
                        } catch (Throwable error) {
                            parsed = m5.u_2.v(error);
                        }
                    } else {
                        parsed = null;
                    }
                    // A parsed value that is an s9.n_2 counts as no section.
                    initialSection = (SettingsSection) (parsed instanceof s9.n_2 ? null : parsed);
                    // A null name or a rejected name both end on GENERAL.
                    if (initialSection == null) {
                        initialSection = SettingsSection.GENERAL;
                    }
                }
                it = x0.s_2.A(initialSection);
                Composer2.q0(it);
            }
            x0.a1_2 section = (x0.a1_2) it;
            Object it2 = f2.q_2.t(1504014417, Composer2, false);
            if (it2 == empty) {
                it2 = x0.s_2.A(NodeCandidate.MAIN);
                Composer2.q0(it2);
            }
            x0.a1_2 focusArea = (x0.a1_2) it2;
            Object it3 = f2.q_2.t(1504016695, Composer2, false);
            if (it3 == empty) {
                it3 = x0.s_2.A(PlaybackState.PLAYLIST);
                Composer2.q0(it3);
            }
            x0.a1_2 channelsIndex = (x0.a1_2) it3;
            Object it4 = f2.q_2.t(1504019254, Composer2, false);
            if (it4 == empty) {
                it4 = x0.s_2.A(null);
                Composer2.q0(it4);
            }
            x0.a1_2 selectedProviderState = (x0.a1_2) it4;
            Object it5 = f2.q_2.t(1504021639, Composer2, false);
            if (it5 == empty) {
                it5 = x0.s_2.A("LIVE");
                Composer2.q0(it5);
            }
            x0.a1_2 seriesFilter = (x0.a1_2) it5;
            Composer2.q(false);
            ManagementReadState managementReadState = (ManagementReadState) managementProvidersState.getValue();
            ProviderEntity providerEntity = (ProviderEntity) selectedProviderState.getValue();
            Composer2.f0(1504024993);
            boolean changed2 = Composer2.g(managementProvidersState);
            Object it6 = Composer2.T();
            x0.a1_2 managementProvidersState3;
            // The block is rebuilt only when the managementProvidersState object itself changes.
            // It keeps the selectedProviderState, seriesFilter and channelsIndex captured when it
            // was built.
            if (!changed2 && it6 != empty) {
                managementProvidersState3 = managementProvidersState;
            } else {
                it6 = new MultiActionCoroutine(selectedProviderState, managementProvidersState3 = managementProvidersState,
                        seriesFilter, channelsIndex, null);
                Composer2.q0(it6);
            }
            fa.e_2 it7 = (fa.e_2) it6;
            Composer2.q(false);
            x0.s_2.f(managementReadState, providerEntity, it7, Composer2);
            String language = ((UserPrefs) userPrefsState.getValue()).language;
            Composer2.f0(1504037759);
            // languageState is rebuilt whenever the saved language changes. Local edits held in it
            // are then replaced by the saved value. Between such changes it keeps whatever was set
            // locally.
            boolean changed3 = Composer2.g(language);
            Object obj = Composer2.T();
            if (changed3 || obj == empty) {
                obj = x0.s_2.A(((UserPrefs) userPrefsState.getValue()).language);
                Composer2.q0(obj);
            }
            x0.a1_2 languageState = (x0.a1_2) obj;
            Object obj2 = f2.q_2.t(1504040368, Composer2, false);
            if (obj2 == empty) {
                obj2 = x0.s_2.A(ResumePositionContinuation.MAIN);
                Composer2.q0(obj2);
            }
            x0.a1_2 resumeFocusState = (x0.a1_2) obj2;
            Object obj3 = f2.q_2.t(1504042678, Composer2, false);
            if (obj3 == empty) {
                obj3 = x0.s_2.A(null);
                Composer2.q0(obj3);
            }
            x0.a1_2 initialProviderId = (x0.a1_2) obj3;
            Object obj4 = f2.q_2.t(1504045158, Composer2, false);
            if (obj4 == empty) {
                obj4 = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(obj4);
            }
            x0.a1_2 pinEligibleState = (x0.a1_2) obj4;
            Composer2.q(false);
            Boolean maintenanceBusy = (Boolean) maintenanceBusyState.getValue();
            Composer2.f0(1504047457);
            // Rebuilt only when the maintenanceBusyState object changes. Its effect is keyed on
            // the current busy value.
            boolean changed4 = Composer2.g(maintenanceBusyState);
            Object it8 = Composer2.T();
            if (changed4 || it8 == empty) {
                it8 = new CatalogRevisionLogger(maintenanceBusyState, pinEligibleState, null, 0);
                Composer2.q0(it8);
            }
            fa.e_2 it9 = (fa.e_2) it8;
            Composer2.q(false);
            x0.s_2.e(it9, maintenanceBusy, Composer2);
            Composer2.f0(1504050630);
            Object it10 = Composer2.T();
            if (it10 == empty) {
                it10 = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(it10);
            }
            x0.a1_2 categoryPickerOpen = (x0.a1_2) it10;
            Object it11 = f2.q_2.t(1504052806, Composer2, false);
            if (it11 == empty) {
                it11 = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(it11);
            }
            x0.a1_2 showExitConfirmation = (x0.a1_2) it11;
            Composer2.q(false);
            s.u1_2 categoryListState = s.j_2.q(Composer2);
            Object it12 = Composer2.T();
            if (it12 == empty) {
                it12 = x0.s_2.o(Composer2);
                Composer2.q0(it12);
            }
            ra.z_2 coroutineScope = (ra.z_2) it12;
            Composer2.f0(1504058177);
            Object it13 = Composer2.T();
            q1.z_2 sidebarScroll = (q1.z_2) (it13 == empty ? a0.y_2.t(Composer2) : it13);
            Object it14 = f2.q_2.t(1504060198, Composer2, false);
            if (it14 == empty) {
                it14 = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(it14);
            }
            x0.a1_2 sidebarExpanded = (x0.a1_2) it14;
            Object it15 = f2.q_2.t(1504062245, Composer2, false);
            if (it15 == empty) {
                it15 = new x0.i1_2(0);
                Composer2.q0(it15);
            }
            x0.i1_2 focusIndex = (x0.i1_2) it15;
            Composer2.q(false);
            SettingsSection currentSection = (SettingsSection) section.getValue();
            Composer2.f0(1504064257);
            // Rebuilt when categoryListState changes. The effect at 271 is keyed on the current
            // section.
            boolean changed5 = Composer2.g(categoryListState);
            Object it16 = Composer2.T();
            if (changed5 || it16 == empty) {
                it16 = new RetryJob(categoryListState, null, 0);
                Composer2.q0(it16);
            }
            fa.e_2 it17 = (fa.e_2) it16;
            Composer2.q(false);
            x0.s_2.e(it17, currentSection, Composer2);
            Composer2.f0(1504066503);
            // (dirty3 & 0x70) == 32 means onBack changed. The action is also rebuilt when the
            // section state object changes.
            boolean changed6 = Composer2.g(section) | (dirty3 & 0x70) == 32;
            Object it18 = Composer2.T();
            if (changed6 || it18 == empty) {
                it18 = new ViewModelActions(onBack, sidebarExpanded, sidebarScroll, section, resumeFocusState, channelsIndex,
                        focusArea);
                Composer2.q0(it18);
            }
            fa.a_2 backAction = (fa.a_2) it18;
            Composer2.q(false);
            android.support.v4.media.session.a_2.D(false, backAction, Composer2, 0, 1);
            x0.d1_2 traceMarker2 = x0.t_2.a;
            g3_2 themeLocal = m5.g0_2.a;
            long accentColor = ((m5.e0_2) Composer2.k(themeLocal)).e();
            y.d0_2 fillMax = y.j1_2.c;
            y.c_2.a(s.j_2.f(fillMax, ((m5.e0_2) Composer2.k(themeLocal)).a(), s1.o0_2.b), null,
                    f1.g_2.e(-487452570,
                    new SettingsScreenBody(isMobile, accountPlaylistViewModel, accentColor, strings, onBack, fullSettings,
                    onFinish, section, sidebarScroll, categoryListState, sidebarExpanded, focusIndex, resumeFocusState,
                    channelsIndex, focusArea, viewModel2, hiddenPlaylistState, languageState, providersState, onNavigate,
                    coroutineScope, userPrefsState, categoryPickerOpen, showExitConfirmation, initialProviderId,
                    managementProvidersState3, hiddenCategoryKeysState, selectedProviderState, seriesFilter,
                    maintenanceBusyState, pinEligibleState, deviceLicenseState, syncingState, transferState, messageState,
                    accountBusyState, accountResultState), Composer2), Composer2, 3072, 6);
        }
        // The restart block gets sectionName2, which is already null when the default applied, and
        // the resolved viewModel2. The original changed and defaults are passed on unchanged.
        x0.y1_2 scope = Composer2.v();
        if (scope != null) {
            scope.d = new ScreenContentWithSettings(onNavigate, onBack, sectionName2, fullSettings, onFinish, viewModel2,
                    changed, defaults);
        }
    }

    public static final void setBooleanState(x0.a1_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void ProviderList(List items, SettingsSection activeSection, boolean inputFocus, fa.a_2 onExpand,
            fa.c_2 onSelect, q1.z_2 sidebarScroll, fa.a_2 onFocusSettings, boolean pointerEnabled, l1.s_2 modifier,
            x0.n_2 Composer, int changed) {
        x0.r_2 Composer2 = (x0.r_2) Composer;
        Composer2.h0(1178904357);
        // Slots: items 4/2, activeSection 32/16, inputFocus 256/128, onExpand 2048/1024, onSelect
        // 16384/8192, pointerEnabled 8388608/4194304 and modifier 67108864/33554432. sidebarScroll
        // and onFocusSettings get no bits here.
        int dirty = changed | (Composer2.i(items) ? 4 : 2) | (Composer2.g(activeSection) ? 32 : 16)
                | (Composer2.h(inputFocus) ? 256 : 128) | (Composer2.i(onExpand) ? 2048 : 1024)
                | (Composer2.i(onSelect) ? 16384 : 8192) | (Composer2.h(pointerEnabled) ? 8388608 : 4194304);
        int dirty2 = (Composer2.g(modifier) ? 67108864 : 33554432) | dirty;
        // The mask requires 0x10000 and 0x80000, the "same" bits for sidebarScroll and
        // onFocusSettings. These can only come from the caller's changed, so without them the body
        // always runs.
        if ((0x2492493 & dirty2) != 38347922 || !Composer2.H()) {
            x0.d1_2 traceMarker = x0.t_2.a;
            // An empty list draws nothing. It registers restart variant 0 and returns before any
            // state is remembered.
            if (items.isEmpty()) {
                x0.y1_2 scope = Composer2.v();
                if (scope != null) {
                    scope.d = new ListActionLambda(items, activeSection, inputFocus, onExpand, onSelect, sidebarScroll,
                            onFocusSettings, pointerEnabled, modifier, changed, 0);
                    return;
                }
                return;
            }
            q1.m_2 focusManager = (q1.m_2) Composer2.k(m2.u1_2.i);
            Composer2.f0(1991609968);
            Object it = Composer2.T();
            x0.x0_2 empty = x0.m_2.b;
            if (it == empty) {
                it = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(it);
            }
            x0.a1_2 pickerFocused = (x0.a1_2) it;
            Object it2 = f2.q_2.t(1991611760, Composer2, false);
            if (it2 == empty) {
                it2 = x0.s_2.A(Boolean.FALSE);
                Composer2.q0(it2);
            }
            x0.a1_2 settingsOpen = (x0.a1_2) it2;
            Composer2.q(false);
            // Index of the active section, 0 when it is not in the list.
            Iterator iterator = items.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // The -1 marks that no match was found and is clamped to 0 below, so the first
                    // item is treated as selected.
                    currentIndex = -1;
                    break;
                }
                if (((s9.k_2) iterator.next()).f == activeSection) {
                    break;
                }
                currentIndex++;
            }
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            Boolean focused = (Boolean) pickerFocused.getValue();
            Composer2.f0(1991616595);
            Object it3 = Composer2.T();
            if (it3 == empty) {
                // Built once. It keeps the sidebarScroll from the first composition even if a
                // different one is passed later. The effect reruns each time the focused value
                // flips.
                it3 = new SettingsFocusTask(pickerFocused, sidebarScroll, null, 4);
                Composer2.q0(it3);
            }
            fa.e_2 it4 = (fa.e_2) it3;
            Composer2.q(false);
            x0.s_2.e(it4, focused, Composer2);
            Composer2.f0(1991632032);
            int selectedIndex;
            l1.s_2 dragModifier;
            if (pointerEnabled) {
                l1.p_2 companion = l1.s_2.Companion;
                // The drag modifier is keyed on pointerEnabled, the index and the list size. For
                // example, removing one of 5 items changes the size key from 5 to 4.
                Object[] keys = {pointerEnabled, currentIndex, items.size()};
                Composer2.f0(1991634647);
                // The handler is rebuilt when the index, the items object, inputFocus (256),
                // onExpand (2048) or onSelect (16384) changes.
                boolean changedInstance = Composer2.e(currentIndex) | Composer2.i(items) | (dirty2 & 0x380) == 256
                        | (dirty2 & 0x1c00) == 2048 | (dirty2 & 0xe000) == 16384;
                Object it5 = Composer2.T();
                Object handlerObject;
                rememberHandler: {
                    if (!changedInstance) {
                        if (it5 != empty) {
                            selectedIndex = currentIndex;
                            handlerObject = it5;
                            break rememberHandler;
                        }
                    }
                    handlerObject = new PointerDragHandler(selectedIndex = currentIndex, onExpand, onSelect, items,
                            inputFocus);
                    Composer2.q0(handlerObject);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
                Composer2.q(false);
                dragModifier = f2.p0_2.c(companion, keys, handler);
            } else {
                selectedIndex = currentIndex;
                dragModifier = l1.s_2.Companion;
            }
            Composer2.q(false);
            l1.s_2 focusModifier = q1.d_2.k(modifier.h(dragModifier), sidebarScroll);
            Composer2.f0(1991666623);
            Object it6 = Composer2.T();
            if (it6 == empty) {
                // Both focus callbacks are built once, with modes 4 and 5, around their own
                // remembered flags.
                it6 = new StateUpdateLambda(pickerFocused, 4);
                Composer2.q0(it6);
            }
            fa.c_2 onPickerFocus = (fa.c_2) it6;
            Composer2.q(false);
            l1.s_2 menuModifier = j2.d0_2.n(focusModifier, onPickerFocus);
            Composer2.f0(1991668106);
            Object it7 = Composer2.T();
            x0.a1_2 settingsOpen2;
            if (it7 == empty) {
                it7 = new StateUpdateLambda(settingsOpen2 = settingsOpen, 5);
                Composer2.q0(it7);
            } else {
                settingsOpen2 = settingsOpen;
            }
            l1.s_2 contentModifier = f2.q_2.G(Composer2, false, menuModifier, (fa.c_2) it7, 1991671261);
            // onFocusSettings is not among these keys. The remembered key handler keeps the
            // onFocusSettings it was built with until one of the listed inputs changes;
            // activeSection is counted through its slot value 32.
            boolean keysChanged = Composer2.i(items) | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048
                    | (dirty2 & 0xe000) == 16384 | Composer2.e(selectedIndex) | (dirty2 & 0x70) == 32
                    | Composer2.i(focusManager);
            Object it8 = Composer2.T();
            int selectedIndex2;
            if (!keysChanged && it8 != empty) {
                selectedIndex2 = selectedIndex;
            } else {
                KeyEventHandler2 keyHandler = new KeyEventHandler2(selectedIndex2 = selectedIndex, onFocusSettings,
                        activeSection, focusManager, items, inputFocus, onExpand, onSelect);
                Composer2.q0(keyHandler);
                it8 = keyHandler;
            }
            fa.c_2 onKey = (fa.c_2) it8;
            Composer2.q(false);
            y.c_2.a(s.j_2.o(d2.f_2.e(contentModifier, onKey), false, null, 3), null,
                    f1.g_2.e(-1044674181, new BoxWithConstraintsContent(pointerEnabled, selectedIndex2, items, inputFocus,
                    onExpand, onSelect, settingsOpen2), Composer2), Composer2, 3072, 6);
            x0.d1_2 traceMarker2 = x0.t_2.a;
        } else {
            Composer2.Z();
        }
        // Restart variant 1 is used after a normal pass, as opposed to variant 0 for the empty
        // list.
        x0.y1_2 scope = Composer2.v();
        if (scope != null) {
            scope.d = new ListActionLambda(items, activeSection, inputFocus, onExpand, onSelect, sidebarScroll,
                    onFocusSettings, pointerEnabled, modifier, changed, 1);
        }
    }
}
