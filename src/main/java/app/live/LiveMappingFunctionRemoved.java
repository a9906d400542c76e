package app.live;

import androidx.room.DispatchFunction;
import app.layout.ListRow;
import app.runtime.DispatchHolder;

/**
 * Kinds 1 and 5 of LiveMappingFunction, left out of the build: nothing builds them (their classes,
 * DispatchHolder/DispatchFunction and ListRow, exist nowhere); moved out unchanged.
 */
public final class LiveMappingFunctionRemoved {

    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 1:
                DispatchFunction dispatch = ((DispatchHolder) obj).dispatch;
                if (dispatch != null) {
                    dispatch.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                return ((ListRow) obj).key;
        }
    }
}
