package app.sourceanalysis;

import ua.d1_2;
import ua.o1_2;
import ua.y0_2;

public abstract class SourceAnalysisChannels {
    /**
     * Created once at class load and shared through defaultChannel.
     */
    public static final o1_2 defaultScope = d1_2.c(null);
    public static final y0_2 defaultChannel = new y0_2(defaultScope);
}
