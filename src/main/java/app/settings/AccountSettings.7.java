package app.settings;

import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import runtime.ValueHolder;

/**
 * Holds the settings row composable. Its parameters carry composer change bits, so the call
 * pattern has to stay as it is.
 */
public abstract class AccountSettings {

    /**
     * changedFlags packs three bits per parameter after bit 0: tag at 0xe, title at 0x70,
     * valueText at 0x380, focusHandle at 0x1c00, itemKey at 0xe000, requestFocus at 0x70000 and
     * onClick at 0x380000. In each slot the low bit means same, the next means different, and both
     * mean static. defaultFlags bit 8 defaults focusHandle and bit 0x20 defaults requestFocus.
     */
    public static final void SettingsItem(String tag, String title, String valueText, focus.FocusHandle focusHandle,
            String itemKey, boolean requestFocus, functions.NoArgFunction onClick, runtime.ComposerApi composer,
            int changedFlags, int defaultFlags) {
        runtime.ComposerState impl = (runtime.ComposerState) composer;
        impl.startRestartGroup(-842467339);
        int dirty;
        // Title's bits are computed here only when the caller left them empty: 32 when the
        // composer reports a new title, 16 when it is the same.
        if ((changedFlags & 0x30) == 0) {
            dirty = (impl.changed(title) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= impl.changed(valueText) ? 256 : 128;
        }
        int handleDefault = defaultFlags & 8;
        focus.FocusHandle handle;
        if (handleDefault != 0) {
            // A defaulted focusHandle is marked static (0xc00), so it never counts as changed and
            // never blocks skipping.
            dirty |= 0xc00;
            handle = focusHandle;
        } else if ((changedFlags & 0xc00) == 0) {
            handle = focusHandle;
            dirty |= impl.changed(focusHandle) ? 2048 : 1024;
        } else {
            handle = focusHandle;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= impl.changed(itemKey) ? 16384 : 8192;
        }
        int requestFocusDefault = defaultFlags & 0x20;
        if (requestFocusDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            // The boolean uses the primitive change check, which avoids boxing.
            dirty |= impl.changedFlag(requestFocus) ? 131072 : 65536;
        }
        // onClick is compared as an instance. A fresh lambda on every call counts as changed and
        // stops skipping.
        int dirtyFlags = (0x180000 & changedFlags) == 0
                ? dirty | (impl.changedInstance(onClick) ? 1048576 : 524288)
                : dirty;
        // The mask keeps bit 0 plus the low bit of each slot from title through onClick. The body
        // is skipped only when that bit is set for every one of these (same or static) and bit 0
        // is clear. A single changed parameter among them forces a full run.
        if ((0x92491 & dirtyFlags) == 599184 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            // With bit 0 set and defaults still valid, the caller's resolved values are kept and
            // defaults are not reapplied.
            if ((changedFlags & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // Defaults: with no focus handle the row attaches no focus handle, and
                // requestFocus becomes false.
                if (handleDefault != 0) {
                    handle = null;
                }
                if (requestFocusDefault != 0) {
                    requestFocus = false;
                }
            }
            impl.endDefaults();
            runtime.CompositionTracer tracer = runtime.CompositionTracing.tracer;
            int isMobile;
            if (impl.consume(device.DeviceLocals.localDeviceType) == model.DeviceType.MOBILE) {
                isMobile = 1;
            } else {
                isMobile = 0;
            }
            Configuration configuration = (Configuration) impl
                    .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Compact sizes on small mobile screens
            int isCompact;
            // Only mobile devices can be compact. A screen counts as small if either side is
            // short, for example 1280x480 dp. TV and other types always take the largest sizes.
            if (isMobile != 0 && (configuration.screenWidthDp < 900 || configuration.screenHeightDp < 500)) {
                isCompact = 1;
            } else {
                isCompact = 0;
            }
            // The three tiers line up across all sizes: compact uses 44 dp height, 14 sp title and
            // 12 sp value; mobile uses 50/15/13; other devices use 58/17/15.
            float minHeight = isCompact != 0 ? 44 : isMobile != 0 ? 50 : 58;
            long titleSize = isCompact != 0 ? units.TextUnits.sp(14)
                    : isMobile != 0 ? units.TextUnits.sp(15) : units.TextUnits.sp(17);
            long valueSize = isCompact != 0 ? units.TextUnits.sp(12) : units.TextUnits.sp(isMobile != 0 ? 13 : 15);
            int paddingValue;
            float horizontalPadding;
            // Horizontal padding is 10, 14 or 18 for compact, mobile and other. paddingValue is
            // only a temporary, and the mobile branch never sets it.
            if (isCompact != 0) {
                paddingValue = 10;
                horizontalPadding = paddingValue;
            } else if (isMobile != 0) {
                horizontalPadding = 14;
            } else {
                paddingValue = 18;
                horizontalPadding = paddingValue;
            }
            // Vertical padding follows the same tiers: 7, 9 or 12.
            float verticalPadding = isCompact != 0 ? 7 : isMobile != 0 ? (float) 9 : 12;
            // Each remembered state sits in its own replace group with a fixed key. Slot order
            // must stay the same between compositions, or a state would be read from another
            // call's slot.
            impl.startReplaceGroup(-1235543991);
            int handleBits = dirtyFlags & 0x1c00;
            int requestBits = dirtyFlags & 0x70000;
            // placedState is rebuilt as false when focusHandle or requestFocus is marked different
            // (2048 and 131072 are the "different" values of those slots). Otherwise it survives
            // recomposition.
            int placedKeysChanged = (handleBits == 2048 ? 1 : 0) | (requestBits == 131072 ? 1 : 0);
            Object placedSlot = impl.rememberedValue();
            runtime.EmptySlot empty = runtime.ComposerConstants.empty;
            if (placedKeysChanged == 0) {
                runtime.ComposerApi.Companion.getClass();
                if (placedSlot == empty) {
                    placedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(placedSlot);
                }
            } else {
                placedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(placedSlot);
            }
            runtime.MutableValue placedState = (runtime.MutableValue) placedSlot;
            impl.endGroup(false);
            impl.startReplaceGroup(-1235540791);
            // requestedState resets on the same two keys as placedState, so the two flags always
            // start over together.
            int requestedKeysChanged = (requestBits == 131072 ? 1 : 0) | (handleBits == 2048 ? 1 : 0);
            Object requestedSlot = impl.rememberedValue();
            if (requestedKeysChanged == 0) {
                runtime.ComposerApi.Companion.getClass();
                if (requestedSlot == empty) {
                    requestedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(requestedSlot);
                }
            } else {
                requestedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(requestedSlot);
            }
            runtime.MutableValue requestedState = (runtime.MutableValue) requestedSlot;
            impl.endGroup(false);
            impl.startReplaceGroup(-1235537906);
            // This is (dirtyFlags & 0xe000) ^ 0x6000, since & binds tighter than ^. itemKey counts
            // as changed when its slot says different, or when its bits are unknown and the
            // composer reports a new value. Same and static never count.
            int keyBits = 0xe000 & dirtyFlags ^ 0x6000;
            int focusedKeyChanged;
            if ((keyBits <= 16384 || !impl.changed(itemKey)) && (dirtyFlags & 0x6000) != 16384) {
                focusedKeyChanged = 0;
            } else {
                focusedKeyChanged = 1;
            }
            // focusedState resets to false whenever itemKey changes, so a reused row does not keep
            // the old item's focus.
            Object focusedSlot = impl.rememberedValue();
            if (focusedKeyChanged == 0) {
                runtime.ComposerApi.Companion.getClass();
                if (focusedSlot == empty) {
                    focusedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(focusedSlot);
                }
            } else {
                focusedSlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(focusedSlot);
            }
            runtime.MutableValue focusedState = (runtime.MutableValue) focusedSlot;
            impl.endGroup(false);
            impl.startReplaceGroup(-1235535730);
            int keyStateKeyChanged;
            if ((keyBits <= 16384 || !impl.changed(itemKey)) && (dirtyFlags & 0x6000) != 16384) {
                keyStateKeyChanged = 0;
            } else {
                keyStateKeyChanged = 1;
            }
            // keyState uses the same itemKey rule as focusedState, and both reset together.
            Object keySlot = impl.rememberedValue();
            if (keyStateKeyChanged == 0) {
                runtime.ComposerApi.Companion.getClass();
                if (keySlot == empty) {
                    keySlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                    impl.updateRememberedValue(keySlot);
                }
            } else {
                keySlot = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(keySlot);
            }
            runtime.MutableValue keyState = (runtime.MutableValue) keySlot;
            // The view requester is created once per call site and never rebuilt by parameter
            // changes. Modifiers and callbacks below must all refer to this same instance.
            Object requesterSlot = groups.GroupCalls.nextRememberedValue(-1235533241, impl, false);
            runtime.ComposerApi.Companion.getClass();
            if (requesterSlot == empty) {
                requesterSlot = new relocation.ViewRequester();
                impl.updateRememberedValue(requesterSlot);
            }
            relocation.ViewRequester viewRequester = (relocation.ViewRequester) requesterSlot;
            impl.endGroup(false);
            // The coroutine scope is remembered with no keys, so it lives as long as this call
            // site stays in composition.
            Object scopeSlot = impl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = runtime.RuntimeFunctions.createCoroutineScope(impl);
                impl.updateRememberedValue(scopeSlot);
            }
            coroutines.Scope scope = (coroutines.Scope) scopeSlot;
            // Reading placedState here makes the value a key of the effect below, so the effect
            // restarts whenever the placed flag flips.
            Boolean placed = (Boolean) placedState.getValue();
            placed.getClass();
            Boolean requestKey = requestFocus;
            impl.startReplaceGroup(-1235527541);
            // The non-short-circuit | makes every changed() call run on each pass. Each call
            // consumes a slot, so the number of slot reads has to stay fixed.
            boolean effectChanged = requestBits == 131072 | handleBits == 2048 | impl.changed(placedState)
                    | impl.changed(requestedState)
                    | (keyBits > 16384 && impl.changed(itemKey) || (dirtyFlags & 0x6000) == 16384);
            Object effectSlot = impl.rememberedValue();
            // The effect block is rebuilt when handle or requestFocus is different, when either
            // state object is replaced, or when itemKey changes. Otherwise the cached block is
            // reused.
            if (effectChanged || effectSlot == empty) {
                ItemFocusEffect effect = new ItemFocusEffect(requestFocus, handle, itemKey, placedState,
                        requestedState, null);
                impl.updateRememberedValue(effect);
                effectSlot = effect;
            }
            functions.TwoArgFunction effectBlock = (functions.TwoArgFunction) effectSlot;
            impl.endGroup(false);
            int shiftedFlags = dirtyFlags >> 6;
            // The effect is keyed on the placed flag, the handle and requestFocus. A change to any
            // of them cancels the running block and starts it again.
            runtime.RuntimeFunctions.launchedEffect(placed, handle, requestKey, effectBlock, impl);
            impl.startReplaceGroup(-1235514409);
            ui.UiModifier focusModifier;
            // Only rows with a focus handle get the position callback and the handle modifier.
            // Rows without one use the empty modifier and never update placedState through this
            // path.
            if (handle != null) {
                ui.UiModifierCompanion companion = ui.UiModifier.Companion;
                impl.startReplaceGroup(-1235512386);
                boolean placedChanged = impl.changed(placedState);
                Object positionedSlot = impl.rememberedValue();
                // The position callback is rebuilt only when the placedState object itself
                // changes, not when its value does.
                if (placedChanged || positionedSlot == empty) {
                    positionedSlot = new callbacks.StateCallback(placedState, 7);
                    impl.updateRememberedValue(positionedSlot);
                }
                functions.OneArgFunction onPositioned = (functions.OneArgFunction) positionedSlot;
                impl.endGroup(false);
                focusModifier = focus.FocusModifiers
                        .withFocusHandle(measure.LayoutModifiers.onPositioned(companion, onPositioned), handle);
            } else {
                focusModifier = ui.UiModifier.Companion;
            }
            impl.endGroup(false);
            // Icon chosen by keywords in the title
            vector.VectorImage icon;
            // The icon comes from substring checks on the title. The checks run in this order and
            // the first hit wins: language, player, subtitle, lock, theme, refresh, folder, back,
            // account, about, and otherwise tune. "Playback" contains "back", so it gets the back
            // icon. "Update subtitles" gets the caption icon, because the "subt" check runs before
            // "update". "Account lock" gets the lock icon.
            if (!text.Strings.contains(title, "language", true) && !text.Strings.contains(title, "idioma", true)
                    && !text.Strings.contains(title, "langue", true)) {
                if (!text.Strings.contains(title, "player", true) && !text.Strings.contains(title, "reproduct", true)
                        && !text.Strings.contains(title, "lecteur", true)) {
                    if (!text.Strings.contains(title, "subtitle", true) && !text.Strings.contains(title, "subt", true)) {
                        if (!text.Strings.contains(title, "parent", true) && !text.Strings.contains(title, "locked", true)
                                && !text.Strings.contains(title, "lock", true)) {
                            if (text.Strings.contains(title, "theme", true)) {
                                // The icon is built on the first use that finds the shared field
                                // null and stored there. Every later row reuses the same image.
                                icon = material.SettingIcons.palette;
                                if (icon == null) {
                                    // The path coordinates below are in a 24x24 viewport, matching
                                    // the 24 dp default size.
                                    vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Palette", 24.0F,
                                            24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                    int fillType = vector.VectorDefaults.defaultFillType;
                                    graphics.ColorValue.Companion.getClass();
                                    long fill = graphics.ColorValue.iconFill;
                                    graphics.SolidBrush brush = new graphics.SolidBrush(fill);
                                    graphics.StrokeCapKind.Companion.getClass();
                                    graphics.StrokeJoinKind.Companion.getClass();
                                    paths.PathBuilder path = new paths.PathBuilder(3);
                                    path.moveTo(12.0F, 2.0F);
                                    path.curveTo(6.49F, 2.0F, 2.0F, 6.49F, 2.0F, 12.0F);
                                    path.reflectiveCurveToRelative(4.49F, 10.0F, 10.0F, 10.0F);
                                    path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                    path.curveToRelative(0.0F, -0.61F, -0.23F, -1.2F, -0.64F, -1.67F);
                                    path.curveToRelative(-0.08F, -0.1F, -0.13F, -0.21F, -0.13F, -0.33F);
                                    path.curveToRelative(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                                    path.horizontalLineTo(16.0F);
                                    path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                                    path.curveTo(22.0F, 6.04F, 17.51F, 2.0F, 12.0F, 2.0F);
                                    path.close();
                                    path.moveTo(17.5F, 13.0F);
                                    path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                                    path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                                    path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
                                    path.curveTo(19.0F, 12.33F, 18.33F, 13.0F, 17.5F, 13.0F);
                                    path.close();
                                    path.moveTo(14.5F, 9.0F);
                                    path.curveTo(13.67F, 9.0F, 13.0F, 8.33F, 13.0F, 7.5F);
                                    path.curveTo(13.0F, 6.67F, 13.67F, 6.0F, 14.5F, 6.0F);
                                    path.reflectiveCurveTo(16.0F, 6.67F, 16.0F, 7.5F);
                                    path.curveTo(16.0F, 8.33F, 15.33F, 9.0F, 14.5F, 9.0F);
                                    path.close();
                                    path.moveTo(5.0F, 11.5F);
                                    path.curveTo(5.0F, 10.67F, 5.67F, 10.0F, 6.5F, 10.0F);
                                    path.reflectiveCurveTo(8.0F, 10.67F, 8.0F, 11.5F);
                                    path.curveTo(8.0F, 12.33F, 7.33F, 13.0F, 6.5F, 13.0F);
                                    path.reflectiveCurveTo(5.0F, 12.33F, 5.0F, 11.5F);
                                    path.close();
                                    path.moveTo(11.0F, 7.5F);
                                    path.curveTo(11.0F, 8.33F, 10.33F, 9.0F, 9.5F, 9.0F);
                                    path.reflectiveCurveTo(8.0F, 8.33F, 8.0F, 7.5F);
                                    path.curveTo(8.0F, 6.67F, 8.67F, 6.0F, 9.5F, 6.0F);
                                    path.reflectiveCurveTo(11.0F, 6.67F, 11.0F, 7.5F);
                                    path.close();
                                    vector.VectorBuilder.addPath(builder, path.nodes, 0, brush);
                                    icon = builder.build();
                                    material.SettingIcons.palette = icon;
                                }
                            } else if (!text.Strings.contains(title, "refresh", true)
                                    && !text.Strings.contains(title, "update", true)) {
                                if (!text.Strings.contains(title, "category", true)
                                        && !text.Strings.contains(title, "folder", true)) {
                                    // "back" is tested before "account" and "about", so a title
                                    // holding both picks the back icon.
                                    if (text.Strings.contains(title, "back", true)) {
                                        icon = material.SettingIcons.back();
                                    } else if (!text.Strings.contains(title, "account", true)
                                            && !text.Strings.contains(title, "MAC", true)) {
                                        if (!text.Strings.contains(title, "about", true)
                                                && !text.Strings.contains(title, "package", true)) {
                                            icon = material.SettingIcons.tune;
                                            if (icon == null) {
                                                vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Tune",
                                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                                int fillType = vector.VectorDefaults.defaultFillType;
                                                graphics.ColorValue.Companion.getClass();
                                                long fill = graphics.ColorValue.iconFill;
                                                graphics.SolidBrush brush = new graphics.SolidBrush(fill);
                                                graphics.StrokeCapKind.Companion.getClass();
                                                graphics.StrokeJoinKind.Companion.getClass();
                                                paths.PathBuilder path = new paths.PathBuilder(3);
                                                path.moveTo(3.0F, 17.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(6.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.lineTo(3.0F, 17.0F);
                                                path.close();
                                                path.moveTo(3.0F, 5.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(10.0F);
                                                path.lineTo(13.0F, 5.0F);
                                                path.lineTo(3.0F, 5.0F);
                                                path.close();
                                                path.moveTo(13.0F, 21.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(8.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(-8.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.close();
                                                path.moveTo(7.0F, 9.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.lineTo(3.0F, 11.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(4.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.lineTo(9.0F, 9.0F);
                                                path.lineTo(7.0F, 9.0F);
                                                path.close();
                                                path.moveTo(21.0F, 13.0F);
                                                path.verticalLineToRelative(-2.0F);
                                                path.lineTo(11.0F, 11.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.horizontalLineToRelative(10.0F);
                                                path.close();
                                                path.moveTo(15.0F, 9.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.lineTo(17.0F, 7.0F);
                                                path.horizontalLineToRelative(4.0F);
                                                path.lineTo(21.0F, 5.0F);
                                                path.horizontalLineToRelative(-4.0F);
                                                path.lineTo(17.0F, 3.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.close();
                                                vector.VectorBuilder.addPath(builder, path.nodes, 0, brush);
                                                icon = builder.build();
                                                material.SettingIcons.tune = icon;
                                            }
                                        } else {
                                            icon = material.InfoIcons.info;
                                            if (icon == null) {
                                                vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Info",
                                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                                int fillType = vector.VectorDefaults.defaultFillType;
                                                graphics.ColorValue.Companion.getClass();
                                                long fill = graphics.ColorValue.iconFill;
                                                graphics.SolidBrush brush = new graphics.SolidBrush(fill);
                                                graphics.StrokeCapKind.Companion.getClass();
                                                graphics.StrokeJoinKind.Companion.getClass();
                                                paths.PathBuilder path = new paths.PathBuilder(3);
                                                path.moveTo(12.0F, 2.0F);
                                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                                path.close();
                                                path.moveTo(13.0F, 17.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.verticalLineToRelative(-6.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.verticalLineToRelative(6.0F);
                                                path.close();
                                                path.moveTo(13.0F, 9.0F);
                                                path.horizontalLineToRelative(-2.0F);
                                                path.lineTo(11.0F, 7.0F);
                                                path.horizontalLineToRelative(2.0F);
                                                path.verticalLineToRelative(2.0F);
                                                path.close();
                                                vector.VectorBuilder.addPath(builder, path.nodes, 0, brush);
                                                icon = builder.build();
                                                material.InfoIcons.info = icon;
                                            }
                                        }
                                    } else {
                                        icon = materialextra.AccountIcons.person;
                                        if (icon == null) {
                                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Person",
                                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                            int fillType = vector.VectorDefaults.defaultFillType;
                                            graphics.ColorValue.Companion.getClass();
                                            long fill = graphics.ColorValue.iconFill;
                                            graphics.SolidBrush brush = new graphics.SolidBrush(fill);
                                            graphics.StrokeCapKind.Companion.getClass();
                                            graphics.StrokeJoinKind.Companion.getClass();
                                            paths.PathBuilder path = new paths.PathBuilder(3);
                                            path.moveTo(12.0F, 12.0F);
                                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                                            path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
                                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                                            path.close();
                                            path.moveTo(12.0F, 14.0F);
                                            path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                                            path.verticalLineToRelative(2.0F);
                                            path.horizontalLineToRelative(16.0F);
                                            path.verticalLineToRelative(-2.0F);
                                            path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                                            path.close();
                                            vector.VectorBuilder.addPath(builder, path.nodes, 0, brush);
                                            icon = builder.build();
                                            materialextra.AccountIcons.person = icon;
                                        }
                                    }
                                } else {
                                    icon = material.InfoIcons.folder();
                                }
                            } else {
                                icon = material.InfoIcons.refresh();
                            }
                        } else {
                            icon = materialextra.AccountIcons.lock();
                        }
                    } else {
                        icon = materialcaptions.CaptionIcons.closedCaption;
                        if (icon == null) {
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.ClosedCaption", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = vector.VectorDefaults.defaultFillType;
                            graphics.ColorValue.Companion.getClass();
                            long fill = graphics.ColorValue.iconFill;
                            graphics.SolidBrush brush = new graphics.SolidBrush(fill);
                            graphics.StrokeCapKind.Companion.getClass();
                            graphics.StrokeJoinKind.Companion.getClass();
                            paths.PathBuilder path = new paths.PathBuilder(3);
                            path.moveTo(19.0F, 4.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(11.0F, 11.0F);
                            path.lineTo(9.5F, 11.0F);
                            path.verticalLineToRelative(-0.5F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.5F, 13.0F);
                            path.lineTo(11.0F, 13.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.lineTo(7.0F, 15.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            path.moveTo(18.0F, 11.0F);
                            path.horizontalLineToRelative(-1.5F);
                            path.verticalLineToRelative(-0.5F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(16.5F, 13.0F);
                            path.lineTo(18.0F, 13.0F);
                            path.verticalLineToRelative(1.0F);
                            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.verticalLineToRelative(1.0F);
                            path.close();
                            vector.VectorBuilder.addPath(builder, path.nodes, 0, brush);
                            icon = builder.build();
                            materialcaptions.CaptionIcons.closedCaption = icon;
                        }
                    }
                } else {
                    icon = material.MediaIcons.player();
                }
            } else {
                icon = material.MediaIcons.language();
            }
            ui.UiModifierCompanion modifierCompanion = ui.UiModifier.Companion;
            // The row fills the width and is at least minHeight tall with no upper bound. The
            // focus modifier is applied after sizing, and the view requester wraps everything.
            ui.UiModifier rowModifier = relocation.ViewRequesterModifiers.withViewRequester(
                    layouts.Sizes.heightIn(layouts.Sizes.fillWidth(modifierCompanion, 1.0F), minHeight, 0.0F, 2)
                            .then(focusModifier),
                    viewRequester);
            impl.startReplaceGroup(-1235470322);
            // All four checks always run, for the same slot-count reason as above.
            boolean statesChanged = impl.changed(focusedState) | impl.changed(keyState) | impl.changedInstance(scope)
                    | impl.changedInstance(viewRequester);
            // The focus callback is rebuilt when itemKey changes, or when the states, the scope or
            // the requester change.
            boolean focusCallbackChanged = (keyBits > 16384 && impl.changed(itemKey)
                    || (dirtyFlags & 0x6000) == 16384) | statesChanged;
            Object focusCallbackSlot = impl.rememberedValue();
            if (focusCallbackChanged || focusCallbackSlot == empty) {
                focusCallbackSlot = new ItemFocusCallback(scope, itemKey, focusedState, keyState, viewRequester, 2);
                impl.updateRememberedValue(focusCallbackSlot);
            }
            ui.UiModifier focusedModifier = groups.GroupCalls.endGroupApply(impl, false, rowModifier,
                    (functions.OneArgFunction) focusCallbackSlot, -1235456445);
            // The key handler is rebuilt when either state object changes or onClick is marked
            // different (1048576 in its slot).
            boolean keyHandlerChanged = impl.changed(keyState) | impl.changed(focusedState)
                    | (0x380000 & dirtyFlags) == 1048576;
            Object keyHandlerSlot = impl.rememberedValue();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                keyHandlerSlot = new ItemKeyHandler(onClick, focusedState, keyState, 0);
                impl.updateRememberedValue(keyHandlerSlot);
            }
            functions.OneArgFunction keyHandler = (functions.OneArgFunction) keyHandlerSlot;
            impl.endGroup(false);
            // Key events are handled before the click and focus modifiers, so the key handler sees
            // keys first. The row is also focusable, which lets D-pad navigation reach it.
            ui.UiModifier clickModifier = foundation.Interactions.focusable(
                    foundation.Interactions.clickable(input.KeyInput.onKeyEvent(focusedModifier, keyHandler), false,
                            null, null, onClick, 15),
                    false, null, 3);
            ui.UiAlignment.Companion.getClass();
            measure.MeasurePolicy boxPolicy = layouts.BoxPolicies.boxMeasurePolicy(ui.Alignments.topStart, false);
            // The 64-bit compound key is folded to an int by XOR of its halves. For example,
            // 0x0000000100000002 becomes 3.
            long boxKey = impl.compoundKeyHash;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            runtime.LocalMap boxLocals = impl.currentLocalMap();
            ui.UiModifier boxMaterialized = ui.ModifierMaterializer.materialize(clickModifier, impl);
            node.UiNode.Companion.getClass();
            node.NodeFactory nodeFactory = node.UiNodeSetters.constructor;
            impl.startReusableNode();
            // When inserting, a new layout node is created. Otherwise the existing node at this
            // position is reused and only updated.
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // The node setters run in this order: measure policy, locals, key hash, apply
            // callback, modifier. The row node below repeats the same order.
            node.NodeSetter setPolicy = node.UiNodeSetters.setMeasurePolicy;
            runtime.RuntimeFunctions.setNode(setPolicy, boxPolicy, impl);
            node.NodeSetter setLocals = node.UiNodeSetters.setLocalMap;
            runtime.RuntimeFunctions.setNode(setLocals, boxLocals, impl);
            Integer boxKeyHashValue = boxKeyHash;
            node.NodeSetter setKeyHash = node.UiNodeSetters.setKeyHash;
            runtime.RuntimeFunctions.updateKeyHash(impl, boxKeyHashValue, setKeyHash);
            node.NodeCallback applyCallback = node.UiNodeSetters.applyCallback;
            runtime.RuntimeFunctions.applyNodeCallback(applyCallback, impl);
            node.NodeSetter setModifier = node.UiNodeSetters.setModifier;
            runtime.RuntimeFunctions.setNode(setModifier, boxMaterialized, impl);
            // Padding applies inside the box, so the clickable and focusable area covers the full
            // row, padding included.
            ui.UiModifier contentModifier = layouts.LayoutCalls.padding(layouts.Sizes.fillWidthModifier,
                    horizontalPadding, verticalPadding);
            ui.VerticalAlignment centerAlignment = ui.Alignments.centerVertically;
            layouts.RowPolicy rowPolicy = layouts.RowPolicies.rowMeasurePolicy(layouts.Arrangements.start,
                    centerAlignment, impl, 48);
            long rowKey = impl.compoundKeyHash;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            runtime.LocalMap rowLocals = impl.currentLocalMap();
            ui.UiModifier rowMaterialized = ui.ModifierMaterializer.materialize(contentModifier, impl);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            runtime.RuntimeFunctions.setNode(setPolicy, rowPolicy, impl);
            runtime.RuntimeFunctions.setNode(setLocals, rowLocals, impl);
            util.NodeUpdates.setKeyHashAndApply(rowKeyHash, impl, setKeyHash, impl, applyCallback);
            runtime.RuntimeFunctions.setNode(setModifier, rowMaterialized, impl);
            // The tint reads focusedState, so focusing a row recomposes it with the focused color.
            long iconTint = graphics.Colors
                    .fromArgb(((Boolean) focusedState.getValue()).booleanValue() ? 4294943166L : 4292793044L);
            ui.UiModifier iconModifier = layouts.Sizes.size(modifierCompanion, isCompact != 0 ? (float) 17 : 20);
            ValueHolder focusedValue = focusedState;
            // The title's change bits (0x70) are passed through unchanged, because the title is
            // the icon's second parameter here too.
            iconui.IconViews.icon(icon, title, iconModifier, iconTint, impl, dirtyFlags & 0x70, 0);
            layouts.LayoutCalls.spacer(layouts.Sizes.width(modifierCompanion, isCompact != 0 ? (float) 8 : 14), impl);
            graphics.ColorValue.Companion.getClass();
            // The title's bits are shifted from 0x70 down to the text's first slot (0xe). 0x180
            // marks the color as static.
            material.TextViews.text(title, null, graphics.ColorValue.primaryText, titleSize, null, null, 0L, null, 0L,
                    0, false, 1, 0, null, null, impl, dirtyFlags >> 3 & 0xe | 0x180, 3072, 122866);
            if (!(1.0F > 0.0)) {
                checks.Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes all remaining width, which pushes the value to the row's
            // end.
            layouts.LayoutCalls.spacer(new layouts.WeightElement(1.0F, true), impl);
            // A chevron value is drawn as an icon, any other value as text
            if (lang.Equality.areEqual(valueText, "\u203a")) {
                impl.startReplaceGroup(-522737166);
                // The chevron image is cached in a shared field, the same way as the title icons.
                vector.VectorImage chevron = material.InfoIcons.chevronRight;
                if (chevron == null) {
                    vector.VectorBuilder builder = new vector.VectorBuilder("Filled.ChevronRight", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int fillType = vector.VectorDefaults.defaultFillType;
                    graphics.ColorValue.Companion.getClass();
                    long chevronFill = graphics.ColorValue.iconFill;
                    graphics.SolidBrush brush = new graphics.SolidBrush(chevronFill);
                    graphics.StrokeCapKind.Companion.getClass();
                    graphics.StrokeJoinKind.Companion.getClass();
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new vector.MoveTo(10.0F, 6.0F));
                    nodes.add(new vector.LineTo(8.59F, 7.41F));
                    nodes.add(new vector.LineTo(13.17F, 12.0F));
                    nodes.add(new vector.RelativeLineTo(-4.58F, 4.59F));
                    nodes.add(new vector.LineTo(10.0F, 18.0F));
                    nodes.add(new vector.RelativeLineTo(6.0F, -6.0F));
                    nodes.add(vector.PathCommands.close);
                    vector.VectorBuilder.addPath(builder, nodes, 0, brush);
                    chevron = builder.build();
                    material.InfoIcons.chevronRight = chevron;
                }
                long chevronTint = graphics.Colors.fromArgb(4290230471L);
                iconui.IconViews.icon(chevron, null, layouts.Sizes.size(modifierCompanion, 20), chevronTint, impl,
                        3504, 0);
                impl.endGroup(false);
            } else if (lang.Equality.areEqual(valueText, "\u2039")) {
                impl.startReplaceGroup(-522602285);
                vector.VectorImage chevron = material.SettingIcons.chevronLeft;
                if (chevron == null) {
                    vector.VectorBuilder builder = new vector.VectorBuilder("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int fillType = vector.VectorDefaults.defaultFillType;
                    graphics.ColorValue.Companion.getClass();
                    long chevronFill = graphics.ColorValue.iconFill;
                    graphics.SolidBrush brush = new graphics.SolidBrush(chevronFill);
                    graphics.StrokeCapKind.Companion.getClass();
                    graphics.StrokeJoinKind.Companion.getClass();
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new vector.MoveTo(15.41F, 7.41F));
                    nodes.add(new vector.LineTo(14.0F, 6.0F));
                    nodes.add(new vector.RelativeLineTo(-6.0F, 6.0F));
                    nodes.add(new vector.RelativeLineTo(6.0F, 6.0F));
                    nodes.add(new vector.RelativeLineTo(1.41F, -1.41F));
                    nodes.add(new vector.LineTo(10.83F, 12.0F));
                    nodes.add(vector.PathCommands.close);
                    vector.VectorBuilder.addPath(builder, nodes, 0, brush);
                    chevron = builder.build();
                    material.SettingIcons.chevronLeft = chevron;
                }
                long chevronTint = graphics.Colors.fromArgb(4290230471L);
                iconui.IconViews.icon(chevron, null, layouts.Sizes.size(modifierCompanion, 20), chevronTint, impl,
                        3504, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-522468706);
                // shiftedFlags moves valueText's bits from 0x380 down to the text's first slot
                // (0xe).
                material.TextViews.text(valueText, null, graphics.Colors.fromArgb(4290230471L), valueSize, null, null,
                        0L, null, 0L, 0, false, 1, 0, null, null, impl, shiftedFlags & 0xe | 0x180, 3072, 122866);
                impl.endGroup(false);
            }
            // This closes the row node, and the next close ends the box node. They must pair with
            // the two startReusableNode calls.
            impl.endGroup(true);
            android.support.v4.media.session.a_2.G((Boolean) focusedValue.getValue(), impl, 6);
            impl.endGroup(true);
            runtime.CompositionTracer tracerEnd = runtime.CompositionTracing.tracer;
        }
        // There is no restart scope when nothing read during this pass can trigger a
        // recomposition. The restart block passes the same flags back, so defaults are applied
        // again on recomposition.
        runtime.RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SettingsItemRestart(tag, title, valueText, handle, itemKey, requestFocus,
                    onClick, changedFlags, defaultFlags);
        }
    }
}
