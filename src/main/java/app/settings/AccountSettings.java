package app.settings;

import app.actions.PollingLambda;
import app.actions.StateActionLambda;
import app.config.DeviceLicenseState;
import app.parental.FieldResetAction;
import app.parental.PlaylistScreen;
import app.ui.playlist.AddPlaylistResult;
import app.ui.playlist.PlaylistScreensKt;
import app.tasks.ActionThunk;
import app.tasks.MultiActionCoroutine;
import java.util.List;
import java.util.Locale;

public abstract class AccountSettings {

    public static final List languages = t9.t_2.Y(new s9.k_2("en", "English"));

    public static final void showAccountSettings(List list, SettingsSection settingsSection, boolean unlocked, fa.a_2 onLocked, fa.c_2 onSelect, q1.z_2 scrollState, fa.a_2 secondaryAction, boolean active, l1.s_2 modifier, x0.r_2 composerImpl) {
        ProviderList(list, settingsSection, unlocked, onLocked, onSelect, scrollState, secondaryAction, active, modifier, composerImpl, 1769472);
    }

    /**
     * Opens the section at index, wrapping in both directions: with 5 sections, index -1 gives
     * ((-1 % 5) + 5) % 5 = 4 and index 7 gives 2. An empty list makes the modulo divide by zero
     * and throw ArithmeticException, so callers must pass at least one section.
     */
    public static final void openSelectedSection(int index, fa.a_2 onLocked, fa.c_2 onSelect, List sections, boolean unlocked) {
        int size = sections.size();
        int mod = ((index % size) + size) % size;
        SettingsSection section = (SettingsSection) ((s9.k_2) sections.get(mod)).f;
        // ACCOUNT and VPN stay reachable while locked. Every other section goes to onLocked
        // instead of onSelect.
        if (unlocked || section == SettingsSection.ACCOUNT || section == SettingsSection.VPN) {
            onSelect.h(section);
        } else {
            onLocked.a();
        }
    }

