/*
 * Builds a DiagnosticsReport from a DiagnosticSnapshot, or, in variant 0, asks a LiveViewModel to
 * ensure its category index when a guide state holds a value. Both jobs share one SuspendLambda
 * class, selected by the variant field. create copies subject and context into a fresh instance,
 * and invoke runs it at once; neither path ever returns the suspension marker. For a report, each
 * evidence item yields findings plus per-finding actions, from fixed HTTP/TCP rules for the
 * provider service or from guidance-rule matching otherwise. These are deduplicated, ranked and
 * cut to three findings and five actions. A verdict and one explanation are then chosen, and
 * everything is joined into a single summary string.
 */
package app.live;

import app.replay.ReplayComparator;
import app.report.FactEvaluator;
import app.sync.EntityComparator;
import com.quavezo.player.feature.live.LiveViewModel;
import diagnostics.evidence.ActionItem;
import diagnostics.evidence.CandidateEntry;
import diagnostics.evidence.CandidateRule;
import diagnostics.evidence.CandidateRules;
import diagnostics.evidence.Condition;
import diagnostics.evidence.ConditionGroup;
import diagnostics.evidence.DiagnosticsReport;
import diagnostics.evidence.DiagnosticSnapshot;
import diagnostics.evidence.EvidenceScope;
import diagnostics.evidence.Explanation;
import diagnostics.evidence.FactCheck;
import diagnostics.evidence.Finding;
import diagnostics.evidence.GuidanceKnowledge;
import diagnostics.evidence.GuidanceSelection;
import diagnostics.evidence.MetricDefinition;
import diagnostics.evidence.DiagnosticVerdict;
import diagnostics.evidence.ScopedEvidence;
import diagnostics.evidence.SourceAnalyzer;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Two-argument suspend lambda whose variant field picks the job: 0 refreshes the view model, and
 * any other value builds a report. The types of subject and context depend on that variant.
 */
