package app.vpn;

import clock.ClockSource;

import com.quavezo.player.data.db.ProviderEntity;

import connect.SessionOpener;

import errors.ErrorReporter;

import filtering.ProviderFilter;

import popup.PopupMath;

import sorting.ComparatorChain;

import text.TextUtil;

import work.CancellationCheck;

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

/**
 * The value source supplies the clock for the route deadline, and its other reading supplies the
 * offset used by a.
 */
public final class VpnRouteSelector implements m3.b0_2 {
    public final fa.a_2 valueSource;

    public VpnRouteSelector(fa.a_2 valueSource) {
        this.valueSource = valueSource;
    }

    /** Keeps only the results of providers that currently pass the filter. */
    public static final VpnRouteReport filterResults(ArrayList providers, ProviderFilter filter, VpnRouteReport report) {
        ArrayList matching = new ArrayList<>();
        int size = providers.size();
        for (int i = 0; i < size; i++) {
            Object provider = providers.get(i);
            if ((Boolean) filter.matches(provider)) {
                matching.add(provider);
            }
        }
        ArrayList ids = new ArrayList<>(t9.v.t0(matching, 10));
        int matchingCount = matching.size();
        for (int i = 0; i < matchingCount; i++) {
            ids.add(Long.valueOf(((ProviderEntity) matching.get(i)).getId()));
        }
        Set idSet = t9.s_2.n1(ids);
        ArrayList kept = new ArrayList<>();
        for (Object result : report.results) {
            if (idSet.contains(((ProviderCheckResult) result).providerId)) {
                kept.add(result);
            }
        }
        return VpnRouteReport.copy(report, kept, null, null, 119);
    }

    public static final void publish(CancellationCheck check, LinkedHashMap reports, ReportListener listener,
            VpnRouteReport report) {
        // Cancellation is checked before the map is updated, so a cancelled run records nothing
        // further. The listener is called only after the map already holds the report.
        check.ensureActive();
        reports.put(report.routeId, report);
        listener.onReport(report);
        check.ensureActive();
    }

    /** The whole comparison is limited to 90 seconds from its start. */
    public static final boolean withinDeadline(CancellationCheck check, VpnRouteSelector selector, long startedAt) {
        check.ensureActive();
        // If the start is 1_000 and the clock reads 91_000, the difference is 90_000, which is not
        // under the limit, so the result is false.
        return ((Number) selector.valueSource.a()).longValue() - startedAt < 90000L;
    }