    /**
     * Returns a flag emoji for a two-letter code taken from the timezone suffix, or else from a
     * fixed table of country names. Returns the globe for "auto" and for anything that resolves to
     * neither.
     */
    public static final String countryFlagEmoji(String timezone, String countryName) {
        String flagCode;
        String lowerCode;
        if (oa.z_2.P(timezone, "auto", true)) {
            return "🌐";
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so a Turkish locale
        // cannot turn 'I' into a dotless i and break the match.
        String tzLower = oa.s_2.J0(timezone).toString().toLowerCase(Locale.ROOT);
        String tzSuffix = oa.s_2.F0(tzLower, '-');
        // Only a suffix of exactly two characters, both in 'a'..'z' ('{' is the character after
        // 'z'), counts as a code. Anything else falls through to the country-name table.
        if (tzSuffix.length() != 2) {
            flagCode = null;
        } else {
            int checkCursor = 0;
            flagCode = tzSuffix;
            while (checkCursor < tzSuffix.length()) {
                char ch2 = tzSuffix.charAt(checkCursor);
                if ('a' > ch2 || ch2 >= '{') {
                    flagCode = null;
                    break;
                }
                checkCursor++;
                flagCode = tzSuffix;
            }
        }
        if (flagCode != null) {
            lowerCode = flagCode;
        } else {
            // The country-name fallback only runs when the timezone gave no usable code. A
            // timezone code always wins over the name.
            String match = oa.s_2.J0(countryName).toString().toLowerCase(Locale.ROOT);
            switch (match) {
                case "turkey":
                case "türkiye":
                    lowerCode = "tr";
                    break;
                case "uk":
                case "great britain":
                case "united kingdom":
                    lowerCode = "gb";
                    break;
                case "usa":
                case "united states of america":
                case "united states":
                    lowerCode = "us";
                    break;
                case "canada":
                    lowerCode = "ca";
                    break;
                case "holland":
                case "netherlands":
                    lowerCode = "nl";
                    break;
                case "uae":
                case "united arab emirates":
                    lowerCode = "ae";
                    break;
                case "germany":
                case "deutschland":
                    lowerCode = "de";
                    break;
                case "france":
                    lowerCode = "fr";
                    break;
                case "switzerland":
                    lowerCode = "ch";
                    break;
                case "italy":
                    lowerCode = "it";
                    break;
                case "spain":
                    lowerCode = "es";
                    break;
                case "portugal":
                    lowerCode = "pt";
                    break;
                case "austria":
                    lowerCode = "at";
                    break;
                case "belgium":
                    lowerCode = "be";
                    break;
                case "sweden":
                    lowerCode = "se";
                    break;
                case "norway":
                    lowerCode = "no";
                    break;
                case "denmark":
                    lowerCode = "dk";
                    break;
                case "finland":
                    lowerCode = "fi";
                    break;
                case "ireland":
                    lowerCode = "ie";
                    break;
                case "poland":
                    lowerCode = "pl";
                    break;
                default:
                    lowerCode = null;
                    break;
            }
        }
        if (lowerCode == null) {
            return "🌐";
        }
        // Uppercasing is needed because the shift below is defined from 'A'. A lowercase letter
        // would land outside the flag symbols.
        String upperCode = lowerCode.toUpperCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        // Each letter becomes its own code point above the Basic Multilingual Plane, so toChars
        // returns a surrogate pair. For "GB": 'G' 71 + 127397 = U+1F1EC and 'B' 66 + 127397 =
        // U+1F1E7.
        for (int index = 0; index < upperCode.length(); index++) {
            // Shift 'A'..'Z' into the regional indicator symbols that render as a flag.
            char[] chars = Character.toChars(upperCode.charAt(index) + 127397);
            builder.append(new String(chars));
        }
        return builder.toString();
    }

    /**
     * Draws the account screen: the MAC row, setup transfer, the dialogs gated by state flags, and
     * the legal texts. Every argument is recorded at the end so the same call can be re-run.
     */
    public static final void AccountSettingsContent(int screenWidthPx, String macAddress, DeviceLicenseState licenseSummary, boolean connectedRoute, AutoFlag language, String timeZone, boolean setupEditing, AddPlaylistResult addResult, boolean setupSaving, fa.a_2 action, fa.g_2 setupTransferCallback, fa.a_2 setupTransferAction, fa.a_2 editDialogAction, fa.c_2 editDialogCallback, fa.c_2 macDialogCallback, x0.n_2 composer, int changed) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.h0(-281599209);
        // Each argument gets a 3-bit slot in dirty, starting at bit 1. A value of 4 in a slot is
        // what the checks below treat as changed. Reordering the parameters shifts every mask used
        // later.
        int dirty = changed | (composerImpl.e(screenWidthPx) ? 4 : 2) | (composerImpl.g(macAddress) ? 32 : 16);
        dirty |= composerImpl.g(licenseSummary) ? 256 : 128;
        dirty |= composerImpl.h(connectedRoute) ? 2048 : 1024;
        dirty |= (composerImpl.g(language) ? 16384 : 8192) | (composerImpl.g(timeZone) ? 131072 : 65536)
                | (composerImpl.h(setupEditing) ? 1048576 : 524288) | (composerImpl.g(addResult) ? 8388608 : 4194304);
        // dirty1 starts fresh rather than from changed, and it covers only the five callbacks, in
        // the same 3-bit slots.
        int dirty1 = (composerImpl.i(setupTransferCallback) ? 4 : 2) | (composerImpl.i(setupTransferAction) ? 32 : 16)
                | (composerImpl.i(editDialogAction) ? 256 : 128) | (composerImpl.i(editDialogCallback) ? 2048 : 1024)
                | (composerImpl.i(macDialogCallback) ? 16384 : 8192);
        // Skip when no tracked argument changed and the composer allows skipping.
        if ((dirty & 0x492493) == 4793490 && (dirty1 & 0x2493) == 9362 && composerImpl.H()) {
            composerImpl.Z();
        } else {
            x0.d1_2 compositionLocal = x0.t_2.a;
            composerImpl.f0(47914745);
            Object remembered = composerImpl.T();
            x0.x0_2 empty = x0.m_2.b;
            // Each remembered value is created only on the first pass, when the slot still holds
            // the empty marker, and is stored so later passes reuse the same state object.
            if (remembered == empty) {
                remembered = x0.s_2.A(0);
                composerImpl.q0(remembered);
            }
            x0.a1_2 updateCounter = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47916637, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(remembered);
            }
            x0.a1_2 checkingState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47918458, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A("");
                composerImpl.q0(remembered);
            }
            x0.a1_2 errorState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47920349, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(remembered);
            }
            x0.a1_2 sendingState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47922429, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(remembered);
            }
            x0.a1_2 editingState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47924605, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A(Boolean.FALSE);
                composerImpl.q0(remembered);
            }
            x0.a1_2 flagState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47926650, composerImpl, false);
            if (remembered == empty) {
                remembered = x0.s_2.A("");
                composerImpl.q0(remembered);
            }
            x0.a1_2 searchState = (x0.a1_2) remembered;
            remembered = f2.q_2.t(47928664, composerImpl, false);
            q1.z_2 scrollState = (q1.z_2) (remembered == empty ? a0.y_2.t(composerImpl) : remembered);
            remembered = f2.q_2.t(47930648, composerImpl, false);
            q1.z_2 tabScrollState = (q1.z_2) (remembered == empty ? a0.y_2.t(composerImpl) : remembered);
            composerImpl.q(false);
            Integer screenWidthKey = screenWidthPx;
            composerImpl.f0(47932921);
            // The width effect is rebuilt when the width slot reports a change, so the new lambda
            // captures the new width. The width is also the effect key, so the effect restarts.
            boolean widthChanged = (dirty & 0xe) == 4;
            remembered = composerImpl.T();
            if (widthChanged || remembered == empty) {
                remembered = new PollingLambda(screenWidthPx, tabScrollState, null);
                composerImpl.q0(remembered);
            }
            fa.e_2 widthEffect = (fa.e_2) remembered;
            composerImpl.q(false);
            x0.s_2.e(widthEffect, screenWidthKey, composerImpl);
            Boolean checking = (Boolean) checkingState.getValue();
            composerImpl.f0(47949270);
            remembered = composerImpl.T();
            // Built once and keyed by the current checking flag, so the effect reruns every time
            // checkingState flips.
            if (remembered == empty) {
                remembered = new androidx.room.e_2(checkingState, errorState, sendingState, scrollState, null, 11);
                composerImpl.q0(remembered);
            }
            fa.e_2 checkingEffect = (fa.e_2) remembered;
            composerImpl.q(false);
            x0.s_2.e(checkingEffect, checking, composerImpl);
            String licenseKey = licenseSummary.status;
            Boolean licenseActive = licenseSummary.active;
            Boolean checkingKey = (Boolean) checkingState.getValue();
            composerImpl.f0(47958573);
            // The license effect is rebuilt only when the license argument changed. It is keyed on
            // status, active and the checking flag, so a change to any of the three restarts it.
            boolean licenseChanged = (dirty & 0x380) == 256;
            remembered = composerImpl.T();
            if (licenseChanged || remembered == empty) {
                remembered = new MultiActionCoroutine(licenseSummary, checkingState, sendingState, errorState, null);
                composerImpl.q0(remembered);
            }
            fa.e_2 licenseEffect = (fa.e_2) remembered;
            composerImpl.q(false);
            x0.s_2.g(licenseKey, licenseActive, checkingKey, licenseEffect, composerImpl);
            // The MAC address is shown uppercased with Locale.ROOT, for the same
            // locale-independence as above.
            String upperCase = macAddress.toUpperCase(Locale.ROOT);
            composerImpl.f0(47976141);
            remembered = composerImpl.T();
            if (remembered == empty) {
                remembered = new FieldResetAction(updateCounter, checkingState, 4);
                composerImpl.q0(remembered);
            }
            fa.a_2 macClick = (fa.a_2) remembered;
            composerImpl.q(false);
            settingRow("⌁", "MAC Address", upperCase, tabScrollState, "ACCOUNT_MAC", false, macClick, composerImpl, 1600566, 32);
            l1.p_2 companion = l1.s_2.Companion;
            float smallGap = 8;
            y.c_2.d(y.j1_2.g(companion, smallGap), composerImpl);
            composerImpl.f0(47991224);
            remembered = composerImpl.T();
            if (remembered == empty) {
                // The setup-transfer row's click handler is bound to editingState. That flag gates
                // the category dialog further down, not the transfer dialog under flagState.
                remembered = new StateActionLambda(editingState, 22);
                composerImpl.q0(remembered);
            }
            fa.a_2 setupTransferClick = (fa.a_2) remembered;
            composerImpl.q(false);
            settingRow("⇄", "Setup Transfer", "›", null, "ACCOUNT_SETUP_TRANSFER", false, setupTransferClick, composerImpl, 1597878, 40);
            ToggleChip("You can transfer your app license, playlists, and VPN subscription to another device up to 2 times.", "ACCOUNT_TEXT_TRANSFER_INFO", s1.o0_2.e(4286191414L), z5.e_2.S(13), z5.e_2.S(18), y.c_2.r(companion, 0.0F, 6, 0.0F, 4, 5), composerImpl, 224694, 0);
            composerImpl.f0(48004057);
            if ((Boolean) flagState.getValue()) {
                composerImpl.f0(48009760);
                // The add and cancel actions share this check. Both must be rebuilt together when
                // setupTransferAction changes, or one would keep the old callback.
                boolean transferActionChanged = (dirty1 & 0x70) == 32;
                remembered = composerImpl.T();
                if (transferActionChanged || remembered == empty) {
                    remembered = new Clock(setupTransferAction, flagState, 0);
                    composerImpl.q0(remembered);
                }
                fa.a_2 addSaveAction = (fa.a_2) remembered;
                composerImpl.q(false);
                composerImpl.f0(48015200);
                remembered = composerImpl.T();
                if (transferActionChanged || remembered == empty) {
                    remembered = new Clock(setupTransferAction, flagState, 1);
                    composerImpl.q0(remembered);
                }
                fa.a_2 cancelSaveAction = (fa.a_2) remembered;
                composerImpl.q(false);
                // Moves the parent's slots into the child's flag layout. dirty >> 18 & 0x7e brings
                // setupEditing (bits 19-21) and addResult (bits 22-24) to bits 1-6. dirty1 << 9 &
                // 0x1c00 moves setupTransferCallback from bits 1-3 to bits 10-12.
                PlaylistScreensKt.SetupTransferDialog(setupEditing, addResult, addSaveAction, setupTransferCallback, cancelSaveAction, composerImpl, dirty >> 18 & 0x7e | dirty1 << 9 & 0x1c00);
            }
            composerImpl.q(false);
            composerImpl.f0(48023265);
            if ((Boolean) checkingState.getValue()) {
                composerImpl.f0(48021349);
                // The dismiss action captures connectedRoute, so it is rebuilt whenever that
                // argument's slot reports a change.
                boolean routeChanged = (dirty & 0x1c00) == 2048;
                remembered = composerImpl.T();
                if (routeChanged || remembered == empty) {
                    remembered = new ProcessingSession(connectedRoute, checkingState, 2);
                    composerImpl.q0(remembered);
                }
                fa.a_2 dismissChecking = (fa.a_2) remembered;
                composerImpl.q(false);
                m3.f_2.a(dismissChecking, new m3.t_2(3), f1.g_2.e(1141552270, new PlaylistScreen(scrollState, connectedRoute, macDialogCallback, timeZone, errorState, sendingState, checkingState), composerImpl), composerImpl, 432);
            }
            composerImpl.q(false);
            composerImpl.f0(48159114);
            if ((Boolean) editingState.getValue()) {
                composerImpl.f0(48156562);
                // The dismiss action captures language and is rebuilt when the language slot
                // reports a change.
                boolean languageChanged = (dirty & 0xe000) == 16384;
                remembered = composerImpl.T();
                if (languageChanged || remembered == empty) {
                    remembered = new ActionThunk(language, 15, editingState);
                    composerImpl.q0(remembered);
                }
                fa.a_2 dismissEditing = (fa.a_2) remembered;
                composerImpl.q(false);
                m3.f_2.a(dismissEditing, new m3.t_2(3), f1.g_2.e(1391653549, new CategoryList(macAddress, editDialogAction, language, editDialogCallback, searchState, editingState), composerImpl), composerImpl, 432);
            }
            composerImpl.q(false);
            // One 18-unit spacer value separates the transfer block, the legal heading, the legal
            // row and the disclaimers. smallGap (8) is reused as the top padding of the texts.
            float sectionGap = 18;
            y.c_2.d(y.j1_2.g(companion, sectionGap), composerImpl);
            long titleColor = s1.b0_2.c;
            long titleSize = z5.e_2.S(17);
            m5.m1_2.b("Legal / Credits", null, titleColor, titleSize, a3.r_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200070, 0, 131026);
            ToggleChip("This product uses the TMDB API but is not endorsed or certified by TMDB.", "ACCOUNT_TEXT_TMDB", s1.o0_2.e(4290230471L), z5.e_2.S(12), z5.e_2.S(17), y.c_2.r(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composerImpl, 224694, 0);
            y.c_2.d(y.j1_2.g(companion, sectionGap), composerImpl);
            l1.s_2 rowModifier = y.j1_2.e(companion, 1.0F);
            y.d_2 arrangement = y.h_2.e;
            y.g1_2 rowMeasurePolicy = y.f1_2.a(arrangement, l1.c_2.k, composerImpl, 54);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            x0.s1_2 localMap = composerImpl.m();
            l1.s_2 materializedModifier = l1.a_2.c(rowModifier, composerImpl);
            l2.c0_2 factory = l2.f_2.b;
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.t0();
            }
            x0.s_2.H(l2.f_2.e, rowMeasurePolicy, composerImpl);
            x0.s_2.H(l2.f_2.d, localMap, composerImpl);
            x0.s_2.x(composerImpl, compositeKeyHash, l2.f_2.f);
            x0.s_2.D(l2.f_2.g, composerImpl);
            x0.s_2.H(l2.f_2.c, materializedModifier, composerImpl);
            LegalPage("Privacy", "https://lumenmedia.example/privacy", "How device and diagnostic data is processed, protected, retained, and how users can exercise their privacy rights.", composerImpl, 438);
            LegalPage("DMCA", "https://lumenmedia.example/dmca", "Our copyright complaint process. Lumen Media does not host or provide streams, and rights holders can report alleged infringement.", composerImpl, 438);
            LegalPage("Terms", "https://lumenmedia.example/terms", "The player-only service terms, acceptable use, licence conditions, and user responsibility for playlists and content rights.", composerImpl, 438);
            composerImpl.q(true);
            y.c_2.d(y.j1_2.g(companion, sectionGap), composerImpl);
            ToggleChip("LUMEN MEDIA is a standalone media player. It does not provide, sell, host, distribute, or include channels, subscriptions, playlists, streaming links, or media content.", "ACCOUNT_TEXT_PLAYER_ONLY", s1.o0_2.e(4290230471L), z5.e_2.S(12), z5.e_2.S(18), null, composerImpl, 28086, 32);
            ToggleChip("All playlists and server credentials are supplied by the user or an independent provider. Users are responsible for ensuring they have the rights and permissions required to access their content.", "ACCOUNT_TEXT_USER_CONTENT", s1.o0_2.e(4290230471L), z5.e_2.S(12), z5.e_2.S(18), y.c_2.r(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composerImpl, 224694, 0);
            ToggleChip("LUMEN MEDIA does not promote piracy or unauthorized streaming. Third-party metadata helps identify media only and never supplies a streaming source.", "ACCOUNT_TEXT_ANTI_PIRACY", s1.o0_2.e(4290230471L), z5.e_2.S(12), z5.e_2.S(18), y.c_2.r(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), composerImpl, 224694, 0);
            ToggleChip("Open-source notices: embedded libVLC is licensed under LGPL-2.1-or-later; ZXing is licensed under Apache-2.0. Notices are retained in the application package.", "ACCOUNT_TEXT_OPEN_SOURCE", s1.o0_2.e(4290230471L), z5.e_2.S(11), z5.e_2.S(17), y.c_2.r(companion, 0.0F, 10, 0.0F, 0.0F, 13), composerImpl, 224694, 0);
        }
        // When a restart scope is returned, it gets a HolderState holding every argument and the
        // original changed flags, so this screen can be recomposed alone with the same inputs.
        x0.y1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HolderState(screenWidthPx, macAddress, licenseSummary, connectedRoute, language, timeZone, setupEditing, addResult, setupSaving, action, setupTransferCallback, setupTransferAction, editDialogAction, editDialogCallback, macDialogCallback, changed);
        }
    }

    public static final void setFlag(x0.a1_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }
}
