package app.tasks;

import collection.CollectionEntry;

import repository.CollectionRepository;

// Blocks of BoundDelegateReference.java that nothing calls (the default kind: a reference to
// CollectionRepository.save, classes that exist nowhere; no caller builds it), moved out unchanged.
final class BoundDelegateReferenceRemoved {
    public final Object h(Object p1) {
        switch (this.kind) {
            default:
                CollectionEntry entry = (CollectionEntry) p1;
                ((CollectionRepository) this.f).save(entry);
        }
    }
}