    @Override
    public long a(i3.q_2 anchor, long windowSize, i3.t_2 direction, long popupSize) {
        long offset = ((i3.o_2) valueSource.a()).a;
        // The final mask stops a negative vertical result from sign-extending over the horizontal
        // half in the upper bits.
        return (long) PopupMath.align(anchor.a + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32),
                direction == i3.t_2.Ltr) << 32
                | PopupMath.align(anchor.b + (int) (offset & 0xffffffffL), (int) (popupSize & 0xffffffffL),
                (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }

    public VpnSelection selectRoute(ArrayList nodes, List providers, SessionOpener opener, CancellationCheck check,
            ReportListener listener, ProviderFilter filter) {
        LinkedHashMap reports = new LinkedHashMap<>();
        LinkedHashMap sessions = new LinkedHashMap<>();
        HashSet seenProviderIds = new HashSet<>();
        ArrayList uniqueProviders = new ArrayList<>();
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            Object provider = iterator.next();
            // Duplicate provider ids are dropped and the first occurrence wins, so each provider
            // is compared only once per route.
            if (seenProviderIds.add(((ProviderEntity) provider).getId())) {
                uniqueProviders.add(provider);
            }
        }
        // The deadline is measured from this point, before any session is opened.
        long startedAt = ((Number) valueSource.a()).longValue();
        LinkedHashSet rateLimited = new LinkedHashSet<>();
        if (nodes.isEmpty()) {
            throw new VpnRouteException("No VPN server is available for the selected location.");
        }
        ArrayList nodeIds = new ArrayList<>(t9.v.t0(nodes, 10));
        int nodeTotal = nodes.size();
        for (int i = 0; i < nodeTotal; i++) {
            nodeIds.add(((VpnRouteNode) nodes.get(i)).routeId);
        }
        // Route ids key both maps below, so a duplicate id would overwrite another route's report
        // and session.
        if (t9.s_2.n1(nodeIds).size() != nodes.size()) {
            throw new VpnRouteException("VPN server identities are duplicated. Reload the VPN configuration.");
        }
        VpnSession selected = null;
        try {
            // Only one session per base URL is opened.
            HashSet seenBaseUrls = new HashSet<>();
            ArrayList uniqueNodes = new ArrayList<>();
            for (int i = 0; i < nodeTotal; i++) {
                Object node = nodes.get(i);
                if (seenBaseUrls.add(((VpnRouteNode) node).baseUrl)) {
                    uniqueNodes.add(node);
                }
            }

            int nodeCount = uniqueNodes.size();
            for (int i = 0; i < nodeCount; i++) {
                VpnRouteNode node = (VpnRouteNode) uniqueNodes.get(i);
                // The deadline is checked before each open. Routes after the cutoff get no report
                // at all.
                if (!withinDeadline(check, this, startedAt)) {
                    break;
                }
                publish(check, reports, listener,
                        new VpnRouteReport(node.routeId, node.name, null, "Opening VPN session\u2026", null, null, 108));
                VpnSession session;
                try {
                    session = (VpnSession) opener.open(node);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    String status = TextUtil.shortMessage(e);
                    String detail = TextUtil.detailMessage(e);
                    VpnSessionException sessionError = e instanceof VpnSessionException ? (VpnSessionException) e : null;
                    // A status code is attached only when the failure is a VpnSessionException.
                    Integer statusCode = sessionError != null ? Integer.valueOf(sessionError.statusCode) : null;
                    publish(check, reports, listener,
                            new VpnRouteReport(node.routeId, node.name, null, status, detail, statusCode, 12));
                    // A route that fails to open gets an error report, and the loop moves on to
                    // the remaining routes.
                    continue;
                }
                // The session is stored before probing, so the finally block closes it even if the
                // probe throws.
                sessions.put(node.routeId, session);
                check.ensureActive();
                Long latency;
                if (withinDeadline(check, this, startedAt)) {
                    try {
                        latency = ((ActiveVpnSession) session).probeLatency();
                        // A negative latency is treated as unknown.
                        if (latency == null || latency.longValue() < 0L) {
                            latency = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // The session may throw IOException without declaring it.
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        latency = null;
                    }
                } else {
                    // Past the deadline, the session is kept without probing and its latency is
                    // reported as unknown.
                    latency = null;
                }
                check.ensureActive();
                publish(check, reports, listener, new VpnRouteReport(node.routeId, node.name, latency,
                        "VPN session opened; playlist checks are advisory", null, null, 104));
            }

            int providerCount = uniqueProviders.size();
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
                    // A provider that was rate-limited on any route is skipped on every later
                    // route. The filter is read again at each step because its answer can change
                    // during the run.
                    if ((Boolean) filter.matches(entity) && !rateLimited.contains(entity.getId())) {
                        publish(check, reports, listener,
                                VpnRouteReport.copy(filterResults(uniqueProviders, filter,
                                (VpnRouteReport) t9.h0_2.q(key, reports)), null,
                                "Comparing " + TextUtil.displayName(entity.getName()) + " through "
                                + TextUtil.displayName(((ActiveVpnSession) value).node.name) + "\u2026", null, 111));
                        if ((Boolean) filter.matches(entity)) {
                            ProviderCheckResult result;
                            try {
                                result = ((ActiveVpnSession) value).checkProvider(entity);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                long id = entity.getId();
                                String name = TextUtil.displayName(entity.getName());
                                // An IOException means the provider could not be reached. Any
                                // other failure counts as an invalid response.
                                ProviderAccess access = e instanceof IOException
                                        ? ProviderAccess.UNREACHABLE
                                        : ProviderAccess.INVALID_RESPONSE;
                                result = new ProviderCheckResult(id, name, access, null, null, 120);
                            }
                            check.ensureActive();
                            if (result.access == ProviderAccess.RATE_LIMITED) {
                                rateLimited.add(entity.getId());
                            }
                            if ((Boolean) filter.matches(entity)) {
                                ProviderCheckResult named;
                                // A result carrying another provider's id is replaced by an
                                // invalid-response entry for this provider.
                                if (result.providerId == entity.getId()) {
                                    String name = TextUtil.displayName(entity.getName());
                                    named = new ProviderCheckResult(result.providerId, name, result.access,
                                            result.latencyMs, result.score, result.detail, result.httpStatus);
                                } else {
                                    long id = entity.getId();
                                    String name = TextUtil.displayName(entity.getName());
                                    named = new ProviderCheckResult(id, name, ProviderAccess.INVALID_RESPONSE, null, null,
                                            120);
                                }
                                VpnRouteReport report = filterResults(uniqueProviders, filter,
                                        (VpnRouteReport) t9.h0_2.q(key, reports));
                                ArrayList others = new ArrayList<>();
                                // Any earlier result for this provider is removed, so the new one
                                // is its only entry in the report.
                                for (Object other : report.results) {
                                    if (((ProviderCheckResult) other).providerId == entity.getId()) {
                                        continue;
                                    }
                                    others.add(other);
                                }
                                publish(check, reports, listener,
                                        VpnRouteReport.copy(report, t9.s_2.Z0(others, named), named.statusText(), null,
                                        103));
                            }
                        }
                    }
                }
            }

            check.ensureActive();
            // Providers that were never compared on a route are listed as not tested.
            for (Object key : sessions.keySet()) {
                VpnRouteReport report = filterResults(uniqueProviders, filter,
                        (VpnRouteReport) t9.h0_2.q((String) key, reports));
                Iterable results = report.results;
                ArrayList testedIds = new ArrayList<>(t9.v.t0(results, 10));
                for (ProviderCheckResult result : (Iterable<ProviderCheckResult>) results) {
                    testedIds.add(Long.valueOf(result.providerId));
                }
                Set tested = t9.s_2.n1(testedIds);
                ArrayList untested = new ArrayList<>();
                for (int i = 0; i < providerCount; i++) {
                    Object provider = uniqueProviders.get(i);
                    ProviderEntity entity = (ProviderEntity) provider;
                    // Only providers that currently pass the filter and have no result on this
                    // route are marked as not tested.
                    if ((Boolean) filter.matches(entity) && !tested.contains(entity.getId())) {
                        untested.add(provider);
                    }
                }
                ArrayList untestedResults = new ArrayList<>(t9.v.t0(untested, 10));
                int untestedCount = untested.size();
                for (int i = 0; i < untestedCount; i++) {
                    ProviderEntity entity = (ProviderEntity) untested.get(i);
                    long id = entity.getId();
                    String name = TextUtil.displayName(entity.getName());
                    untestedResults.add(new ProviderCheckResult(id, name, ProviderAccess.NOT_TESTED, null, null, 120));
                }
                publish(check, reports, listener,
                        VpnRouteReport.copy(report, t9.s_2.Y0(report.results, untestedResults),
                        "Route comparison finished; playlist warnings do not prevent VPN connection",
                        null, 103));
            }

            // Only routes with an open session can be chosen. Reports for routes that failed to
            // open are left out.
            ArrayList candidates = new ArrayList<>();
            for (Object report : reports.values()) {
                if (sessions.containsKey(((VpnRouteReport) report).routeId)) {
                    candidates.add(report);
                }
            }
            SortKeyComparator byAccepted = new SortKeyComparator(0);
            ComparatorChain chain = new ComparatorChain(4, byAccepted);
            // Candidates are tried in sorted order, and the first one whose session is still alive
            // is returned.
            for (VpnRouteReport report : (List<VpnRouteReport>) t9.s_2.e1(candidates, new ComparatorChain(5, chain))) {
                check.ensureActive();
                VpnSession session = (VpnSession) t9.h0_2.q(report.routeId, sessions);
                try {
                    ((ActiveVpnSession) session).ensureAlive();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    publish(check, reports, listener,
                            VpnRouteReport.copy(report, null, "VPN session is no longer available",
                            TextUtil.detailMessage(e), 79));
                    // A session that dies here is reported, and the next candidate is tried.
                    continue;
                }
                check.ensureActive();
                publish(check, reports, listener,
                        VpnRouteReport.copy(filterResults(uniqueProviders, filter, report), null,
                        "VPN session selected; playlist warnings remain informational", null, 111));
                // This must be set before returning so that the finally block does not close the
                // session it hands back.
                selected = session;
                return new VpnSelection(session, t9.s_2.j1(reports.values()));
            }

            Iterator values = reports.values().iterator();
            // The reports map keeps insertion order, so the first report with an error is from the
            // earliest route that failed. For example, the message can read "No usable VPN session
            // is available for this location. Route A: timeout".
            VpnRouteReport failed = null;
            while (values.hasNext()) {
                VpnRouteReport report = (VpnRouteReport) values.next();
                if (report.error != null) {
                    failed = report;
                    break;
                }
            }
            String suffix;
            if (failed != null) {
                suffix = " " + TextUtil.displayName(failed.routeName) + ": " + failed.status;
            } else {
                suffix = null;
            }
            String message = "No usable VPN session is available for this location." + (suffix == null ? "" : suffix);
            t9.s_2.j1(reports.values());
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
                try {
                    ((ActiveVpnSession) session).close();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    public VpnRouteSelector() {
        this.valueSource = new ClockSource(23);
    }
}
