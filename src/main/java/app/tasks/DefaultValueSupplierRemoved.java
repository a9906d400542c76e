package app.tasks;

import graphics.Color;
import graphics.PlayerCompanion;
import json.ArraySerializer;
import json.LiteralSerializer;
import json.NullSerializer;
import json.ObjectSerializer;
import json.PrimitiveSerializer;


/**
 * Blocks of DefaultValueSupplier moved out unchanged: kinds 11, 20, 21, 22, 23, 24, which nothing in the tree builds (code R8 merged into this
 * class whose builders or targets are gone: library bodies, restarts of composables the tree lacks).
 */
public final class DefaultValueSupplierRemoved {
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return new PlayerCompanion(Color.fromInt(1308617531));
            case 20:
                return PrimitiveSerializer.descriptor;
            case 21:
                return NullSerializer.descriptor;
            case 22:
                return LiteralSerializer.descriptor;
            case 23:
                return ObjectSerializer.descriptor;
            case 24:
                return ArraySerializer.descriptor;
        }
    }

}
