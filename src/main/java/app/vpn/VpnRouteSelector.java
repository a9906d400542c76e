/*
 * Chooses a VPN route by opening one session per distinct server base URL, pinging each, probing
 * every filtered provider through each open session, ranking the open routes and returning the
 * first whose session is still usable. Progress goes through publish, which stores each route's
 * latest VpnRouteReport in a map keyed by route id and passes it to the listener. The check
 * callback is invoked between steps, and any exception it throws ends the run. Opening, pinging
 * and probing share one 90-second budget measured with valueSource, and every session that is not
 * returned is closed in the finally block.
 */
package app.vpn;

import com.quavezo.player.data.db.ProviderEntity;

import android.os.SystemClock;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class VpnRouteSelector {
    /**
     * Supplies the current time in milliseconds as a Number. withinDeadline subtracts the start
     * reading from a fresh one, so the source must not jump backwards.
     */
    public final kotlin.jvm.functions.Function0 valueSource;

    public VpnRouteSelector(kotlin.jvm.functions.Function0 valueSource) {
        this.valueSource = valueSource;
    }

    /** Keeps only the results of providers that currently pass the filter. */
    public static final VpnRouteReport filterResults(ArrayList providers, Function1 filter, VpnRouteReport report) {
        // Collects the ids of providers that pass the filter, then copies the report keeping only
        // checks whose providerId is in that set; for example, providers 1, 2 and 3 with only 2
        // passing turn checks for 1 and 2 into a single check for 2.
        ArrayList matching = new ArrayList<>();
        int size = providers.size();
        for (int i = 0; i < size; i++) {
            Object provider = providers.get(i);
            if ((Boolean) filter.invoke(provider)) {
                matching.add(provider);
            }
        }
        ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matching, 10));
        int matchingCount = matching.size();
        for (int i = 0; i < matchingCount; i++) {
            ids.add(Long.valueOf(((ProviderEntity) matching.get(i)).getId()));
        }
        Set idSet = kotlin.collections.CollectionsKt.toSet(ids);
        ArrayList kept = new ArrayList<>();
        for (Object result : report.playlists) {
            if (idSet.contains(((VpnPlaylistCheck) result).providerId)) {
                kept.add(result);
            }
        }
        return VpnRouteReport.copy(report, kept, null, null, 119);
    }

    public static final void publish(Function0 check, LinkedHashMap reports, Function1 listener,
            VpnRouteReport report) {
        // check runs before the report is stored and again after the listener, so an exception
        // from it stops the run on either side of a publish.
        check.invoke();
        // A later report for the same node replaces the earlier one. LinkedHashMap keeps the
        // original insertion position, so reports stay in the order in which nodes were first
        // published.
        reports.put(report.nodeId, report);
        listener.invoke(report);
        check.invoke();
    }

    /** The whole comparison is limited to 90 seconds from its start. */
    public static final boolean withinDeadline(Function0 check, VpnRouteSelector selector, long startedAt) {
        check.invoke();
        // Elapsed time is the fresh reading minus startedAt. A run started at 1000 and read at
        // 91000 gives 90000, which is not below 90000, so the budget is spent.
        return ((Number) selector.valueSource.invoke()).longValue() - startedAt < 90000L;
    }

    /**
     * Returns the first usable session in ranked order together with every report. It throws
     * VpnRouteException when there are no nodes, when route ids are duplicated, or when no session
     * is usable. All other opened sessions are closed before it returns or throws.
     */
    public VpnPreflightSelection selectRoute(ArrayList nodes, List providers, Function1 opener, Function0 check,
            Function1 listener, Function1 filter) {
        LinkedHashMap reports = new LinkedHashMap<>();
        LinkedHashMap sessions = new LinkedHashMap<>();
        HashSet seenProviderIds = new HashSet<>();
        ArrayList uniqueProviders = new ArrayList<>();
        // Providers are de-duplicated by id, keeping the first occurrence and the input order.
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            Object provider = iterator.next();
            if (seenProviderIds.add(((ProviderEntity) provider).getId())) {
                uniqueProviders.add(provider);
            }
        }
        // The budget starts here, before validation, and covers opening, pinging and probing; the
        // final ranking does not consult it.
        long startedAt = ((Number) valueSource.invoke()).longValue();
        LinkedHashSet rateLimited = new LinkedHashSet<>();
        // This exception is thrown before the try block. No session has been opened yet, so
        // nothing needs closing.
        if (nodes.isEmpty()) {
            throw new VpnRouteException("No VPN server is available for the selected location.");
        }
        ArrayList nodeIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10));
        int nodeTotal = nodes.size();
        for (int i = 0; i < nodeTotal; i++) {
            nodeIds.add(((VpnRouteNode) nodes.get(i)).routeId);
        }
        // Route ids key both reports and sessions, so duplicates would overwrite each other. For
        // example, ids a, b, a give a set of size 2 against 3 nodes and are rejected.
        if (kotlin.collections.CollectionsKt.toSet(nodeIds).size() != nodes.size()) {
            throw new VpnRouteException("VPN server identities are duplicated. Reload the VPN configuration.");
        }
        // Stays null unless a session is returned; the finally block closes every session other
        // than this one.
        VpnSession selected = null;
        try {
            // Only one session per base URL is opened.
            HashSet seenBaseUrls = new HashSet<>();
            ArrayList uniqueNodes = new ArrayList<>();
            for (int i = 0; i < nodeTotal; i++) {
                Object node = nodes.get(i);
                // A node whose base URL was already seen is skipped entirely and gets no report.
                if (seenBaseUrls.add(((VpnRouteNode) node).baseUrl)) {
                    uniqueNodes.add(node);
                }
            }

            int nodeCount = uniqueNodes.size();
            for (int i = 0; i < nodeCount; i++) {
                VpnRouteNode node = (VpnRouteNode) uniqueNodes.get(i);
                // Once the budget is spent, the remaining nodes are not opened and get no report.
                if (!withinDeadline(check, this, startedAt)) {
                    break;
                }
                publish(check, reports, listener,
                        new VpnRouteReport(node.routeId, node.name, null, "Opening VPN session\u2026", null, null, 108));
                VpnSession session;
                try {
                    session = (VpnSession) opener.invoke(node);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    String status = VpnTelemetry.shortMessage(e);
                    String detail = VpnTelemetry.detailMessage(e);
                    // The HTTP status is attached only when opening failed with
                    // VpnRefusedException. The node is left out of sessions, so it can never be
                    // ranked or selected.
                    VpnRefusedException sessionError = e instanceof VpnRefusedException ? (VpnRefusedException) e : null;
                    Integer statusCode = sessionError != null ? Integer.valueOf(sessionError.httpStatus) : null;
                    publish(check, reports, listener,
                            new VpnRouteReport(node.routeId, node.name, null, status, detail, statusCode, 12));
                    continue;
                }
                // From here the session belongs to sessions, and the finally block closes it
                // unless it is selected.
                sessions.put(node.routeId, session);
                check.invoke();
                Long latency;
                if (withinDeadline(check, this, startedAt)) {
                    try {
                        latency = ((CandidateSession) session).pingLatency();
                        // A null or negative ping is stored as unknown latency rather than as a
                        // value.
                        if (latency == null || latency.longValue() < 0L) {
                            latency = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // The session may throw IOException without declaring it.
                        if (!(e instanceof IOException)) {
                            // Any other exception leaves the method, and the finally block still
                            // closes every session opened so far.
                            throw e;
                        }
                        latency = null;
                    }
                } else {
                    // Past the deadline the ping is skipped and the latency is left unknown.
                    latency = null;
                }
                check.invoke();
                publish(check, reports, listener, new VpnRouteReport(node.routeId, node.name, latency,
                        "VPN session opened; playlist checks are advisory", null, null, 104));
            }

            int providerCount = uniqueProviders.size();
            // Providers form the outer loop and sessions the inner one. Each provider is therefore
            // tried through every opened route, in node order, before the next provider starts.
            for (int i = 0; i < providerCount; i++) {
                ProviderEntity entity = (ProviderEntity) uniqueProviders.get(i);
                if (!withinDeadline(check, this, startedAt)) {
                    break;
                }
                for (Map.Entry entry : (Set<Map.Entry>) sessions.entrySet()) {
                    String key = (String) entry.getKey();
                    VpnSession value = (VpnSession) entry.getValue();
                    if (!withinDeadline(check, this, startedAt)) {
                        break;
                    }
                    // The filter is asked again on each pass. A provider that was rate limited on
                    // one route is not probed on any later route, and the final pass lists it as
                    // not tested there.
                    if ((Boolean) filter.invoke(entity) && !rateLimited.contains(entity.getId())) {
                        // Publishes a progress report that names the provider and the route. It is
                        // built from the route's stored report, trimmed to providers that still
                        // pass the filter.
                        publish(check, reports, listener,
                                VpnRouteReport.copy(filterResults(uniqueProviders, filter,
                                (VpnRouteReport) kotlin.collections.MapsKt.getValue(reports, key)), null,
                                "Comparing " + TitleText.sanitizeTitle(entity.getName()) + " through "
                                + TitleText.sanitizeTitle(((CandidateSession) value).config.name) + "\u2026", null, 111));
                        if ((Boolean) filter.invoke(entity)) {
                            VpnPlaylistCheck result;
                            try {
                                result = ((CandidateSession) value).probe(entity);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                long id = entity.getId();
                                String name = TitleText.sanitizeTitle(entity.getName());
                                // A probe that throws becomes a result for this provider:
                                // UNREACHABLE for an IOException and INVALID_RESPONSE for anything
                                // else.
                                ProbeStatus access = e instanceof IOException
                                        ? ProbeStatus.UNREACHABLE
                                        : ProbeStatus.INVALID_RESPONSE;
                                result = new VpnPlaylistCheck(id, name, access, null, null, 120);
                            }
                            check.invoke();
                            // The rate limit is recorded before the filter is checked again, so it
                            // is remembered even when the result itself is not published.
                            if (result.access == ProbeStatus.RATE_LIMITED) {
                                rateLimited.add(entity.getId());
                            }
                            if ((Boolean) filter.invoke(entity)) {
                                VpnPlaylistCheck named;
                                // A result that reports a different provider id is discarded and
                                // replaced by INVALID_RESPONSE for this provider. A matching
                                // result is copied with the sanitized name.
                                if (result.providerId == entity.getId()) {
                                    String name = TitleText.sanitizeTitle(entity.getName());
                                    named = new VpnPlaylistCheck(result.providerId, name, result.access,
                                            result.requestMs, result.upstreamMs, result.egressIp, result.httpStatus);
                                } else {
                                    long id = entity.getId();
                                    String name = TitleText.sanitizeTitle(entity.getName());
                                    named = new VpnPlaylistCheck(id, name, ProbeStatus.INVALID_RESPONSE, null, null,
                                            120);
                                }
                                VpnRouteReport report = filterResults(uniqueProviders, filter,
                                        (VpnRouteReport) kotlin.collections.MapsKt.getValue(reports, key));
                                // Any earlier check for this provider on this route is dropped
                                // before the new one is appended, so repeated checks do not pile
                                // up.
                                ArrayList others = new ArrayList<>();
                                for (Object other : report.playlists) {
                                    if (((VpnPlaylistCheck) other).providerId == entity.getId()) {
                                        continue;
                                    }
                                    others.add(other);
                                }
                                publish(check, reports, listener,
                                        VpnRouteReport.copy(report, kotlin.collections.CollectionsKt.plus(others, named), named.summary(), null,
                                        103));
                            }
                        }
                    }
                }
            }

            check.invoke();
            // Providers that were never compared on a route are listed as not tested.
            for (Object key : sessions.keySet()) {
                VpnRouteReport report = filterResults(uniqueProviders, filter,
                        (VpnRouteReport) kotlin.collections.MapsKt.getValue(reports, (String) key));
                Iterable results = report.playlists;
                ArrayList testedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
                for (VpnPlaylistCheck result : (Iterable<VpnPlaylistCheck>) results) {
                    testedIds.add(Long.valueOf(result.providerId));
                }
                Set tested = kotlin.collections.CollectionsKt.toSet(testedIds);
                // For example, if providers 1, 2 and 3 pass the filter and the route holds a check
                // for 1 only, then 2 and 3 are appended as NOT_TESTED.
                ArrayList untested = new ArrayList<>();
                for (int i = 0; i < providerCount; i++) {
                    Object provider = uniqueProviders.get(i);
                    ProviderEntity entity = (ProviderEntity) provider;
                    if ((Boolean) filter.invoke(entity) && !tested.contains(entity.getId())) {
                        untested.add(provider);
                    }
                }
                ArrayList untestedResults = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(untested, 10));
                int untestedCount = untested.size();
                for (int i = 0; i < untestedCount; i++) {
                    ProviderEntity entity = (ProviderEntity) untested.get(i);
                    long id = entity.getId();
                    String name = TitleText.sanitizeTitle(entity.getName());
                    untestedResults.add(new VpnPlaylistCheck(id, name, ProbeStatus.NOT_TESTED, null, null, 120));
                }
                // Every route with an open session ends with this final report, even when the
                // provider loop stopped early at the deadline.
                publish(check, reports, listener,
                        VpnRouteReport.copy(report, kotlin.collections.CollectionsKt.plus(report.playlists, untestedResults),
                        "Route comparison finished; playlist warnings do not prevent VPN connection",
                        null, 103));
            }

            ArrayList candidates = new ArrayList<>();
            // Only routes with an open session are ranked. Routes whose opening failed keep their
            // reports but cannot be chosen.
            for (Object report : reports.values()) {
                if (sessions.containsKey(((VpnRouteReport) report).nodeId)) {
                    candidates.add(report);
                }
            }
            // byAccepted puts reports with more accepted playlist checks first and is passed into
            // the comparator chain used to rank the candidates.
            SortKeyComparator byAccepted = new SortKeyComparator(0);
            // Then the route whose slowest accepted playlist check is fastest, then its own latency.
            app.sync.EntityComparator chain = new app.sync.EntityComparator(4, byAccepted);
            for (VpnRouteReport report : (List<VpnRouteReport>) kotlin.collections.CollectionsKt.sortedWith(candidates, new app.sync.EntityComparator(5, chain))) {
                check.invoke();
                VpnSession session = (VpnSession) kotlin.collections.MapsKt.getValue(sessions, report.nodeId);
                try {
                    ((CandidateSession) session).checkUsable();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // A session that fails its usability check gets a failure report, and the
                    // next-ranked route is tried.
                    publish(check, reports, listener,
                            VpnRouteReport.copy(report, null, "VPN session is no longer available",
                            VpnTelemetry.detailMessage(e), 79));
                    continue;
                }
                check.invoke();
                publish(check, reports, listener,
                        VpnRouteReport.copy(filterResults(uniqueProviders, filter, report), null,
                        "VPN session selected; playlist warnings remain informational", null, 111));
                // Marking the session as selected keeps the finally block from closing the session
                // handed to the caller.
                selected = session;
                // The returned reports are a snapshot, in the order in which nodes were first
                // published.
                return new VpnPreflightSelection(session, kotlin.collections.CollectionsKt.toList(reports.values()));
            }

            Iterator values = reports.values().iterator();
            // The first report in node order that carries a failure code supplies the extra
            // detail, which is appended after the fixed message as a space, the node name, a colon
            // and the detail.
            VpnRouteReport failed = null;
            while (values.hasNext()) {
                VpnRouteReport report = (VpnRouteReport) values.next();
                if (report.failureCode != null) {
                    failed = report;
                    break;
                }
            }
            String suffix;
            if (failed != null) {
                suffix = " " + TitleText.sanitizeTitle(failed.nodeName) + ": " + failed.detail;
            } else {
                suffix = null;
            }
            String message = "No usable VPN session is available for this location." + (suffix == null ? "" : suffix);
            kotlin.collections.CollectionsKt.toList(reports.values());
            throw new VpnRouteException(message);
        } finally {
            // Every session except the selected one is closed.
            ArrayList toClose = new ArrayList<>();
            for (Object session : sessions.values()) {
                if ((VpnSession) session != selected) {
                    toClose.add(session);
                }
            }
            int closeCount = toClose.size();
            for (int i = 0; i < closeCount; i++) {
                VpnSession session = (VpnSession) toClose.get(i);
                // A close failure is caught so the remaining sessions are still closed, and it
                // does not replace the method's result or exception.
                try {
                    ((CandidateSession) session).close();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
    }

    /**
     * The default clock is SystemClock.elapsedRealtime, which counts milliseconds since boot and
     * is not affected by changes to the wall clock.
     */
    public VpnRouteSelector() {
        this.valueSource = () -> SystemClock.elapsedRealtime();
    }
}
