package app.settings;

/**
 * Holds one wrapper per shared stateless content instance, so each is created once at class load
 * and the same object is reused.
 */
public abstract class ComposableSingletons {
    public static final f1.f_2 backButtonLambda;
    public static final f1.f_2 vpnOffRowLambda;
    public static final f1.f_2 viewLogRowLambda;
    public static final f1.f_2 noButtonLambda;
    public static final f1.f_2 yesButtonLambda;
    public static final f1.f_2 reviewCodeLambda;
    public static final f1.f_2 cancelButtonLambda;
    public static final f1.f_2 transferCodeLambda;
    public static final f1.f_2 transferRowLambda;
    public static final f1.f_2 closeButtonLambda;

    static {
        // Loading this class first initializes VpnActionRows and TransferCodeActions, since their
        // static instances are read here.
        backButtonLambda = new f1.f_2(VpnActionRows.backButton, false, 905929392);
        vpnOffRowLambda = new f1.f_2(VpnActionRows.vpnOffRow, false, -708113474);
        viewLogRowLambda = new f1.f_2(VpnActionRows.viewLogRow, false, -1737792733);
        noButtonLambda = new f1.f_2(VpnActionRows.noButton, false, -2056853912);
        yesButtonLambda = new f1.f_2(VpnActionRows.yesButton, false, 68291679);
        reviewCodeLambda = new f1.f_2(TransferCodeActions.reviewCodeAction, false, -1291026632);
        cancelButtonLambda = new f1.f_2(VpnActionRows.cancelButton, false, -1662196418);
        transferCodeLambda = new f1.f_2(TransferCodeActions.transferCodeAction, false, -1040925353);
        transferRowLambda = new f1.f_2(VpnActionRows.transferRow, false, 947585448);
        closeButtonLambda = new f1.f_2(VpnActionRows.closeButton, false, -231738047);
    }
}
