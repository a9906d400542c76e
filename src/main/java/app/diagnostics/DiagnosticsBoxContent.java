package app.diagnostics;

import app.actions.y_2;

import com.quavezo.player.feature.diagnostics.PlaylistDiagnosticsViewModel;

import app.diagnostics2.DiagnosticStatus;
import diagnosticsmodel.DiagnosticsMetrics;
import diagnosticsmodel.DiagnosticsPhase;
import diagnosticsmodel.DiagnosticsUiState;
import app.diagnostics2.PingMetric;
import diagnosticsmodel.PortMetric;
import app.diagnostics2.SpeedMetric;
import app.diagnostics2.StreamProbeMetric;

import diagnosticsreport.DiagnosticVerdict;
import diagnosticsreport.DiagnosticsReport;

import f2.q_2;

import j2.v0_2;

import java.util.List;

import l1.p_2;
import l1.s_2;

import l2.c0_2;

import app.jobs.u1_2;

import app.theme.m1_2;

import s1.b0_2;
import s1.o0_2;

import app.home.ui.g0_2;

import x0.a1_2;
import x0.d1_2;
import x0.f3_2;
import x0.k1_2;
import x0.n_2;
import x0.r_2;
import x0.s1_2;
import x0.x0_2;

import y.d0_2;
import y.f1_2;
import y.g1_2;
import y.j1_2;
import y.p0_2;
import y.t_2;
import y.u_2;
import y.w_2;

/**
 * Diagnostics panel content: a column holding the title, a divider, the header, a box with the row
 * of step circles, the details, an optional error line and the retry button. All sizes depend on
 * isWide and the scope's width and height.
 */
public final class DiagnosticsBoxContent implements fa.f_2 {
	public final boolean isWide;
	public final String title;
	public final boolean showResults;
	public final boolean isLandscape;
	public final PlaylistDiagnosticsViewModel viewModel;
	public final a1_2 diagnosticsState;
	public final List steps;
	public final a1_2 alphaState;
	public final k1_2 clock;

