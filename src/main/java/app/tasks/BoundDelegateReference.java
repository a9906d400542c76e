package app.tasks;

import collection.CollectionEntry;

import com.quavezo.player.feature.app.AppViewModel;

import mode.ReminderHolder;

import repository.CollectionRepository;

public final class BoundDelegateReference extends ga.a_2 implements fa.c_2 {
    public final int kind;

    public BoundDelegateReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass takes these in a different order than this constructor: flags come before
        // owner, and receiver comes before name.
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object h(Object p1) {
        // Kind 0 null-checks its argument before passing it to AppViewModel.setUiMode. Every other
        // kind saves it through CollectionRepository without a check.
        switch (this.kind) {
            case 0:
                ReminderHolder uiMode = (ReminderHolder) p1;
                ga.m_2.f(uiMode, "p0");
                ((AppViewModel) this.f).setUiMode(uiMode);
                break;
            default:
                CollectionEntry entry = (CollectionEntry) p1;
                ((CollectionRepository) this.f).save(entry);
        }

        return s9.g0_2.a;
    }
}
