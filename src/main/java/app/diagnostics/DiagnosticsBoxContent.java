/*
 * Draws the body of the playlist diagnostics screen as the content lambda of a BoxWithConstraints,
 * choosing sizes from the available width and height. It emits one column that holds a title, a
 * gradient divider, the header, a box with an evenly spaced row of step circles, the details pane,
 * an optional message and the retry button. The DiagnosticsProgress in diagnosticsState is read at
 * each section, so every part shows the current run, report, message and retry time. One
 * remembered Dp state, filled by a size callback on the steps box, feeds an animated row height.
 * In results mode, step colours come from the ordinal tables in DiagnosticsWhenMappings.
 */
package app.diagnostics;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeAnimationCompat;
import app.compat.ComposeFoundationCompat;
import app.compat.ComposeRuntimeCompat;
import app.compat.ComposeUiCompat;
import app.compat.tv.TvMaterialCompat;

import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;

import app.diagnostics2.Availability;
import app.diagnostics2.DiagnosticStatus;
import app.diagnostics2.DiagnosticsMetric;
import app.diagnostics2.DiagnosticsProgress;
import app.diagnostics2.DiagnosticsRunResult;
import app.diagnostics2.PingMetric;
import app.diagnostics2.SpeedMetric;
import app.diagnostics2.StreamProbeMetric;

import diagnostics.evidence.DiagnosticVerdict;
import diagnostics.evidence.DiagnosticsReport;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Holds the inputs captured by the enclosing composable; invoke receives the constraints scope,
 * the composer and the change flags, and returns Unit on both the skip path and the draw path.
 */
public final class DiagnosticsBoxContent implements Function3 {
	/**
	 * True selects the wide layout, with fixed circle sizes and full-width padding; false selects
	 * the narrow one, with a 72% width and circle sizes derived from the width.
	 */
	public final boolean isWide;
	public final String title;
	public final boolean showResults;
	public final boolean isLandscape;
	public final PlaylistDiagnosticsViewModel viewModel;
	/**
	 * Holds a DiagnosticsProgress; it is read again at each section instead of once, so each part
	 * uses the value current at that point.
	 */
	public final State diagnosticsState;
	/**
	 * Each element is cast to GoldCircleData in the loop, and its label is matched against fixed
	 * step names to pick a metric.
	 */
	public final List steps;
	/**
	 * Its value is read as a Number and passed as a float alpha to every circle.
	 */
	public final State alphaState;
	/**
	 * Millisecond value that is subtracted from retryAvailableAtMs to get the countdown before a
	 * retry is allowed.
	 */
	public final MutableLongState clock;