	public DiagnosticsBoxContent(
		boolean isWide,
		String title,
		boolean showResults,
		boolean isLandscape,
		PlaylistDiagnosticsViewModel viewModel,
		a1_2 diagnosticsState,
		List steps,
		a1_2 alphaState,
		k1_2 clock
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
	public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
		t_2 scope = (t_2) scopeArg;
		n_2 composer = (n_2) composerArg;
		int changed = ((Number) changedArg).intValue();
		r_2 skipComposer;
		// Skip recomposition when the scope is unchanged and the composer allows skipping
		if ((((changed & 6) == 0 ? changed | (((r_2) composer).g(scope) ? 4 : 2) : changed) & 0x13) == 18
				&& (skipComposer = (r_2) composer).H()) {
			skipComposer.Z();
		} else {
			d1_2 traceStart = x0.t_2.a;
			boolean wide = isWide;
			// Wide layouts below 900 by 430 use the tighter header and details. Compact below is
			// stricter (700 by 380), so compact always implies compactLayout.
			boolean compactLayout = wide && (i3.h_2.a(scope.c(), 900) < 0 || i3.h_2.a(scope.b(), 430) < 0);
			int compact;
			if (wide && (i3.h_2.a(scope.c(), 700) < 0 || i3.h_2.a(scope.b(), 380) < 0)) {
				compact = 1;
			} else {
				compact = 0;
			}
			// Circle size steps down 94, 80, 66 across the 900x430 and 700x380 thresholds. It is 0
			// when narrow, where the diameter is derived from contentWidth instead.
			float circleSize = !wide ? (float) 0
					: i3.h_2.a(scope.c(), 700) >= 0 && i3.h_2.a(scope.b(), 380) >= 0
					? i3.h_2.a(scope.c(), 900) >= 0 && i3.h_2.a(scope.b(), 430) >= 0 ? 94 : 80 : 66;
			float horizontalPadding;
			if (compact != 0) {
				horizontalPadding = 8;
			} else {
				horizontalPadding = 12;
			}
			float gap = compact != 0 ? (float) 6 : 10;
			float maxWidth = scope.c();
			// Wide: maxWidth 1000 with padding 12 gives 976. Narrow: the 28 side padding twice
			// (56) is removed and 0.72 is the steps' width fraction, so 400 gives 247.68.
			float contentWidth = wide ? maxWidth - 2 * horizontalPadding : (maxWidth - 56) * 0.72F;

			p_2 modifierCompanion = s_2.Companion;
			d0_2 fillMaxSize = j1_2.c;
			s_2 columnModifier = y.c_2.o(fillMaxSize, !wide ? 28 : horizontalPadding, !wide ? 16 : gap);
			w_2 columnPolicy = u_2.a(y.h_2.c, l1.c_2.o, composer, 48);
			long columnHash = x0.s_2.u(composer);
			// Folds the 64-bit hash into an int by XOR of its high and low halves. The box and row
			// below do the same.
			int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
			r_2 composerImpl = (r_2) composer;
			s1_2 columnLocals = composerImpl.m();
			s_2 columnMaterialized = l1.a_2.c(columnModifier, composer);
			c0_2 nodeFactory = l2.f_2.b;
			// The box and row below repeat this node set-up in the same order: policy, locals, key
			// hash, then modifier.
			composerImpl.j0();
			if (composerImpl.S) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.t0();
			}
			l2.e_2 setMeasurePolicy = l2.f_2.e;
			x0.s_2.H(setMeasurePolicy, columnPolicy, composer);
			l2.e_2 setLocals = l2.f_2.d;
			x0.s_2.H(setLocals, columnLocals, composer);
			Integer columnKey = columnKeyHash;
			l2.e_2 setKeyHash = l2.f_2.f;
			x0.s_2.x(composer, columnKey, setKeyHash);
			l2.d_2 applyKeyHash = l2.f_2.g;
			x0.s_2.D(applyKeyHash, composer);
			l2.e_2 setModifier = l2.f_2.c;
			x0.s_2.H(setModifier, columnMaterialized, composer);

			long warningColor = DiagnosticsContentKt.WarningColor;
			a3.r_2 titleWeight = a3.r_2.n;
			m1_2.b("AI CHECK", null, warningColor, z5.e_2.S(wide ? 20 : 30), titleWeight, null, z5.e_2.R(wide ? 0.8 : 1.2), null, 0L, 0,
					false, 0, 0, null, null, composer, 196998, 0, 130898);
			float smallSpacing = 4;
			y.c_2.d(j1_2.g(modifierCompanion, smallSpacing), composer);

			// Divider line fading from transparent to the warning colour and back
			s_2 dividerModifier = j1_2.g(j1_2.o(modifierCompanion, wide ? 100 : 170), 1);
			s1.t_2 brushCompanion = s1.u_2.Companion;
			long transparent = b0_2.f;
			b0_2 startColor = new b0_2(transparent);
			b0_2 middleColor = new b0_2(warningColor);
			b0_2 endColor = new b0_2(transparent);
			b0_2[] gradientColors = new b0_2[3];
			gradientColors[0] = startColor;
			gradientColors[1] = middleColor;
			gradientColors[2] = endColor;
			y.n_2.a(s.j_2.e(dividerModifier, s1.t_2.a(brushCompanion, t9.u_2.o0(gradientColors), 0.0F, 0.0F, 14), 6), composer, 0);
			y.c_2.d(j1_2.g(modifierCompanion, wide ? 8 : 10), composer);

			f3_2 stateHolder = this.diagnosticsState;
			DiagnosticsUiState headerState = (DiagnosticsUiState) stateHolder.getValue();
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
			y.c_2.d(j1_2.g(modifierCompanion, headerSpacing), composer);

			i3.d_2 density = (i3.d_2) composerImpl.k(u1_2.h);
			// The measured row height is remembered once, starting at 0. The size callback below
			// writes to it.
			composerImpl.f0(1366256557);
			Object rememberedHeight = composerImpl.T();
			x0_2 empty = x0.m_2.b;
			if (rememberedHeight == empty) {
				rememberedHeight = x0.s_2.A(new i3.h_2(0));
				composerImpl.q0(rememberedHeight);
			}
			a1_2 rowHeightState = (a1_2) rememberedHeight;
			composerImpl.q(false);

			float circleDiameter;
			if (wide) {
				circleDiameter = circleSize;
			} else {
				// Narrow example: contentWidth 247.68 gives (247.68 - 50) / 6 = 32.95.
				circleDiameter = (contentWidth - 50) / 6;
			}
			float clampedHeight = android.support.v4.media.session.a_2.i0(0.6F * circleDiameter, 64.0F, 80.0F);
			// Never below 24, so a very thin width still leaves a usable row.
			float minRowHeight = (contentWidth - 50.0F) / 6.0F;
			if (minRowHeight < 24.0F) {
				minRowHeight = 24.0F;
			}
			float rowHeightCap = clampedHeight > minRowHeight ? minRowHeight : clampedHeight;
			i3.h_2 capDp = new i3.h_2(rowHeightCap);
			i3.h_2 diameterDp = new i3.h_2(circleDiameter);
			// The result row height is the smallest of the adjusted height, minRowHeight and
			// circleDiameter. With narrow 247.68 it is at most 32.95.
			i3.h_2 resultRowHeight = capDp.compareTo(diameterDp) > 0 ? diameterDp : capDp;
			boolean results = showResults;
			float resultHeight = resultRowHeight.f;
			// Results animate to the computed height. Otherwise the target is the last measured
			// height, which is 0 until the first measure.
			float targetRowHeight = results ? resultHeight : ((i3.h_2) rowHeightState.getValue()).f;
			boolean landscape = this.isLandscape;
			// Landscape passes 0 instead of 360 to the animation spec, both here and for the
			// circle diameter.
			f3_2 rowHeight = q.c_2.a(targetRowHeight, q.b_2.o(!landscape ? 360 : 0, 6, null), "diagnostic-row-height", composer, 384, 8);
			f3_2 circleDiameterState = q.c_2.a(results ? resultHeight : circleDiameter, q.b_2.o(landscape ? 0 : 360, 6, null),
					"diagnostic-circle-diameter", composer, 384, 8);

			s_2 stepsModifier;
			if (results) {
				// With results, the row gets a fixed height from the animated value. Wide without
				// results uses circleSize. Narrow without results takes a 0.33 weight of the
				// column.
				stepsModifier = j1_2.g(j1_2.e(modifierCompanion, wide ? 1.0F : 0.72F), ((i3.h_2) rowHeight.getValue()).f);
			} else if (wide) {
				stepsModifier = j1_2.g(j1_2.e(modifierCompanion, 1.0F), circleSize);
			} else {
				s_2 narrowModifier = j1_2.e(modifierCompanion, 0.72F);
				float stepsWeight = 0.33F;
				// A weight must be above zero, and values above Float.MAX_VALUE are capped. With
				// the constant 0.33 neither branch changes anything.
				if (!(0.33F > 0.0)) {
					z.a_2.a("invalid weight; must be greater than zero");
				}
				stepsModifier = narrowModifier.h(new p0_2(0.33F > Float.MAX_VALUE ? Float.MAX_VALUE : stepsWeight, true));
			}

			composerImpl.f0(1366296129);
			// The non-short-circuit | runs both change checks on every pass. The callback is
			// rebuilt when results or density change, since it captures both.
			boolean sizeInputsChanged = composerImpl.h(results) | composerImpl.g(density);
			Object rememberedSizeCallback = composerImpl.T();
			if (sizeInputsChanged || rememberedSizeCallback == empty) {
				rememberedSizeCallback = new i9.d_2(results, density, rowHeightState);
				composerImpl.q0(rememberedSizeCallback);
			}
			fa.c_2 onSizeChanged = (fa.c_2) rememberedSizeCallback;
			composerImpl.q(false);
			s_2 measuredStepsModifier = j2.d0_2.o(stepsModifier, onSizeChanged);

			v0_2 boxPolicy = y.n_2.d(l1.c_2.c, false);
			long boxHash = x0.s_2.u(composer);
			int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
			s1_2 boxLocals = composerImpl.m();
			s_2 boxMaterialized = l1.a_2.c(measuredStepsModifier, composer);
			composerImpl.j0();
			if (composerImpl.S) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.t0();
			}
			x0.s_2.H(setMeasurePolicy, boxPolicy, composer);
			x0.s_2.H(setLocals, boxLocals, composer);
			y_2.x(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
			x0.s_2.H(setModifier, boxMaterialized, composer);

			s_2 rowModifier = j1_2.e(modifierCompanion, 1.0F);
			g1_2 rowPolicy = f1_2.a(y.h_2.e, l1.c_2.k, composer, 54);
			long rowHash = x0.s_2.u(composer);
			int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
			s1_2 rowLocals = composerImpl.m();
			s_2 rowMaterialized = l1.a_2.c(rowModifier, composer);
			composerImpl.j0();
			if (composerImpl.S) {
				composerImpl.l(nodeFactory);
			} else {
				composerImpl.t0();
			}
			x0.s_2.H(setMeasurePolicy, rowPolicy, composer);
			x0.s_2.H(setLocals, rowLocals, composer);
			y_2.x(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
			x0.s_2.H(setModifier, rowMaterialized, composer);

			composerImpl.f0(-1502628370);
			for (DiagnosticStep step : (List<DiagnosticStep>) steps) {
				s_2 circleModifier = j1_2.k(s_2.Companion, ((i3.h_2) circleDiameterState.getValue()).f);
				// Labels show when wide or when results are shown. Highlight is on for
				// compactLayout or results.
				boolean showLabel = wide || results;
				boolean highlight;
				if (!compactLayout && !results) {
					highlight = false;
				} else {
					highlight = true;
				}
				float alpha = ((Number) alphaState.getValue()).floatValue();
				b0_2 statusColor;
				if (results) {
					String stepName = step.label;
					DiagnosticsUiState uiState = (DiagnosticsUiState) stateHolder.getValue();
					long color = DiagnosticsContentKt.IdleColor;
					DiagnosticsMetrics metrics = uiState.metrics;
					DiagnosticStatus status;
					// Each step label picks its own metric, and PING and RESPONSE share the ping
					// metric. An unknown label, missing metrics or a missing metric all give a
					// null status.
					switch (stepName) {
						case "MOVIE TEST": {
							StreamProbeMetric movieTest = metrics != null ? metrics.movieTest : null;
							status = movieTest != null ? movieTest.status : null;
							break;
						}
						case "LIVE TEST": {
							StreamProbeMetric liveTest = metrics != null ? metrics.liveTest : null;
							status = liveTest != null ? liveTest.status : null;
							break;
						}
						case "PORT": {
							PortMetric port = metrics != null ? metrics.port : null;
							status = port != null ? port.status : null;
							break;
						}
						case "SPEED": {
							SpeedMetric speed = metrics != null ? metrics.speed : null;
							status = speed != null ? speed.status : null;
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
					// -1 matches no branch below, so a null verdict or status keeps IdleColor.
					int mapped = -1;
					if (isResult) {
						DiagnosticsReport report = uiState.report;
						DiagnosticVerdict verdict;
						if (report != null) {
							verdict = report.verdict;
						} else {
							verdict = null;
						}
						if (verdict != null) {
							mapped = DiagnosticsWhenMappings.VERDICT[verdict.ordinal()];
						}
						// Only mapped verdicts 1 and 2 get a colour. They reuse the colours of
						// status 1 and status 4 respectively.
						if (mapped != 1) {
							if (mapped == 2) {
								color = o0_2.e(4294952794L);
							}
						} else {
							color = o0_2.e(4282837368L);
						}
					} else {
						if (status != null) {
							mapped = DiagnosticsWhenMappings.STATUS[status.ordinal()];
						}
						// Only mapped statuses 1, 4 and 5 change the colour. All other statuses
						// stay idle.
						if (mapped != 1) {
							if (mapped != 4) {
								if (mapped == 5) {
									color = o0_2.e(4294929259L);
								}
							} else {
								color = o0_2.e(4294952794L);
							}
						} else {
							color = o0_2.e(4282837368L);
						}
					}
					statusColor = new b0_2(color);
				} else {
					statusColor = null;
				}
				DiagnosticsContentKt.DiagnosticStepCircle(step, circleModifier, showLabel, highlight, alpha, statusColor, composer, 0);
			}
			q_2.Q(composerImpl, false, true, true);

			p_2 companion = s_2.Companion;
			// The gap is 4 for compact wide, 7 for wide and 10 for narrow.
			y.c_2.d(j1_2.g(companion, wide ? compact != 0 ? smallSpacing : (float) 7 : 10), composer);
			DiagnosticsUiState detailsState = (DiagnosticsUiState) stateHolder.getValue();
			float detailWeight;
			if (wide) {
				detailWeight = 1.0F;
			} else {
				detailWeight = 0.48F;
			}
			if (!(detailWeight > 0.0)) {
				z.a_2.a("invalid weight; must be greater than zero");
			}
			DiagnosticsContentKt.DiagnosticsDetails(detailsState, titleText,
					new p0_2(detailWeight > Float.MAX_VALUE ? Float.MAX_VALUE : detailWeight, true), wide, compactLayout, composer, 0);

			String errorMessage = ((DiagnosticsUiState) stateHolder.getValue()).errorMessage;
			// A null message, or one this check rejects, draws neither the spacer nor the error
			// text.
			if (errorMessage == null || oa.s_2.n0(errorMessage)) {
				errorMessage = null;
			}
			composerImpl.f0(1366335343);
			if (errorMessage != null) {
				y.c_2.d(j1_2.g(companion, 6), composer);
				long errorColor = DiagnosticsContentKt.WarningColor;
				long errorSize = z5.e_2.S(wide ? 11 : 13);
				a3.r_2 errorWeight = a3.r_2.l;
				m1_2.b(errorMessage, null, errorColor, errorSize, errorWeight, null, 0L, new h3.y_2(3), 0L, 0, false, 1, 0, null, null,
						composer, 196992, 3072, 122322);
			}
			composerImpl.q(false);
			y.c_2.d(j1_2.g(companion, 6), composer);

			// Time left before a retry is allowed, never negative
			long remaining = ((DiagnosticsUiState) stateHolder.getValue()).retryAvailableAt - clock.g();
			// Example: retryAvailableAt 5000 with clock 3200 leaves 1800. A clock of 6000 gives 0.
			if (remaining < 0L) {
				remaining = 0L;
			}
			// Retry needs both conditions: the phase is neither RUNNING nor LOADING_CONFIG, and no
			// wait remains.
			boolean canRetry = !t9.q_2.T(new DiagnosticsPhase[]{DiagnosticsPhase.RUNNING, DiagnosticsPhase.LOADING_CONFIG})
					.contains(((DiagnosticsUiState) stateHolder.getValue()).phase)
					&& remaining <= 0L;
			composerImpl.f0(1366360405);
			PlaylistDiagnosticsViewModel model = viewModel;
			// The reference to the model's retry is rebuilt when the view model changes, so the
			// button never calls a previous model.
			boolean modelChanged = composerImpl.i(model);
			Object rememberedRetry = composerImpl.T();
			if (modelChanged || rememberedRetry == empty) {
				rememberedRetry = new a5.d_2(0, model, PlaylistDiagnosticsViewModel.class, "retry", "retry()V", 0, 0, 28);
				composerImpl.q0(rememberedRetry);
			}
			ga.k_2 retryReference = (ga.k_2) rememberedRetry;
			composerImpl.q(false);
			DiagnosticsContentKt.RetryButton(canRetry, remaining, compactLayout, (fa.a_2) retryReference, composer, 0);
			composerImpl.q(true);
			d1_2 traceEnd = x0.t_2.a;
		}
		return g0_2.a;
	}
}
