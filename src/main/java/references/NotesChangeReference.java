package references;

import com.quavezo.player.feature.report.ProviderReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The provider report dialog's notes field change handler (ProviderReportContent): a bound reference to
 * ProviderReportViewModel.setNotes(String), which keeps the first 600 characters while the form is editable.
 */
public final class NotesChangeReference extends FunctionReferenceImpl implements Function1 {
    public NotesChangeReference(ProviderReportViewModel viewModel) {
        super(1, viewModel, ProviderReportViewModel.class, "setNotes", "setNotes(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        ((ProviderReportViewModel) this.receiver).setNotes((String) value);
        return Unit.INSTANCE;
    }
}
