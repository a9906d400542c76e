/*
 * Single-argument callback that receives one VpnRouteReport during a connect attempt. It checks
 * the captured epoch, then rebuilds the report through buildServerChecks using the snapshot
 * captured at construction and the controller's current one. It logs a progress line and a line
 * for the first playlist, then passes the rebuilt report to updateStateIfCurrent. Both the initial
 * check and the final update use the same captured epoch.
 */
package app.vpn;

import android.util.Log;

import java.util.List;

import app.parental.CoroutineAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectReportHandler extends FunctionReferenceImpl implements Function1 {
    public final VpnConnectionManager manager;
    public final PlaylistScopeSnapshot snapshot;
    public final long epoch;

    public ConnectReportHandler(VpnConnectionManager manager, PlaylistScopeSnapshot snapshot, long epoch) {
        super(1, VpnConnectionManager.class, "onReport", "connectInternal$onReport(Lcom/quavezo/player/core/vpn/QuavezoVpnTestManager;Lcom/quavezo/player/core/vpn/VpnPlaylistScope$Snapshot;JLcom/quavezo/player/core/vpn/VpnRouteReport;)V", 0);
        this.manager = manager;
        this.snapshot = snapshot;
        this.epoch = epoch;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast throws ClassCastException for an argument that is not a VpnRouteReport, and a
        // null argument fails the not-null check that follows.
        VpnRouteReport report = (VpnRouteReport)argument;
        Intrinsics.checkNotNullParameter(report, "p0");
        long epoch = this.epoch;
        this.manager.ensureCurrentEpoch(epoch);
        List reports = kotlin.collections.CollectionsKt.listOf(report);
        PlaylistScopeSnapshot current = this.manager.getController().getValue();
        // The report is wrapped in a one-element list for buildServerChecks, and single() throws
        // unless exactly one report comes back.
        VpnRouteReport displayReport = (VpnRouteReport)kotlin.collections.CollectionsKt.single(VpnConnectionManager.buildServerChecks(reports, this.snapshot, current));
        int usableCount = displayReport.playlists.size();
        String code = displayReport.failureCode;
        if (code == null) {
            code = "none";
        }
        // A missing code is logged as "none" and a missing HTTP status as 0, so every progress
        // line carries the same keys.
        int httpStatus = (displayReport.httpStatus != null) ? displayReport.httpStatus : 0;
        Log.i("ACME-VPN", "event=preflight_progress epoch=" + epoch + " results=" + usableCount + " detailCode=" + code + " http=" + httpStatus + " policy=advisory");
        // Only the first playlist check is logged; an empty playlist list skips this line.
        VpnPlaylistCheck firstCheck = (VpnPlaylistCheck)kotlin.collections.CollectionsKt.firstOrNull(displayReport.playlists);
        if (firstCheck != null) {
            long id = firstCheck.providerId;
            ProbeStatus access = firstCheck.access;
            int httpCode = (firstCheck.httpStatus != null) ? firstCheck.httpStatus : 0;
            Log.i("ACME-VPN", "event=preflight_playlist_result epoch=" + epoch + " provider=" + id + " access=" + access + " http=" + httpCode);
        }
        this.manager.updateStateIfCurrent(epoch, new CoroutineAction(displayReport, this.manager, this.snapshot, 19));
        return Unit.INSTANCE;
    }
}
