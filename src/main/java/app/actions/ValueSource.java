/*
 * A property reference whose get() picks its result by kind: kinds 0, 1 and 2 cast this.g to f3_2
 * and return its getValue(), and any other kind returns the simple class name of this.g. a()
 * returns the same as get(), and i() returns this object.
 */
package app.actions;

import x0.f3_2;

public final class ValueSource extends ga.s_2 implements ma.c_2 {
    public final int kind;

    public ValueSource(int arity, int kind, Class ownerClass, Object receiver, String name, String signature) {
        super(receiver, ownerClass, name, signature, arity);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object value = get();
        return value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((f3_2) this.g).getValue();
            case 1:
                return ((f3_2) this.g).getValue();
            case 2:
                return ((f3_2) this.g).getValue();
            default:
                return this.g.getClass().getSimpleName();
        }
    }

    @Override
    public final ma.a_2 i() {
        ga.z_2.a.getClass();
        return this;
    }
}