	public DiagnosticsBoxContent(
		boolean isWide,
		String title,
		boolean showResults,
		boolean isLandscape,
		PlaylistDiagnosticsViewModel viewModel,
		State diagnosticsState,
		List steps,
		State alphaState,
		MutableLongState clock
	) {
		this.isWide = isWide;
		this.title = title;
		this.showResults = showResults;
		this.isLandscape = isLandscape;
		this.viewModel = viewModel;
		this.diagnosticsState = diagnosticsState;
		this.steps = steps;
		this.alphaState = alphaState;
		this.clock = clock;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Composer skipComposer;
		// Skip recomposition when the scope is unchanged and the composer allows skipping
		if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18
				&& (skipComposer = composer).getSkipping()) {
			skipComposer.skipToGroupEnd();
		} else {
			boolean wide = isWide;
			// compactLayout uses the larger thresholds, e.g. wide at 850x500 gives true because
			// the width is under 900.
			boolean compactLayout = wide && (Float.compare(ComposeFoundationCompat.getMaxWidth(scope), 900) < 0 || Float.compare(ComposeFoundationCompat.getMaxHeight(scope), 430) < 0);
			int compact;
			// compact uses stricter thresholds, e.g. 650x400 gives compact 1 (and compactLayout
			// true), while 850x500 gives compact 0.
			if (wide && (Float.compare(ComposeFoundationCompat.getMaxWidth(scope), 700) < 0 || Float.compare(ComposeFoundationCompat.getMaxHeight(scope), 380) < 0)) {
				compact = 1;
			} else {
				compact = 0;
			}
			// Wide sizes step down by space: 1000x500 gives 94, 800x400 gives 80 and 650x400 gives
			// 66; in the narrow layout it is 0 because the diameter is worked out from
			// contentWidth instead.
			float circleSize = !wide ? (float) 0
					: Float.compare(ComposeFoundationCompat.getMaxWidth(scope), 700) >= 0 && Float.compare(ComposeFoundationCompat.getMaxHeight(scope), 380) >= 0
					? Float.compare(ComposeFoundationCompat.getMaxWidth(scope), 900) >= 0 && Float.compare(ComposeFoundationCompat.getMaxHeight(scope), 430) >= 0 ? 94 : 80 : 66;
			float horizontalPadding;
			if (compact != 0) {
				horizontalPadding = 8;
			} else {
				horizontalPadding = 12;
			}
			float gap = compact != 0 ? (float) 6 : 10;
			float maxWidth = ComposeFoundationCompat.getMaxWidth(scope);
			// Wide, 1000 with padding 12 gives 976; narrow, 556 gives (556-56)*0.72 = 360, which
			// matches the 0.72 width fraction used by the narrow steps box.
			float contentWidth = wide ? maxWidth - 2 * horizontalPadding : (maxWidth - 56) * 0.72F;

			Modifier modifierCompanion = Modifier.Companion;
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			// The narrow layout uses fixed padding of 28 and 16; the wide layout uses
			// horizontalPadding and gap, which are smaller when compact.
			Modifier columnModifier = ComposeFoundationCompat.padding(fillMaxSize, !wide ? 28 : horizontalPadding, !wide ? 16 : gap);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
			long columnHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
			int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			// Starts the column's layout node: a new node is created on first insertion and reused
			// afterwards, then its measure policy, locals, key hash and modifier are set; the
			// matching endNode is the last one, just before the return.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeRuntimeCompat.set(composer, columnPolicy, setMeasurePolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeRuntimeCompat.set(composer, columnLocals, setLocals);
			Integer columnKey = columnKeyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeRuntimeCompat.init(composer, columnKey, setKeyHash);
			Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
			ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeRuntimeCompat.set(composer, columnMaterialized, setModifier);

			long warningColor = DiagnosticsContentKt.WarningColor;
			FontWeight titleWeight = FontWeight.Companion.getBlack();
			// The title uses the shared warning colour, at 20 sp in the wide layout and 30 sp in
			// the narrow one.
			TvMaterialCompat.Text("AI CHECK", null, warningColor, TextUnitKt.getSp(wide ? 20 : 30), 0, titleWeight, null, TextUnitKt.getSp(wide ? 0.8 : 1.2), null, 0, 0L, 0,
					false, 0, 0, null, null, 130898, composer, 196998, 0);
			float smallSpacing = 4;
			SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, smallSpacing), composer, 0);

			// Divider line fading from transparent to the warning colour and back
			Modifier dividerModifier = ComposeFoundationCompat.height(ComposeFoundationCompat.width(modifierCompanion, wide ? 100 : 170), 1);
			long transparent = ComposeUiCompat.getTransparent();
			Color startColor = (Color) ComposeUiCompat.boxColor(transparent);
			Color middleColor = (Color) ComposeUiCompat.boxColor(warningColor);
			Color endColor = (Color) ComposeUiCompat.boxColor(transparent);
			Color[] gradientColors = new Color[3];
			gradientColors[0] = startColor;
			gradientColors[1] = middleColor;
			gradientColors[2] = endColor;
			BoxKt.Box(BackgroundKt.background(dividerModifier, ComposeUiCompat.horizontalGradient(CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
			SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, wide ? 8 : 10), composer, 0);

			State stateHolder = this.diagnosticsState;
			DiagnosticsProgress headerState = (DiagnosticsProgress) stateHolder.getValue();
			String titleText = title;
			DiagnosticsContentKt.DiagnosticsHeader(titleText, headerState, wide, compactLayout, composer, 0);
			float headerSpacing;
			if (wide) {
				if (compact != 0) {
					headerSpacing = 5;
				} else {
					headerSpacing = 8;
				}
			} else {
				headerSpacing = 12;
			}
			SpacerKt.Spacer(ComposeFoundationCompat.height(modifierCompanion, headerSpacing), composer, 0);

			// The density is read here so the size callback below can turn measured pixels into
			// Dp, and it is one of the keys that rebuilds that callback.
			Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
			// The replace group keeps the remembered row-height state at a stable slot; it starts
			// at 0 Dp until the steps box is measured.
			composer.startReplaceGroup(1366256557);
			Object rememberedHeight = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (rememberedHeight == empty) {
				rememberedHeight = SnapshotStateKt.mutableStateOf(ComposeUiCompat.Dp(0), SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(rememberedHeight);
			}
			MutableState rowHeightState = (MutableState) rememberedHeight;
			composer.endReplaceGroup();

			float circleDiameter;
			if (wide) {
				circleDiameter = circleSize;
			} else {
				// Narrow, contentWidth 360 gives (360-50)/6 ≈ 51.7 per circle.
				circleDiameter = (contentWidth - 50) / 6;
			}
			// The result row height is the smallest of the clamped value, the width share and the
			// diameter. Narrow at 360: coerceIn(31, 64, 80)=64, width share ≈51.7, result ≈51.7.
			// Wide at 976 with diameter 94: coerceIn(56.4)=64, share ≈154, result 64.
			float clampedHeight = RangesKt.coerceIn(0.6F * circleDiameter, 64.0F, 80.0F);
			float minRowHeight = (contentWidth - 50.0F) / 6.0F;
			// The width share never goes below 24, even on very narrow screens.
			if (minRowHeight < 24.0F) {
				minRowHeight = 24.0F;
			}
			float rowHeightCap = clampedHeight > minRowHeight ? minRowHeight : clampedHeight;
			Dp capDp = (Dp) ComposeUiCompat.Dp(rowHeightCap);
			Dp diameterDp = (Dp) ComposeUiCompat.Dp(circleDiameter);
			Dp resultRowHeight = Float.compare(capDp.getValue(), diameterDp.getValue()) > 0 ? diameterDp : capDp;
			boolean results = showResults;
			float resultHeight = resultRowHeight.getValue();
			// Outside results mode the target is the measured height held in rowHeightState, so
			// the row animates from its measured size when results turn on.
			float targetRowHeight = results ? resultHeight : ((Dp) rowHeightState.getValue()).getValue();
			boolean landscape = this.isLandscape;
			// Both animations take 360 ms with fast-out-slow-in easing, except in landscape, where
			// the zero duration makes them jump straight to the target.
			State rowHeight = ComposeAnimationCompat.animateDpAsState(targetRowHeight, AnimationSpecKt.tween(!landscape ? 360 : 0, 0, EasingKt.getFastOutSlowInEasing()), "diagnostic-row-height", composer, 384);
			State circleDiameterState = ComposeAnimationCompat.animateDpAsState(results ? resultHeight : circleDiameter, AnimationSpecKt.tween(landscape ? 0 : 360, 0, EasingKt.getFastOutSlowInEasing()),
					"diagnostic-circle-diameter", composer, 384);

			// In results mode the box height follows the animated row height. In wide mode without
			// results it is circleSize high. In narrow mode it takes a 0.33 column weight, which
			// shares leftover height with the details pane.
			Modifier stepsModifier;
			if (results) {
				stepsModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, wide ? 1.0F : 0.72F), ((Dp) rowHeight.getValue()).getValue());
			} else if (wide) {
				stepsModifier = ComposeFoundationCompat.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), circleSize);
			} else {
				Modifier narrowModifier = SizeKt.fillMaxWidth(modifierCompanion, 0.72F);
				float stepsWeight = 0.33F;
				if (!(0.33F > 0.0)) {
					throw new IllegalArgumentException("invalid weight; must be greater than zero");
				}
				stepsModifier = narrowModifier.then(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 0.33F > Float.MAX_VALUE ? Float.MAX_VALUE : stepsWeight, true));
			}

			composer.startReplaceGroup(1366296129);
			// The bitwise or makes both changed calls run on every pass, which keeps the
			// composer's slot order steady; the callback is rebuilt when results or density
			// change.
			boolean sizeInputsChanged = composer.changed(results) | composer.changed(density);
			Object rememberedSizeCallback = composer.rememberedValue();
			if (sizeInputsChanged || rememberedSizeCallback == empty) {
				rememberedSizeCallback = DiagnosticsContentKt.rowHeightCallback(results, density, rowHeightState);
				composer.updateRememberedValue(rememberedSizeCallback);
			}
			Function1 onSizeChanged = (Function1) rememberedSizeCallback;
			composer.endReplaceGroup();
			// The callback gets every new measured size of the steps box together with
			// rowHeightState, which the target row height reads outside results mode.
			Modifier measuredStepsModifier = OnRemeasuredModifierKt.onSizeChanged(stepsModifier, onSizeChanged);

			// Top-centre box that holds the step row; its node is set up in the same order as the
			// column's.
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
			long boxHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
			int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, measuredStepsModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeRuntimeCompat.set(composer, boxPolicy, setMeasurePolicy);
			ComposeRuntimeCompat.set(composer, boxLocals, setLocals);
			ComposeRuntimeCompat.init(composer, boxKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
			ComposeRuntimeCompat.set(composer, boxMaterialized, setModifier);

			Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
			// Spaces the circles evenly across the full width, one ResultRow per step, aligned to
			// the top.
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 54);
			long rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
			int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeRuntimeCompat.set(composer, rowPolicy, setMeasurePolicy);
			ComposeRuntimeCompat.set(composer, rowLocals, setLocals);
			ComposeRuntimeCompat.init(composer, rowKeyHash, setKeyHash); ComposeRuntimeCompat.reconcile(composer, applyKeyHash);
			ComposeRuntimeCompat.set(composer, rowMaterialized, setModifier);

			composer.startReplaceGroup(-1502628370);
			for (GoldCircleData step : (List<GoldCircleData>) steps) {
				// Every circle uses the animated diameter, so they all resize together.
				Modifier circleModifier = ComposeFoundationCompat.size(Modifier.Companion, ((Dp) circleDiameterState.getValue()).getValue());
				// Labels appear in the wide layout or in results mode; highlight is on when the
				// layout is compact or results are shown.
				boolean showLabel = wide || results;
				boolean highlight;
				if (!compactLayout && !results) {
					highlight = false;
				} else {
					highlight = true;
				}
				float alpha = ((Number) alphaState.getValue()).floatValue();
				Color statusColor;
				// Status colours are worked out only in results mode; otherwise null is passed and
				// ResultRow gets no colour.
				if (results) {
					String stepName = step.label;
					DiagnosticsProgress uiState = (DiagnosticsProgress) stateHolder.getValue();
					long color = DiagnosticsContentKt.IdleColor;
					DiagnosticsRunResult metrics = uiState.result;
					Availability status;
					// PING and RESPONSE both read the ping metric; a missing result, metric or
					// unknown label leaves status null, so the circle keeps IdleColor.
					switch (stepName) {
						case "MOVIE TEST": {
							StreamProbeMetric movieTest = metrics != null ? metrics.movieProbe : null;
							status = movieTest != null ? movieTest.getStatus() : null;
							break;
						}
						case "LIVE TEST": {
							StreamProbeMetric liveTest = metrics != null ? metrics.liveProbe : null;
							status = liveTest != null ? liveTest.getStatus() : null;
							break;
						}
						case "PORT": {
							DiagnosticsMetric port = metrics != null ? metrics.tcp : null;
							status = port != null ? port.getStatus() : null;
							break;
						}
						case "SPEED": {
							SpeedMetric speed = metrics != null ? metrics.speed : null;
							status = speed != null ? speed.getStatus() : null;
							break;
						}
						case "PING":
						case "RESPONSE": {
							PingMetric ping = metrics != null ? metrics.ping : null;
							status = ping != null ? ping.status : null;
							break;
						}
						default:
							status = null;
							break;
					}
					// The result step follows the overall verdict; the other steps follow their own check
					boolean isResult = stepName.equals("RESULT");
					// -1 stands for no verdict or status and matches no branch below, so IdleColor
					// stays.
					int mapped = -1;
					if (isResult) {
						DiagnosticsReport report = uiState.report;
						DiagnosticVerdict verdict;
						if (report != null) {
							verdict = report.getVerdict();
						} else {
							verdict = null;
						}
						if (verdict != null) {
							// VERDICT entry 1 (ordinal 2) and entry 2 (ordinal 0) set colours;
							// entries 3 and 4 and unset zeros keep IdleColor. Entry 1 uses the
							// same literal as STATUS entry 1, and entry 2 the same as STATUS entry
							// 4.
							mapped = DiagnosticsWhenMappings.VERDICT[verdict.ordinal()];
						}
						if (mapped != 1) {
							if (mapped == 2) {
								color = ColorKt.Color(4294952794L);
							}
						} else {
							color = ColorKt.Color(4282837368L);
						}
					} else {
						if (status != null) {
							// Only STATUS entries 1, 4 and 5 (ordinals 2, 5 and 6) change the
							// colour; the other availabilities keep IdleColor.
							mapped = DiagnosticsWhenMappings.STATUS[status.ordinal()];
						}
						if (mapped != 1) {
							if (mapped != 4) {
								if (mapped == 5) {
									color = ColorKt.Color(4294929259L);
								}
							} else {
								color = ColorKt.Color(4294952794L);
							}
						} else {
							color = ColorKt.Color(4282837368L);
						}
					}
					statusColor = (Color) ComposeUiCompat.boxColor(color);
				} else {
					statusColor = null;
				}
				DiagnosticsContentKt.ResultRow(step, circleModifier, showLabel, highlight, alpha, statusColor, composer, 0);
			}
			// Closes the loop's group, then the row node, then the box node; the column node stays
			// open for the sections below.
			composer.endReplaceGroup(); composer.endNode(); composer.endNode();

			Modifier companion = Modifier.Companion;
			// Gap under the circles: 4 in compact wide, 7 in wide and 10 in narrow.
			SpacerKt.Spacer(ComposeFoundationCompat.height(companion, wide ? compact != 0 ? smallSpacing : (float) 7 : 10), composer, 0);
			DiagnosticsProgress detailsState = (DiagnosticsProgress) stateHolder.getValue();
			float detailWeight;
			// The details pane takes all leftover height in the wide layout; in the narrow layout
			// its 0.48 weight is shared with the steps box's 0.33.
			if (wide) {
				detailWeight = 1.0F;
			} else {
				detailWeight = 0.48F;
			}
			if (!(detailWeight > 0.0)) {
				throw new IllegalArgumentException("invalid weight; must be greater than zero");
			}
			DiagnosticsContentKt.DiagnosticsDetails(detailsState, titleText,
					ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, detailWeight > Float.MAX_VALUE ? Float.MAX_VALUE : detailWeight, true), wide, compactLayout, composer, 0);

			// A null or blank message is treated as absent, so neither the gap nor the text is
			// drawn.
			String errorMessage = ((DiagnosticsProgress) stateHolder.getValue()).message;
			if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
				errorMessage = null;
			}
			// The group wraps the optional message so that showing or hiding it does not shift the
			// slots of the composables after it.
			composer.startReplaceGroup(1366335343);
			if (errorMessage != null) {
				SpacerKt.Spacer(ComposeFoundationCompat.height(companion, 6), composer, 0);
				long errorColor = DiagnosticsContentKt.WarningColor;
				long errorSize = TextUnitKt.getSp(wide ? 11 : 13);
				FontWeight errorWeight = FontWeight.Companion.getBold();
				TvMaterialCompat.Text(errorMessage, null, errorColor, errorSize, 0, errorWeight, null, 0L, null, 3, 0L, 0, false, 1, 0, null, null,
						122322, composer, 196992, 3072);
			}
			composer.endReplaceGroup();
			SpacerKt.Spacer(ComposeFoundationCompat.height(companion, 6), composer, 0);

			// Time left before a retry is allowed, never negative
			long remaining = ((DiagnosticsProgress) stateHolder.getValue()).retryAvailableAtMs - clock.getLongValue();
			// E.g. a retry time of 10000 with a clock of 7500 gives 2500; a clock of 12000 gives
			// -2000, which is clamped to 0.
			if (remaining < 0L) {
				remaining = 0L;
			}
			// A retry is allowed only when the run is neither RUNNING nor LOADING_CONFIG and the
			// countdown has reached 0; the remaining time is passed on even when it is 0.
			boolean canRetry = !ArraysKt.toSet(new DiagnosticStatus[]{DiagnosticStatus.RUNNING, DiagnosticStatus.LOADING_CONFIG})
					.contains(((DiagnosticsProgress) stateHolder.getValue()).runState)
					&& remaining <= 0L;
			composer.startReplaceGroup(1366360405);
			PlaylistDiagnosticsViewModel model = viewModel;
			boolean modelChanged = composer.changedInstance(model);
			Object rememberedRetry = composer.rememberedValue();
			// The retry lambda is remembered and rebuilt only when another view model instance
			// arrives, so the button keeps getting the same callback.
			if (modelChanged || rememberedRetry == empty) {
				rememberedRetry = (Function0<Unit>) () -> { model.retry(); return Unit.INSTANCE; };
				composer.updateRememberedValue(rememberedRetry);
			}
			Function0 retryReference = (Function0) rememberedRetry;
			composer.endReplaceGroup();
			DiagnosticsContentKt.TestAgainButton(canRetry, remaining, compactLayout, retryReference, composer, 0);
			// Closes the outer column node opened at the start of the draw path.
			composer.endNode();
		}
		return Unit.INSTANCE;
	}
}
