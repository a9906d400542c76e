package app.settings;

import app.tasks.ActionWrapper;
import app.actions.LeftNavView05;
import app.icons.ComposeHelpers;
import app.language.LanguageScreenKt;
import app.playlist.UserPrefs;
import app.search.SearchContentLambda;
import app.theme.TextComponent;
import app.theme.ThemeHolder;
import app.theme.ThemeIcons;
import app.theme.ThemeLocal;
import app.ui.playlist.ConditionalInvoke;
import com.quavezo.player.feature.settings.SettingsViewModel;
import java.util.List;

import x0.f3_2;

/**
 * Only one language pair is listed, so any picker built from this list offers English alone.
 */
public abstract class AccountSettings {
    public static final List languages = t9.t_2.Y(new s9.k_2("en", "English"));

    public static final void clearAndResetSection(int $changed, fa.a_2 onClearOnly, fa.a_2 onResetAll, x0.n_2 $composer,
            boolean enabled) {
        x0.r_2 composer = (x0.r_2) $composer;
        composer.h0(-1784776304);
        // Packs three bits per parameter: enabled at 0xe, onClearOnly at 0x70, onResetAll at
        // 0x380. A changed argument sets the upper bit of its slot (4, 32, 256) and an unchanged
        // one the lower bit (2, 16, 128).
        int dirty = (composer.h(enabled) ? 4 : 2) | $changed | (composer.i(onClearOnly) ? 32 : 16)
                | (composer.i(onResetAll) ? 256 : 128);
        // Skips only when bit 0 is clear, each of the three slots has its lower bit set, and
        // composer.H() also returns true. Any changed argument forces the body to run.
        if ((dirty & 0x93) == 146 && composer.H()) {
            composer.Z();
        } else {
            x0.d1_2 groupMarker = x0.t_2.a;
            ((ThemeHolder) composer.k(ThemeLocal.local)).refresh();
            y.f_2 spacing = y.h_2.g(18);
            l1.p_2 modifier = l1.s_2.Companion;
            y.w_2 columnPolicy = y.u_2.a(spacing, l1.c_2.n, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by xoring its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            x0.s1_2 locals = composer.m();
            l1.s_2 materialized = l1.a_2.c(modifier, composer);
            l2.c0_2 constructor = l2.f_2.b;
            composer.j0();
            // Create the column node on first composition, reuse it afterwards.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            x0.s_2.H(l2.f_2.e, columnPolicy, composer);
            x0.s_2.H(l2.f_2.d, locals, composer);
            x0.s_2.x(composer, compositeKey, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composer);
            x0.s_2.H(l2.f_2.c, materialized, composer);
            TextComponent.Text("Clear temporary data without touching your playlists, Favorites, Parental PIN or hidden categories.",
                    null, s1.b0_2.b(0.72F, s1.b0_2.c), z5.e_2.S(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            y1.g_2 clearIcon = ThemeIcons.getDeleteSweepIcon();
            // Both items get the inverse of enabled as their selected flag.
            boolean itemsSelected = !enabled;
            settingsItem("Clear Cache",
                    "Clears Recently Played, EPG cache, search history, Match Day daily cache and image/temp cache.",
                    clearIcon, itemsSelected, false, onClearOnly, composer, dirty << 12 & 0x70000 | 0x36, 16);
            y.c_2.d(y.j1_2.g(modifier, 8), composer);
            settingsItem("Reset",
                    "Returns the app to first-run state and removes settings, Favorites, PIN, hidden categories, history and downloaded catalog data. Playlists are kept.",
                    ComposeHelpers.restartAltIcon(), itemsSelected, true, onResetAll, composer,
                    dirty << 9 & 0x70000 | 0x6036, 0);
            composer.q(true);
        }
        // Hands the restart scope the caller's original $changed, not the computed dirty.
        x0.y1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new SearchContentLambda(enabled, onClearOnly, onResetAll, $changed);
        }
    }

    public static final void languagePicker(fa.a_2 onLanguageReady, x0.n_2 $composer, int $changed) {
        x0.r_2 composer = (x0.r_2) $composer;
        composer.h0(562672902);
        // languagePicker skips only on onLanguageReady's own flag. Its bits are then shifted left
        // by 3 into slot 1 of LanguageScreen, because it is that call's second argument.
        int dirty = (composer.i(onLanguageReady) ? 4 : 2) | $changed;
        if ((dirty & 3) == 2 && composer.H()) {
            composer.Z();
        } else {
            x0.d1_2 groupMarker = x0.t_2.a;
            LanguageScreenKt.LanguageScreen(null, onLanguageReady, composer, dirty << 3 & 0x70);
        }
        x0.y1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ActionWrapper(onLanguageReady, $changed, 2);
        }
    }

    public static final void subtitleSettings(SettingsSection section, UserPrefs prefs, SettingsViewModel viewModel,
            fa.a_2 onRowButtonCheck, fa.a_2 onTabButtonCheck, x0.n_2 $composer, int $changed) {
        x0.r_2 composer = (x0.r_2) $composer;
        composer.h0(-1835485539);
        // Only prefs (0x70) and viewModel (0x380) are checked here. section and both callbacks
        // never enter dirty; they only reach the restart scope.
        int dirty = $changed | (composer.g(prefs) ? 32 : 16) | (composer.i(viewModel) ? 256 : 128);
        // Skips when bit 0 is clear and neither prefs nor viewModel is flagged as changed, and
        // composer.H() also returns true.
        if ((dirty & 0x91) == 144 && composer.H()) {
            composer.Z();
        } else {
            x0.d1_2 groupMarker = x0.t_2.a;
            // Each f0 group below is closed by q(false) before the next opens. T() reads the
            // stored values in this order, so reordering these blocks changes which value each
            // read returns.
            composer.f0(-353497162);
            Object rememberedRequester = composer.T();
            x0.x0_2 empty = x0.m_2.b;
            // The requester is created once and kept. Only the first row (text size) receives it;
            // the other rows get null.
            q1.z_2 firstFocusRequester = (q1.z_2) (rememberedRequester == empty ? a0.y_2.t(composer) : rememberedRequester);
            composer.q(false);
            composer.f0(-353495347);
            Object rememberedEffect = composer.T();
            if (rememberedEffect == empty) {
                // Stored without any inputs to compare, so this instance is kept for all later
                // passes.
                rememberedEffect = new LeftNavView05(2, null, 4);
                composer.q0(rememberedEffect);
            }
            fa.e_2 effect = (fa.e_2) rememberedEffect;
            composer.q(false);
            x0.s_2.e(effect, s9.g0_2.a, composer);
            android.support.v4.media.session.a_2.D0("Subtitle Text Size",
                    new String[]{"Tama\u00f1o del subt\u00edtulo", "Taille des sous-titres",
                    "\u0627\u0646\u062f\u0627\u0632\u0647 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String textSize = prefs.subtitleTextSize + "%";
            composer.f0(-353485752);
            int prefsBits = dirty & 0x70;
            // prefsBits == 32 means prefs was reported as changed. Either that or a changed
            // viewModel rebuilds the action, so it never keeps an old prefs or viewModel.
            boolean textSizeInvalid = prefsBits == 32 | composer.i(viewModel);
            Object rememberTextSizeAction = composer.T();
            if (textSizeInvalid || rememberTextSizeAction == empty) {
                // The last argument (0 to 3) picks which subtitle setting the RelaySession acts
                // on. Keep it matched to the row it is passed to.
                rememberTextSizeAction = new RelaySession(prefs, viewModel, 0);
                composer.q0(rememberTextSizeAction);
            }
            fa.a_2 textSizeAction = (fa.a_2) rememberTextSizeAction;
            composer.q(false);
            settingRow("T\u2195", "Subtitle Text Size", textSize, firstFocusRequester, "SUBTITLE_TEXT_SIZE", false,
                    textSizeAction, composer, 27654, 32);
            android.support.v4.media.session.a_2.D0("Subtitle Text Color",
                    new String[]{"Color del subt\u00edtulo", "Couleur des sous-titres",
                    "\u0631\u0646\u06af \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String subtitleTextColor = prefs.subtitleTextColor;
            composer.f0(-353474485);
            boolean prefsChangedForColor = prefsBits == 32;
            boolean textColorInvalid = composer.i(viewModel) | prefsChangedForColor;
            Object rememberTextColorAction = composer.T();
            if (textColorInvalid || rememberTextColorAction == empty) {
                rememberTextColorAction = new RelaySession(prefs, viewModel, 1);
                composer.q0(rememberTextColorAction);
            }
            fa.a_2 textColorAction = (fa.a_2) rememberTextColorAction;
            composer.q(false);
            settingRow("\u270e", "Subtitle Text Color", subtitleTextColor, null, "SUBTITLE_TEXT_COLOR", false,
                    textColorAction, composer, 24582, 40);
            android.support.v4.media.session.a_2.D0("Subtitle Background",
                    new String[]{"Fondo del subt\u00edtulo", "Fond des sous-titres",
                    "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String subtitleBackground = prefs.subtitleBackground;
            composer.f0(-353463027);
            boolean prefsChangedForBackground = prefsBits == 32;
            boolean backgroundInvalid = composer.i(viewModel) | prefsChangedForBackground;
            Object rememberBackgroundAction = composer.T();
            if (backgroundInvalid || rememberBackgroundAction == empty) {
                rememberBackgroundAction = new RelaySession(prefs, viewModel, 2);
                composer.q0(rememberBackgroundAction);
            }
            fa.a_2 backgroundAction = (fa.a_2) rememberBackgroundAction;
            composer.q(false);
            settingRow("\u25b0", "Subtitle Background", subtitleBackground, null, "SUBTITLE_BACKGROUND", false,
                    backgroundAction, composer, 24582, 40);
            android.support.v4.media.session.a_2.D0("Subtitle Transparency",
                    new String[]{"Transparencia", "Transparence",
                    "\u0634\u0641\u0627\u0641\u06cc\u062a \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"}, composer);
            String transparency = prefs.subtitleTransparency + "%";
            composer.f0(-353451658);
            boolean prefsChangedForTransparency = prefsBits == 32;
            boolean transparencyInvalid = composer.i(viewModel) | prefsChangedForTransparency;
            Object rememberTransparencyAction = composer.T();
            if (transparencyInvalid || rememberTransparencyAction == empty) {
                rememberTransparencyAction = new RelaySession(prefs, viewModel, 3);
                composer.q0(rememberTransparencyAction);
            }
            fa.a_2 transparencyAction = (fa.a_2) rememberTransparencyAction;
            composer.q(false);
            settingRow("\u25d0", "Subtitle Transparency", transparency, null, "SUBTITLE_TRANSPARENCY", false,
                    transparencyAction, composer, 24582, 40);
        }
        x0.y1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new FilterProgress(section, prefs, viewModel, onRowButtonCheck, onTabButtonCheck, $changed);
        }
    }

    public static final void settingsItem(String title, String subtitle, y1.g_2 icon, boolean selected, boolean enabled,
            fa.a_2 onClick, x0.n_2 $composer, int $changed, int $default) {
        x0.r_2 composer = (x0.r_2) $composer;
        composer.h0(518263137);
        int dirty;
        // A slot the caller has already filled in $changed is trusted. Only slots left at 0 are
        // compared here.
        if (($changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.g(icon) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 plus the lower bit of all six slots. The body is skipped only when
        // bit 0 is clear and none of the six is flagged as changed.
        if ((0x12493 & dirty) == 74898 && composer.H()) {
            composer.Z();
        } else {
            if (enabledDefault != 0) {
                enabled = false;
            }
            x0.d1_2 groupMarker = x0.t_2.a;
            composer.f0(-1983671001);
            int titleBits = dirty & 0xe;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object rememberedFocused = composer.T();
            x0.x0_2 empty = x0.m_2.b;
            // A new title resets the remembered state.
            if (titleChanged == 0) {
                if (rememberedFocused == empty) {
                    rememberedFocused = x0.s_2.A(Boolean.FALSE);
                    composer.q0(rememberedFocused);
                }
            } else {
                rememberedFocused = x0.s_2.A(Boolean.FALSE);
                composer.q0(rememberedFocused);
            }
            x0.a1_2 isFocused = (x0.a1_2) rememberedFocused;
            composer.q(false);
            composer.f0(-1983668921);
            int titleChangedForPressed = titleBits == 4 ? 1 : 0;
            Object rememberedPressed = composer.T();
            if (titleChangedForPressed == 0) {
                if (rememberedPressed == empty) {
                    rememberedPressed = x0.s_2.A(Boolean.FALSE);
                    composer.q0(rememberedPressed);
                }
            } else {
                rememberedPressed = x0.s_2.A(Boolean.FALSE);
                composer.q0(rememberedPressed);
            }
            x0.a1_2 isPressed = (x0.a1_2) rememberedPressed;
            Object rememberedRequester = f2.q_2.t(-1983666525, composer, false);
            if (rememberedRequester == empty) {
                rememberedRequester = new d0.c_2();
                composer.q0(rememberedRequester);
            }
            d0.c_2 bringIntoViewRequester = (d0.c_2) rememberedRequester;
            composer.q(false);
            Object rememberedScope = composer.T();
            if (rememberedScope == empty) {
                rememberedScope = x0.s_2.o(composer);
                composer.q0(rememberedScope);
            }
            ra.z_2 coroutineScope = (ra.z_2) rememberedScope;
            l1.p_2 modifier = l1.s_2.Companion;
            l1.s_2 sizedModifier = d0.d_2.a(y.j1_2.i(y.j1_2.e(modifier, 1.0F), 86, 0.0F, 2), bringIntoViewRequester);
            composer.f0(-1983657547);
            // The handler captures title, both states, the scope and the requester. A change to
            // any of these creates a new handler.
            boolean focusHandlerInvalid = composer.g(isFocused) | composer.g(isPressed) | composer.i(coroutineScope)
                    | composer.i(bringIntoViewRequester) | titleBits == 4;
            Object focusHandler = composer.T();
            if (focusHandlerInvalid || focusHandler == empty) {
                focusHandler = new ProviderFlowFactory(coroutineScope, title, isFocused, isPressed,
                        bringIntoViewRequester, 1);
                composer.q0(focusHandler);
            }
            l1.s_2 focusModifier = f2.q_2.G(composer, false, sizedModifier, (fa.c_2) focusHandler, -1983643318);
            boolean statesChanged = composer.g(isPressed) | composer.g(isFocused);
            int selectedBits = dirty & 0x1c00;
            int onClickBits = 0x70000 & dirty;
            // 2048 and 131072 are the changed flags for selected and onClick. The key handler
            // captures both, so either change rebuilds it.
            boolean keyHandlerInvalid = statesChanged | selectedBits == 2048 | onClickBits == 131072;
            Object rememberedKeyHandler = composer.T();
            if (keyHandlerInvalid || rememberedKeyHandler == empty) {
                ItemKeyHandler itemKeyHandler = new ItemKeyHandler(selected, onClick, isFocused, isPressed, 0);
                composer.q0(itemKeyHandler);
                rememberedKeyHandler = itemKeyHandler;
            }
            fa.c_2 keyHandler = (fa.c_2) rememberedKeyHandler;
            composer.q(false);
            l1.s_2 keyEventModifier = d2.f_2.e(focusModifier, keyHandler);
            composer.f0(-1983624296);
            // The click action depends only on selected and onClick, so only their changed flags
            // rebuild it.
            int clickInvalid = (onClickBits == 131072 ? 1 : 0) | (selectedBits == 2048 ? 1 : 0);
            Object rememberedClick = composer.T();
            if (clickInvalid != 0 || rememberedClick == empty) {
                rememberedClick = new ConditionalInvoke(selected, onClick, 5);
                composer.q0(rememberedClick);
            }
            fa.a_2 clickAction = (fa.a_2) rememberedClick;
            composer.q(false);
            l1.s_2 boxModifier = y.c_2.o(s.j_2.o(s.j_2.l(keyEventModifier, false, null, null, clickAction, 15), false,
                    null, 3), 22, 16);
            j2.v0_2 boxPolicy = y.n_2.d(l1.c_2.b, false);
            long boxKeyHash = composer.T;
            int boxCompositeKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            x0.s1_2 boxLocals = composer.m();
            l1.s_2 boxMaterialized = l1.a_2.c(boxModifier, composer);
            l2.c0_2 constructor = l2.f_2.b;
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            l2.e_2 setMeasurePolicy = l2.f_2.e;
            x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
            l2.e_2 setLocals = l2.f_2.d;
            x0.s_2.H(setLocals, boxLocals, composer);
            Integer boxedCompositeKey = boxCompositeKey;
            l2.e_2 setCompositeKey = l2.f_2.f;
            x0.s_2.x(composer, boxedCompositeKey, setCompositeKey);
            l2.d_2 initializeNode = l2.f_2.g;
            x0.s_2.D(initializeNode, composer);
            l2.e_2 setModifier = l2.f_2.c;
            x0.s_2.H(setModifier, boxMaterialized, composer);
            y.d0_2 fillWidth = y.j1_2.c;
            l1.g_2 centerVertically = l1.c_2.l;
            y.g1_2 rowPolicy = y.f1_2.a(y.h_2.a, centerVertically, composer, 48);
            f3_2 focusedState = isFocused;
            long rowKeyHash = composer.T;
            int rowCompositeKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            x0.s1_2 rowLocals = composer.m();
            l1.s_2 rowMaterialized = l1.a_2.c(fillWidth, composer);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
            x0.s_2.H(setLocals, rowLocals, composer);
            p.a_2.s(rowCompositeKey, composer, setCompositeKey, composer, initializeNode);
            x0.s_2.H(setModifier, rowMaterialized, composer);
            long iconTint = s1.o0_2.e(enabled ? 4294938286L : 4292924887L);
            // dirty >> 6 & 0xe moves icon's slot down to slot 0 of this call. For example, a
            // changed icon gives 256 >> 6 = 4.
            u0.q_2.b(icon, null, y.j1_2.k(modifier, 30), iconTint, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            y.c_2.d(y.j1_2.o(modifier, 18), composer);
            // The check always passes for the constant 1.0F.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p0_2 weightModifier = new y.p0_2(1.0F, true);
            y.w_2 columnPolicy = y.u_2.a(y.h_2.c, l1.c_2.n, composer, 0);
            long columnKeyHash = composer.T;
            int columnCompositeKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            x0.s1_2 columnLocals = composer.m();
            l1.s_2 columnMaterialized = l1.a_2.c(weightModifier, composer);
            composer.j0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.t0();
            }
            x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
            x0.s_2.H(setLocals, columnLocals, composer);
            p.a_2.s(columnCompositeKey, composer, setCompositeKey, composer, initializeNode);
            x0.s_2.H(setModifier, columnMaterialized, composer);
            long white = s1.b0_2.c;
            long titleSize = z5.e_2.S(20);
            TextComponent.Text(title, null, white, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, titleBits | 0x30d80, 0, 131026);
            y.c_2.d(y.j1_2.g(modifier, 5), composer);
            long subtitleSize = z5.e_2.S(13);
            TextComponent.Text(subtitle, null, s1.b0_2.b(0.68F, white), subtitleSize, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0xd80, 0, 131058);
            // Closes the column and then the row. The box stays open, so the next call adds its
            // content inside the box.
            composer.q(true);
            composer.q(true);
            // Reads the focused state here, so a focus change recomposes this scope.
            android.support.v4.media.session.a_2.G((Boolean) focusedState.getValue(), composer, 6);
            composer.q(true);
        }
        x0.y1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new FlowSource(title, subtitle, icon, selected, enabled, onClick, $changed, $default);
        }
    }
}
