package app.filter;

public abstract class FilterComposables {
    public static final f1.f_2 filterLambda;

    static {
        // Built once in the static initializer and shared by every use of filterLambda.
        filterLambda = new f1.f_2(FocusTileLambda.instance, false, 516900243);
    }
}