public final class DiagnosisReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Zero selects the view-model job. create turns every other value into 1, and invokeSuspend
     * treats any non-zero value as the report job.
     */
    public final int variant;
    /**
     * A LiveViewModel for variant 0, otherwise the DiagnosticSnapshot being reported on.
     */
    public final Object subject;
    /**
     * A MutableState holding a Long or null for variant 0, otherwise the SourceAnalyzer whose
     * guidanceState supplies the guidance knowledge.
     */
    public final Object context;

    /**
     * For variant 0, subject must be a LiveViewModel and context an MutableState. For any other
     * variant, subject must be a DiagnosticSnapshot and context a SourceAnalyzer. A mismatch fails
     * with ClassCastException in create or invokeSuspend.
     */
    public DiagnosisReportCoroutine(Object subject, Object context, Continuation continuation,
                                int variant) {
        // Arity 2 matches the Function2 contract, so invoke receives the coroutine scope and the
        // completion continuation.
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // The receiver is ignored; only the stored subject and context carry over into the new
        // instance.
        switch (variant) {
        case 0: {
            LiveViewModel viewModel = (LiveViewModel) subject;
            MutableState guideState = (MutableState) context;
            return new DiagnosisReportCoroutine(viewModel, guideState, completion, 0);
        }
        default: {
            DiagnosticSnapshot snapshot = (DiagnosticSnapshot) subject;
            SourceAnalyzer knowledgeOwner = (SourceAnalyzer) context;
            // Every non-zero variant is normalised to 1 here, so a copy made from variant 5 still
            // runs the report job.
            return new DiagnosisReportCoroutine(snapshot, knowledgeOwner, completion, 1);
        }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (variant) {
        case 0: {
            CoroutineScope scope = (CoroutineScope) receiver;
            Continuation sink = (Continuation) completion;
            // Runs the fresh copy immediately and discards its result, so callers of variant 0
            // always get Unit back.
            DiagnosisReportCoroutine coroutine = (DiagnosisReportCoroutine) create(scope, sink);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }
        default: {
            CoroutineScope scope = (CoroutineScope) receiver;
            Continuation sink = (Continuation) completion;
            // Returns whatever invokeSuspend yields, which for this variant is the finished
            // DiagnosticsReport.
            return ((DiagnosisReportCoroutine) create(scope, sink)).invokeSuspend(Unit.INSTANCE);
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object resultOrFailure) {
        switch (variant) {
        case 0: {
            Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the resumed value is a failure, so a failed resumption never reaches the
            // work below.
            ResultKt.throwOnFailure(resultOrFailure);
            MutableState guideState = (MutableState) context;
            // Only a non-null Long triggers ensureCategoryIndex; a value of any other type fails
            // with ClassCastException at this cast.
            if (((Long) guideState.getValue()) != null) {
                LiveViewModel viewModel = (LiveViewModel) subject;
                viewModel.ensureCategoryIndex();
            }
            return Unit.INSTANCE;
        }
        }
        Object marker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(resultOrFailure);
        DiagnosticSnapshot snapshot = (DiagnosticSnapshot) subject;
        SourceAnalyzer knowledgeOwner = (SourceAnalyzer) context;
        // May be null. Without guidance, every non-provider item yields no findings, and the
        // notes, verdict and explanation all take their no-guidance paths.
        GuidanceKnowledge guidance = knowledgeOwner.guidanceState.getValue();
        String notRun = snapshot.notRunReason;
        boolean interrupted = snapshot.interrupted;
        // Findings from all evidence items accumulate here in evidence order; deduplication and
        // ranking happen only after the loop.
        ArrayList findings = new ArrayList();
        // Keyed by Pair(scope, code). A later put for the same key replaces the earlier action
        // list.
        LinkedHashMap actionsByFinding = new LinkedHashMap();
        List evidence = snapshot.evidence;
        for (ScopedEvidence item : (List<ScopedEvidence>) evidence) {
            EvidenceScope scope = item.scope;
            Map facts = item.facts;
            // Provider-service evidence never consults guidance, so its HTTP and TCP findings
            // appear even when the guidance data is missing.
            if (scope == EvidenceScope.PROVIDER_SERVICE) {
                List generated = CollectionsKt.emptyList();
                // Requires an explicit Boolean.TRUE; a missing key or any other value leaves this
                // item with no findings.
                if (Intrinsics.areEqual(facts.get("evidence_context_valid"), Boolean.TRUE)) {
                    Object statusValue = facts.get("provider_http_status");
                    Number numberValue = statusValue instanceof Number ? (Number) statusValue : null;
                    // A non-Number status becomes null. A Number is truncated by intValue, so
                    // 404.7 would become 404.
                    Integer status = numberValue != null ? Integer.valueOf(numberValue.intValue()) : null;
                    String message = null;
                    if (status != null && status.intValue() == 401) {
                        message = "HTTP 401: the playlist service rejected authentication.";
                    } else if (status != null && status.intValue() == 403) {
                        message = "HTTP 403: the playlist service refused access; authorization or server policy may be involved.";
                    } else if (status != null && status.intValue() == 404) {
                        message = "HTTP 404: the requested playlist service endpoint was not found.";
                    } else if (status != null && status.intValue() == 429) {
                        message = "HTTP 429: the playlist service is rate-limiting requests.";
                    } else if (status != null && status.intValue() == 451) {
                        message = "HTTP 451: the playlist service reports a legal access restriction.";
                    } else if (status != null && new IntRange(500, 599).contains(status.intValue())) {
                        message = "HTTP " + status + ": a service or intermediary error was returned.";
                    }
                    if (message != null) {
                        generated = CollectionsKt.listOf(new Finding("SERVICE_HTTP_" + status,
                                item.scope, "diagnosis", "error", 99, message));
                    } else if (Intrinsics.areEqual(facts.get("provider_tcp_result"), "refused")) {
                        generated = CollectionsKt.listOf(new Finding("SERVICE_TCP_REFUSED",
                                item.scope, "diagnosis", "error", 90,
                                "The connection to the playlist service port was refused; media destinations were tested separately."));
                    }
                }
                CollectionsKt.addAll(findings, generated);
                // Each provider finding gets exactly one action. SERVICE_HTTP_429 gets wait_retry
                // and SERVICE_HTTP_451 gets provider_access. Every other code, including
                // SERVICE_TCP_REFUSED, gets provider_support. None of these actions carries a
                // condition.
                for (Finding finding : (List<Finding>) generated) {
                    Pair cacheKey = new Pair(finding.scope, finding.code);
                    List actions;
                    if (Intrinsics.areEqual(finding.code, "SERVICE_HTTP_429")) {
                        actions = CollectionsKt.listOf(new ActionItem("wait_retry",
                                "Wait before retrying; avoid repeated simultaneous requests.", null));
                    } else if (Intrinsics.areEqual(finding.code, "SERVICE_HTTP_451")) {
                        actions = CollectionsKt.listOf(new ActionItem("provider_access",
                                "Ask the provider about the stated access restriction.", null));
                    } else {
                        actions = CollectionsKt.listOf(new ActionItem("provider_support",
                                "Check the saved service address and account details with the provider.", null));
                    }
                    actionsByFinding.put(cacheKey, actions);
                }
                // Provider items skip guidance matching entirely; the remainder of the loop body
                // handles the other scopes only.
                continue;
            }
            // Non-provider evidence cannot be matched without guidance, so it adds nothing to
            // findings or actions.
            if (guidance == null) {
                continue;
            }
            GuidanceKnowledge matchingKnowledge;
            if (item.scope == EvidenceScope.PLAYBACK_SESSION) {
                // Each playback candidate cause becomes a boolean metric and a matching rule.
                Iterable candidateRules = CandidateRules.candidateRules;
                // collectionSizeOrDefault falls back to 10 when the rules are not a Collection.
                // The capacity is then raised to at least 16.
                int metricCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(candidateRules, 10));
                if (metricCapacity < 16) {
                    metricCapacity = 16;
                }
                LinkedHashMap candidateMetrics = new LinkedHashMap(metricCapacity);
                for (CandidateRule rule : (Iterable<CandidateRule>) candidateRules) {
                    // For example, the cause "unknown" registers the boolean metric
                    // "playback_unknown_candidate".
                    candidateMetrics.put("playback_" + rule.cause + "_candidate",
                            new MetricDefinition("boolean", null));
                }
                // On a key clash the candidate metric replaces the guidance metric of the same
                // name, because plus lets the right-hand map win.
                Map metrics = MapsKt.plus(guidance.metrics, candidateMetrics);
                ArrayList candidateEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidateRules, 10));
                for (CandidateRule rule : (Iterable<CandidateRule>) candidateRules) {
                    String cause = rule.cause;
                    String upperCause = cause.toUpperCase(Locale.ROOT);
                    FactCheck contextCheck = new FactCheck("evidence_context_valid", "eq", Boolean.TRUE);
                    List checks = CollectionsKt.listOf(new FactCheck[] {contextCheck,
                            new FactCheck("playback_" + cause + "_candidate", "eq", Boolean.TRUE)});
                    // The code becomes PLAYBACK_ followed by the upper-cased cause, so "unknown"
                    // gives PLAYBACK_UNKNOWN. That cause alone is filed as a measurement_notice
                    // with info severity; every other cause is a diagnosis with warning severity.
                    // Later code reads this first argument back as the entry's cause.
                    candidateEntries.add(new CandidateEntry("PLAYBACK_".concat(upperCause),
                            new ConditionGroup(checks),
                            cause.equals("unknown") ? "measurement_notice" : "diagnosis",
                            cause.equals("unknown") ? "info" : "warning", rule.priority, rule.text, rule.actions));
                }
                // Guidance rules come first and the generated candidate entries are appended after
                // them. The actions are reused unchanged.
                List playbackCandidates = CollectionsKt.plus(guidance.rules, candidateEntries);
                matchingKnowledge = new GuidanceKnowledge(metrics, playbackCandidates, guidance.actions);
            } else {
                matchingKnowledge = guidance;
            }
            // Uses the raw facts. The item must be a verified sample whose issue_present fact is
            // anything but Boolean.TRUE.
            boolean fallbackEligible = item.verifiedSample
                    && !Intrinsics.areEqual(facts.get("issue_present"), Boolean.TRUE);
            Map evaluatedFacts = FactEvaluator.evaluateAll(matchingKnowledge, facts);
            GuidanceSelection selection;
            // A verified sample whose raw and evaluated facts both lack issue_present TRUE gets an
            // empty selection, so it contributes no findings and no actions.
            if (fallbackEligible && !Intrinsics.areEqual(evaluatedFacts.get("issue_present"), Boolean.TRUE)) {
                selection = new GuidanceSelection(CollectionsKt.emptyList(), CollectionsKt.emptyList());
            } else {
                // Rule conditions are matched against these second-pass facts. Action conditions
                // further down use the first-pass evaluatedFacts instead.
                Map reevaluatedFacts = FactEvaluator.evaluateAll(matchingKnowledge, evaluatedFacts);
                ArrayList matchedRules = new ArrayList();
                for (Object element : (Iterable) matchingKnowledge.rules) {
                    // Only an explicit TRUE keeps a rule; a false, null or non-Boolean result
                    // drops it.
                    if (Intrinsics.areEqual(((CandidateEntry) element).conditions.evaluate(reevaluatedFacts),
                            Boolean.TRUE)) {
                        matchedRules.add(element);
                    }
                }
                // The comparator chain fixes the rule order. That order decides which rules
                // survive the cut to three and which actions are gathered first.
                Iterable sortedRules = CollectionsKt.sortedWith(matchedRules,
                        new EntityComparator(8, new ReplayComparator(9)));
                ArrayList causeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedRules, 10));
                for (CandidateEntry rule : (Iterable<CandidateEntry>) sortedRules) {
                    causeList.add(rule.cause);
                }
                // Set of the matched entries' cause values. It drives the exclusive filters below
                // and the H07 action exclusions.
                Set causes = CollectionsKt.toSet(causeList);
                // The filters are exclusive and checked in order: H07, then N01, then N02 or H16.
                // For example, matches {H07, N01, E02} keep only the H07 rules, and matches {N02,
                // E01} keep only N02.
                if (causes.contains("H07")) {
                    ArrayList filteredRules = new ArrayList();
                    for (Object element : sortedRules) {
                        if (Intrinsics.areEqual(((CandidateEntry) element).cause, "H07")) {
                            filteredRules.add(element);
                        }
                    }
                    sortedRules = filteredRules;
                } else if (causes.contains("N01")) {
                    ArrayList filteredRules = new ArrayList();
                    for (Object element : sortedRules) {
                        if (Intrinsics.areEqual(((CandidateEntry) element).cause, "N01")) {
                            filteredRules.add(element);
                        }
                    }
                    sortedRules = filteredRules;
                } else if (causes.contains("N02") || causes.contains("H16")) {
                    ArrayList filteredRules = new ArrayList();
                    for (Object element : sortedRules) {
                        CandidateEntry entry = (CandidateEntry) element;
                        if (Intrinsics.areEqual(entry.cause, "N02") || Intrinsics.areEqual(entry.cause, "H16")) {
                            filteredRules.add(element);
                        }
                    }
                    sortedRules = filteredRules;
                }
                // At most three rules per evidence item, taken after filtering.
                List rules = CollectionsKt.take(sortedRules, 3);
                // When H07 matched, these five action ids are removed even when a selected rule
                // lists them. Otherwise nothing is excluded.
                Set globalExclusions = causes.contains("H07") ? ArraysKt.toSet(new String[] {
                        "authorized_vpn_compare", "authorized_direct_compare", "hotspot", "main_router",
                        "ethernet"}) : SetsKt.emptySet();
                Iterable knowledgeActions = matchingKnowledge.actions;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(knowledgeActions, 10));
                // Indexes the knowledge actions by id with the same minimum capacity of 16. A
                // duplicated id keeps the last ActionItem put.
                LinkedHashMap actions = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object element : knowledgeActions) {
                    actions.put(((ActionItem) element).id, element);
                }
                ArrayList ruleActionIds = new ArrayList();
                Iterator ruleIterator = rules.iterator();
                while (ruleIterator.hasNext()) {
                    // Action ids are gathered in rule order; distinct then keeps the first
                    // occurrence of each id.
                    CollectionsKt.addAll(ruleActionIds, ((CandidateEntry) ruleIterator.next()).actions);
                }
                Iterable distinctActionIds = CollectionsKt.distinct(ruleActionIds);
                ArrayList includedIds = new ArrayList();
                for (Object element : distinctActionIds) {
                    if (!globalExclusions.contains((String) element)) {
                        includedIds.add(element);
                    }
                }
                ArrayList knownActions = new ArrayList();
                for (Object id : includedIds) {
                    // Ids that have no ActionItem in the knowledge are dropped silently rather
                    // than failing.
                    ActionItem action = (ActionItem) actions.get((String) id);
                    if (action != null) {
                        knownActions.add(action);
                    }
                }
                ArrayList applicableActions = new ArrayList();
                for (Object element : knownActions) {
                    Condition actionCondition = ((ActionItem) element).condition;
                    // A missing condition always applies. Otherwise the condition must return an
                    // explicit TRUE against the first-pass facts.
                    if (actionCondition == null || Intrinsics.areEqual(actionCondition
                            .evaluate(evaluatedFacts), Boolean.TRUE)) {
                        applicableActions.add(element);
                    }
                }
                // Keeps at most five actions for this evidence item.
                List diagnosticActions = CollectionsKt.take(applicableActions, 5);
                selection = new GuidanceSelection(rules, diagnosticActions);
            }
            // Each selected rule becomes a finding. Its action list is the selected actions whose
            // id the rule lists, in selection order. A later item with the same scope and cause
            // overwrites that list in actionsByFinding.
            for (CandidateEntry rule : selection.rules) {
                findings.add(new Finding(rule.cause, item.scope, rule.category, rule.severity,
                        rule.priority, rule.text));
                Pair cacheKey = new Pair(item.scope, rule.cause);
                ArrayList ruleActions = new ArrayList();
                Iterator actionIterator = selection.actions.iterator();
                while (actionIterator.hasNext()) {
                    Object element = actionIterator.next();
                    if (rule.actions.contains(((ActionItem) element).id)) {
                        ruleActions.add(element);
                    }
                }
                actionsByFinding.put(cacheKey, ruleActions);
            }
        }
        // Keep only the first finding for each scope and code.
        HashSet seen = new HashSet();
        ArrayList distinctFindings = new ArrayList();
        for (Object element : findings) {
            Finding item = (Finding) element;
            if (seen.add(new Pair(item.scope, item.code))) {
                distinctFindings.add(element);
            }
        }
        // Deduplication runs before ranking. The three-level comparator chain then orders the
        // findings, and only the first three are reported.
        List topFindings = CollectionsKt.take(
                CollectionsKt.sortedWith(distinctFindings, new EntityComparator(10,
                        new EntityComparator(9, new ReplayComparator(10)))), 3);
        ArrayList possibleActions = new ArrayList();
        for (Finding finding : (List<Finding>) topFindings) {
            // A finding without stored actions contributes an empty list.
            List actions = (List) actionsByFinding.get(new Pair(finding.scope, finding.code));
            if (actions == null) {
                actions = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(possibleActions, actions);
        }
        // A shared action applies once, regardless of the finding scope that contributed it.
        HashSet seenActionIds = new HashSet();
        ArrayList uniqueActions = new ArrayList();
        for (Object element : possibleActions) {
            ActionItem action = (ActionItem) element;
            if (seenActionIds.add(action.id)) {
                uniqueActions.add(element);
            }
        }
        Iterable topActions = CollectionsKt.take(uniqueActions, 5);
        ArrayList actionTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(topActions, 10));
        for (ActionItem action : (Iterable<ActionItem>) topActions) {
            actionTexts.add(action.text);
        }
        // Limitations are collected from every evidence item, including ones that produced no
        // findings. They are deduplicated and kept mutable so fixed notes can be appended.
        ArrayList limitations = new ArrayList();
        for (ScopedEvidence item : (List<ScopedEvidence>) evidence) {
            CollectionsKt.addAll(limitations, item.limitations);
        }
        List notes = CollectionsKt.toMutableList(CollectionsKt.distinct(limitations));
        if (guidance == null) {
            // Adding this note also rules out the SAMPLES_OK verdict below, because that verdict
            // requires empty notes.
            notes.add("Guidance data unavailable; measured results remain available.");
        }
        if (interrupted) {
            notes.add("This run ended with incomplete measurements; unstarted tests were not run.");
        }
        // Collects every item outside the DEVICE and PROVIDER_SERVICE scopes. These are the only
        // items the SAMPLES_OK check inspects.
        ArrayList unsupportedScopes = new ArrayList();
        for (Object element : evidence) {
            EvidenceScope scope = ((ScopedEvidence) element).scope;
            if (scope != EvidenceScope.DEVICE && scope != EvidenceScope.PROVIDER_SERVICE) {
                unsupportedScopes.add(element);
            }
        }
        DiagnosticVerdict status = null;
        // The first rule has the highest precedence: any top finding in the playback session filed
        // as a diagnosis gives ISSUE, whatever its severity, even when a not-run reason exists.
        for (Object element : topFindings) {
            Finding finding = (Finding) element;
            if (finding.scope == EvidenceScope.PLAYBACK_SESSION && finding.category.equals("diagnosis")) {
                status = DiagnosticVerdict.ISSUE;
                break;
            }
        }
        if (status == null) {
            // Next, a not-run reason gives NOT_RUN before any other finding is examined.
            if (notRun != null) {
                status = DiagnosticVerdict.NOT_RUN;
            } else {
                for (Object element : topFindings) {
                    Finding finding = (Finding) element;
                    // Next, any top diagnosis finding with error or warning severity gives ISSUE.
                    if (finding.category.equals("diagnosis")
                            && ArraysKt.toSet(new String[] {"error", "warning"}).contains(finding.severity)) {
                        status = DiagnosticVerdict.ISSUE;
                        break;
                    }
                }
                if (status == null) {
                    // Otherwise, SAMPLES_OK needs guidance, no interruption, empty notes (so no
                    // limitation on any item) and at least one item from unsupportedScopes. Every
                    // such item must also be verified, or the verdict drops to PARTIAL. For
                    // example, one verified and one unverified sample give PARTIAL. After this
                    // block the verdict is never null.
                    if (guidance != null && !interrupted && notes.isEmpty() && !unsupportedScopes.isEmpty()) {
                        status = DiagnosticVerdict.SAMPLES_OK;
                        for (Object element : unsupportedScopes) {
                            if (!((ScopedEvidence) element).verifiedSample) {
                                status = DiagnosticVerdict.PARTIAL;
                                break;
                            }
                        }
                    } else {
                        status = DiagnosticVerdict.PARTIAL;
                    }
                }
            }
        }
        boolean hasGuidance = guidance != null;
        List snapshotEvidence = snapshot.evidence;
        Finding playbackFinding = null;
        // Picks the highest-ranked playback-session finding, if there is one.
        Iterator findingIterator = topFindings.iterator();
        while (findingIterator.hasNext()) {
            Finding candidate = (Finding) findingIterator.next();
            if (candidate.scope == EvidenceScope.PLAYBACK_SESSION) {
                playbackFinding = candidate;
                break;
            }
        }
        Explanation baseExplanation;
        // A playback finding outranks the not-run and every other explanation. Only the codes
        // PLAYBACK_DELIVERY, PLAYBACK_DEMUX and M09 earn Indicative; all others are Limited.
        if (playbackFinding != null) {
            baseExplanation = new Explanation(playbackFinding.text,
                    ArraysKt.toSet(new String[] {"PLAYBACK_DELIVERY", "PLAYBACK_DEMUX", "M09"})
                    .contains(playbackFinding.code) ? "Indicative" : "Limited",
                    "This explanation concerns the historical same-content VLC window, not a confirmed cause or the current session. The independent connection test is reported separately.");
        } else if (notRun != null) {
            // Keyword matching ignores case and is checked in order. A "server requested waiting"
            // phrase wins first. Any reason mentioning "playback" gets the playback message.
            // Otherwise "network" plus "active", "route", "local playlist" and "disabled" are
            // tried in turn before the fallback. For example, "Network not active" gives the
            // network message.
            baseExplanation = new Explanation(StringsKt.contains(notRun, "server requested waiting", true)
                            ? "I think the server needs a pause, so wait before testing this playlist again."
                            : !StringsKt.contains(notRun, "playback", true)
                                    ? (StringsKt.contains(notRun, "network", true)
                                            && StringsKt.contains(notRun, "active", true)
                                                    ? "I think the device needs a working network connection before this test can run."
                                    : StringsKt.contains(notRun, "route", true)
                                            ? "I think the selected connection route is not ready, so the video has not been tested."
                                    : StringsKt.contains(notRun, "local playlist", true)
                                            ? "I think this local playlist does not need a remote service test."
                                    : StringsKt.contains(notRun, "disabled", true)
                                            ? "I think this check is disabled, so there is no new test result to diagnose."
                                            : "I think the selected playlist or content is unavailable locally, so this check could not run.")
                            : "I think playback should finish before this check can test another stream.",
                            "Limited", "No remote conclusion is drawn from an unstarted test.");
        } else {
            boolean connectionChanged = false;
            for (Object element : snapshotEvidence) {
                Map evidenceFacts = ((ScopedEvidence) element).facts;
                // Only an explicit FALSE on evidence_context_valid counts as a change; a missing
                // key does not. Stale or wrong-target samples must be explicitly TRUE.
                if (Intrinsics.areEqual(evidenceFacts.get("evidence_context_valid"), Boolean.FALSE)
                        || Intrinsics.areEqual(evidenceFacts.get("sample_stale"), Boolean.TRUE)
                        || Intrinsics.areEqual(evidenceFacts.get("sample_wrong_target"), Boolean.TRUE)) {
                    connectionChanged = true;
                    break;
                }
            }
            if (connectionChanged) {
                baseExplanation = new Explanation("I think the connection changed during the check, so the result needs to be tested again.",
                        "Limited", "A changed route or target invalidates comparisons from this run.");
            } else {
                // Sample evidence must carry an explicit TRUE context flag; items without it are
                // ignored by every later sample check.
                ArrayList validEvidence = new ArrayList();
                for (Object element : snapshotEvidence) {
                    if (Intrinsics.areEqual(((ScopedEvidence) element).facts
                            .get("evidence_context_valid"), Boolean.TRUE)) {
                        validEvidence.add(element);
                    }
                }
                ArrayList samples = new ArrayList();
                for (Object element : validEvidence) {
                    // Only live, movie and selected-content scopes count as samples.
                    if (ArraysKt.toSet(new EvidenceScope[] {EvidenceScope.LIVE_SAMPLE,
                            EvidenceScope.MOVIE_SAMPLE, EvidenceScope.SELECTED_CONTENT})
                            .contains(((ScopedEvidence) element).scope)) {
                        samples.add(element);
                    }
                }
                ArrayList verifiedSamples = new ArrayList();
                for (Object element : samples) {
                    if (((ScopedEvidence) element).verifiedSample) {
                        verifiedSamples.add(element);
                    }
                }
                ArrayList diagnoses = new ArrayList();
                for (Object element : topFindings) {
                    Finding finding = (Finding) element;
                    if (finding.category.equals("diagnosis")
                            && ArraysKt.toSet(new String[] {"error", "warning"}).contains(finding.severity)) {
                        diagnoses.add(element);
                    }
                }
                // The highest-ranked error or warning diagnosis, or null when there is none.
                Finding diagnosis = (Finding) CollectionsKt.firstOrNull(diagnoses);
                // Missing guidance is explained before any diagnosis message is considered.
                if (!hasGuidance) {
                    baseExplanation = new Explanation(
                            "I think this check needs its diagnostic data before it can explain the measurements reliably.",
                            "Limited", "The offline knowledge data is unavailable; the measured values are retained.");
                } else if (diagnosis != null && diagnosis.scope == EvidenceScope.PROVIDER_SERVICE
                        && !verifiedSamples.isEmpty()) {
                    baseExplanation = new Explanation(
                            "I think the playlist service had a problem, but the tested video still delivered data.",
                            "Measured", "The service request and media request had different results; this does not establish a general connection failure.");
                } else {
                    String code = diagnosis != null ? diagnosis.code : null;
                    EvidenceScope serviceScope = diagnosis != null ? diagnosis.scope : null;
                    String technicalMessage;
                    Object payloadKind = null;
                    // For E03, the payload kind comes from the first sample sharing the diagnosis
                    // scope. With no such sample it stays null, which later counts as "not media".
                    if (Intrinsics.areEqual(code, "E03")) {
                        ScopedEvidence sameScopeSample = null;
                        for (Object element : samples) {
                            if (((ScopedEvidence) element).scope == serviceScope) {
                                sameScopeSample = (ScopedEvidence) element;
                                break;
                            }
                        }
                        if (sameScopeSample != null && sameScopeSample.facts != null) {
                            payloadKind = sameScopeSample.facts.get("payload_kind");
                        }
                    }
                    // E03 gets this timeout wording unless that sample's payload was media; with a
                    // media payload, E03 falls through to its ladder entry further down.
                    if (Intrinsics.areEqual(code, "E03") && !Intrinsics.areEqual(payloadKind, "media")) {
                        technicalMessage = "I think the response started arriving and then timed out; video data was not verified.";
                    } else {
                        // The ladder is checked top to bottom. The SERVICE_HTTP_ checks are prefix
                        // matches, so SERVICE_HTTP_503 hits the "SERVICE_HTTP_5" entry. A null
                        // code, a PLAYBACK_ code or any unlisted code ends at null, which sends
                        // control to the sample-based explanations.
                        technicalMessage = code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_401", false)
                                || Intrinsics.areEqual(code, "H01"))
                                        ? "I think the server rejected the sign-in for this request; the saved account details need checking."
                                : code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_403", false)
                                        || Intrinsics.areEqual(code, "H02"))
                                                ? "I think the server refused this request; the provider needs to check your access."
                                : code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_404", false)
                                        || Intrinsics.areEqual(code, "H03") || Intrinsics.areEqual(code, "H04"))
                                                ? "I think this video or service address is not available and needs refreshing."
                                : code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_429", false)
                                        || Intrinsics.areEqual(code, "H05"))
                                                ? "I think the server wants fewer requests, so wait before testing again."
                                : code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_451", false)
                                        || Intrinsics.areEqual(code, "H07"))
                                                ? "I think the provider is reporting an access restriction for this request."
                                : code != null && (StringsKt.startsWith(code, "SERVICE_HTTP_5", false)
                                        || Intrinsics.areEqual(code, "H06"))
                                                ? "I think the provider or an intermediate server is having a problem responding to this request."
                                : Intrinsics.areEqual(code, "H11")
                                                ? "I think this address returned a web page instead of the video."
                                : Intrinsics.areEqual(code, "H15")
                                                ? "I think the server answered, but it did not send video data in this test."
                                : Intrinsics.areEqual(code, "H09")
                                                ? "I think the server rejected the requested part of the video, which can affect seeking or resume."
                                : Intrinsics.areEqual(code, "N08") || Intrinsics.areEqual(code, "SERVICE_TCP_REFUSED")
                                                ? "I think the destination refused the connection on the port used by this request."
                                : Intrinsics.areEqual(code, "N07")
                                                ? "I think the connection to the video server timed out before it could be established."
                                : ArraysKt.toSet(new String[] {"N04", "N05", "E07"}).contains(code)
                                                ? "I think the device could not find the server address on this connection."
                                : ArraysKt.toSet(new String[] {"N14", "N16", "E08"}).contains(code)
                                                ? "I think the secure connection to the server failed before the video request could finish."
                                : Intrinsics.areEqual(code, "E01")
                                                ? "I think this video is taking a long time to start, although some video data arrived."
                                : Intrinsics.areEqual(code, "E02")
                                                ? "I think the server did not reply with video data before the test timed out."
                                : Intrinsics.areEqual(code, "E03")
                                                ? "I think video data started arriving and then stopped before this test finished."
                                : Intrinsics.areEqual(code, "N01")
                                                ? "I think the device needs a network connection before this video can be tested."
                                : ArraysKt.toSet(new String[] {"N02", "H16"}).contains(code)
                                                ? "I think this network needs you to sign in before it can carry the video."
                                                : null;
                    }
                    // Finds the first verified sample outside the diagnosis scope. When there is
                    // no diagnosis, serviceScope is null, so the first verified sample with a
                    // non-null scope qualifies.
                    ScopedEvidence otherSample = null;
                    for (Object element : verifiedSamples) {
                        if (((ScopedEvidence) element).scope != serviceScope) {
                            otherSample = (ScopedEvidence) element;
                            break;
                        }
                    }
                    // Applies only when the diagnosis sits in the live or movie sample scope, and
                    // it outranks the code-specific message. For example, a LIVE_SAMPLE diagnosis
                    // with a verified MOVIE_SAMPLE reads "...tested live sample or its server
                    // path, because the movie sample delivered data."
                    if (otherSample != null && ArraysKt.toSet(new EvidenceScope[] {EvidenceScope.LIVE_SAMPLE,
                            EvidenceScope.MOVIE_SAMPLE}).contains(serviceScope)) {
                        baseExplanation = new Explanation((((("I think the problem is with the tested "
                                + (serviceScope == EvidenceScope.LIVE_SAMPLE ? "live sample" : "movie sample"))
                                + " or its server path, because the ")
                                + (otherSample.scope == EvidenceScope.LIVE_SAMPLE ? "live sample" : "movie sample"))
                                + " delivered data."), "Indicative",
                                "A successful different sample narrows the affected scope; it does not prove which provider component or route caused the failure.");
                    } else if (technicalMessage != null) {
                        // The code is non-null whenever technicalMessage is set. H and SERVICE_
                        // codes plus the five listed codes are Measured, so N08 is Measured while
                        // N07 is Indicative.
                        boolean confirmedByResponse = StringsKt.startsWith(code, "H", false)
                                || StringsKt.startsWith(code, "SERVICE_", false)
                                || ArraysKt.toSet(new String[] {"E07", "E08", "N08", "N14", "N16"}).contains(code);
                        baseExplanation = new Explanation(technicalMessage, confirmedByResponse ? "Measured" : "Indicative",
                                confirmedByResponse
                                        ? "The response or failed connection phase was observed directly; the underlying cause may still need provider confirmation."
                                        : "This is the best-supported explanation of this bounded sample, not a confirmed root cause.");
                    } else {
                        boolean localCandidateMissing = false;
                        for (Object element : samples) {
                            if (Intrinsics.areEqual(((ScopedEvidence) element).facts
                                    .get("local_candidate_missing"), Boolean.TRUE)) {
                                localCandidateMissing = true;
                                break;
                            }
                        }
                        boolean activePlayback = false;
                        // Active playback is looked up only when the missing-candidate explanation
                        // will not be chosen, so that explanation always wins when it applies.
                        if (!(localCandidateMissing && verifiedSamples.isEmpty())) {
                            for (Object element : samples) {
                                if (Intrinsics.areEqual(((ScopedEvidence) element).facts
                                        .get("active_playback"), Boolean.TRUE)) {
                                    activePlayback = true;
                                    break;
                                }
                            }
                        }
                        // Requires both a sample flagged local_candidate_missing and no verified
                        // sample at all.
                        if (localCandidateMissing && verifiedSamples.isEmpty()) {
                            baseExplanation = new Explanation("I think this check needs locally saved channels or movies before it can test your playlist.",
                                    "Limited", "No local sample candidate was available; the provider catalogue was not declared empty or offline.");
                        } else if (activePlayback) {
                            baseExplanation = new Explanation("I think playback should finish before this check can test another stream.",
                                    "Limited", "The active playback session was preserved.");
                        } else {
                            ScopedEvidence manifestEvidence = null;
                            // Picks the first sample whose payload was an HLS manifest; its
                            // hls_encrypted flag chooses between the two messages.
                            for (Object element : samples) {
                                if (Intrinsics.areEqual(((ScopedEvidence) element).facts.get("payload_kind"),
                                        "hls_manifest")) {
                                    manifestEvidence = (ScopedEvidence) element;
                                    break;
                                }
                            }
                            if (manifestEvidence != null) {
                                baseExplanation = Intrinsics.areEqual(manifestEvidence.facts.get("hls_encrypted"), Boolean.TRUE)
                                        ? new Explanation("I think the video list arrived, but this encrypted video still needs a normal playback check.",
                                                "Limited", "No encryption key or decoded frame was tested.")
                                        : new Explanation("I think the video list arrived, but the video itself has not been verified yet.",
                                                "Limited", "A playlist response alone cannot establish media delivery or successful playback.");
                            } else {
                                ScopedEvidence failedEvidence = null;
                                for (Object element : samples) {
                                    ScopedEvidence sample = (ScopedEvidence) element;
                                    // Picks the first sample whose failure_kind is a String other
                                    // than "none"; a non-String value is ignored.
                                    if (sample.facts.get("failure_kind") instanceof String
                                            && !Intrinsics.areEqual(sample.facts.get("failure_kind"), "none")) {
                                        failedEvidence = sample;
                                        break;
                                    }
                                }
                                if (failedEvidence != null) {
                                    Object failure = failedEvidence.facts.get("failure_kind");
                                    // connect_error and no_route share the connection message.
                                    // invalid_url, io_error and timeout each have their own
                                    // wording, and any other string gets the generic message.
                                    String failureMessage = !Intrinsics.areEqual(failure, "connect_error")
                                            && !Intrinsics.areEqual(failure, "no_route")
                                            ? Intrinsics.areEqual(failure, "invalid_url")
                                                    ? "I think the saved video address needs to be refreshed before this test can use it."
                                            : Intrinsics.areEqual(failure, "io_error")
                                                    ? "I think the video request was interrupted, but this test cannot identify the exact cause."
                                            : Intrinsics.areEqual(failure, "timeout")
                                                    ? "I think the server did not respond in time, but this alone does not prove a blocked connection."
                                                    : "I think the video request did not complete, and the available evidence does not identify one cause."
                                            : "I think this device could not connect to the video destination on the current route.";
                                    baseExplanation = new Explanation(failureMessage, "Limited",
                                            "An incomplete request is evidence of this attempt only, not a diagnosis of the entire network.");
                                } else {
                                    boolean pausedReads = false;
                                    for (Object element : samples) {
                                        ScopedEvidence sample = (ScopedEvidence) element;
                                        Object largestGap = sample.facts.get("largest_read_gap_ms");
                                        Number numericLargestGap = largestGap instanceof Number ? (Number) largestGap : null;
                                        // Requires a numeric gap of at least 2000 ms, so 1999 is
                                        // skipped. A gap that is missing or not a Number skips the
                                        // sample.
                                        if (numericLargestGap == null || numericLargestGap.longValue() < 2000L) {
                                            continue;
                                        }
                                        Object read = sample.facts.get("read_samples");
                                        Number countedReads = read instanceof Number ? (Number) read : null;
                                        // The gap also needs at least two reads. For example, a
                                        // 2500 ms gap with 3 reads marks paused reads, while the
                                        // same gap with 1 read does not.
                                        if (countedReads != null && countedReads.intValue() >= 2) {
                                            pausedReads = true;
                                            break;
                                        }
                                    }
                                    if (pausedReads) {
                                        baseExplanation = new Explanation("I think the video sample arrived with pauses, so playback may need another check if it keeps stopping.",
                                                "Indicative",
                                                "Pauses between body reads were measured; no packet loss, decoder fault or internet-capacity shortage was established.");
                                    } else if (verifiedSamples.isEmpty()) {
                                        baseExplanation = new Explanation("I think there is not enough current evidence to identify the cause yet.",
                                                "Limited", "Missing or interrupted measurements are kept unknown rather than treated as failures.");
                                    } else {
                                        // Verified samples exist here. Only the SAMPLES_OK verdict
                                        // gets the "reachable now" wording; every other verdict
                                        // says the check is incomplete.
                                        baseExplanation = new Explanation(status == DiagnosticVerdict.SAMPLES_OK
                                                ? "I think the tested sample is reachable now; this short check does not guarantee uninterrupted playback."
                                                : "I think the tested media sample is reachable, but part of the check is still incomplete.",
                                                "Measured", "Actual media bytes arrived; untested channels, full-file integrity and decoded playback remain outside this result.");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        List summary = CollectionsKt.mutableListOf(new String[] {
                "< Approximate diagnosis - not confirmed."});
        // A blank explanation note is left out entirely rather than producing an empty part.
        if (!StringsKt.isBlank(baseExplanation.note)) {
            summary.add(baseExplanation.note);
        }
        summary.add("Evidence strength: " + baseExplanation.strength + ".");
        if (notRun != null) {
            // The raw not-run reason is shown as given, after the strength line.
            summary.add(notRun);
        }
        ArrayList findingLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(topFindings, 10));
        for (Object element : topFindings) {
            Finding finding = (Finding) element;
            // Each top finding is prefixed with its scope label, e.g. "<label>: <text>".
            findingLines.add(finding.scope.label + ": " + finding.text);
        }
        CollectionsKt.addAll(summary, findingLines);
        ArrayList observations = new ArrayList();
        for (ScopedEvidence item : (List<ScopedEvidence>) evidence) {
            CollectionsKt.addAll(observations, item.observations);
        }
        // Observations are gathered from every evidence item and deduplicated before joining.
        CollectionsKt.addAll(summary, CollectionsKt.distinct(observations));
        CollectionsKt.addAll(summary, notes);
        if (status == DiagnosticVerdict.SAMPLES_OK) {
            summary.add("The tested samples delivered media bytes; this does not certify the whole catalogue or decoded playback.");
        }
        // This line appears only for PARTIAL with no notes, so a PARTIAL run that already has
        // notes is not told twice.
        if (status == DiagnosticVerdict.PARTIAL && notes.isEmpty()) {
            summary.add("Insufficient evidence for a confirmed diagnosis.");
        }
        ArrayList manualSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(actionTexts, 10));
        for (Object text : actionTexts) {
            // Action texts keep their ranked order, each with a fixed prefix.
            manualSteps.add("Manual step: " + (String) text);
        }
        CollectionsKt.addAll(summary, manualSteps);
        long runId = snapshot.runId;
        List reportFindings = CollectionsKt.toList(topFindings);
        List reportActions = CollectionsKt.toList(actionTexts);
        // Control characters are collapsed so each summary part stays on one line.
        Pattern normalizingPattern = Pattern.compile("[\\r\\n\\t]+");
        String normalizingReplacement = " ";
        ArrayList normalizedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(summary, 10));
        Iterator summaryIterator = summary.iterator();
        while (summaryIterator.hasNext()) {
            String line = (String) summaryIterator.next();
            String normalized = normalizingPattern.matcher(line).replaceAll(normalizingReplacement);
            normalizedLines.add(StringsKt.trim(normalized).toString());
        }
        // Parts that are empty after trimming are dropped, so they never leave doubled separators.
        ArrayList nonEmptyLines = new ArrayList();
        for (Object element : normalizedLines) {
            CharSequence line = (CharSequence) element;
            if (!(line.length() == 0)) {
                nonEmptyLines.add(element);
            }
        }
        // Parts are joined with " < ", with no prefix or suffix. A limit of -1 means no
        // truncation, so the "..." marker is never used; ["x", "y"] becomes "x < y".
        String reportSummary = CollectionsKt.joinToString(nonEmptyLines, " < ", "", "", -1, "...", null);
        // The verdict is always non-null at this point. The explanation's text and strength are
        // reported alongside the capped findings and action texts.
        return new DiagnosticsReport(runId, status, reportFindings, reportActions, reportSummary,
                baseExplanation.text, baseExplanation.strength);
    }
}
