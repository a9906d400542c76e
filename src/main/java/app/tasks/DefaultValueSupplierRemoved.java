/*
 * Returns a default object chosen by an integer kind that is fixed when the instance is built. The
 * choices are a value built from a fixed color, several shared serializer descriptors, a
 * descriptor named kotlin.Unit, a default owner object, or a collection serializer over an item
 * serializer. Callers make one instance per kind and call invoke with no arguments. Each call
 * builds new objects for kinds 11, 16 and 18 and returns the same static values for the other
 * kinds.
 */
package app.tasks;

import graphics.Color;
import graphics.PlayerCompanion;
import json.ArraySerializer;
import json.LiteralSerializer;
import json.NullSerializer;
import json.ObjectSerializer;
import json.PrimitiveSerializer;
import app.collections2.ListUtils;
import app.text2.StringUtils;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;
import descriptors.ParameterList;
import owners.OwnerLocals;
import owners.Owners;
import runtime.BlurConfig;
import serializers.CollectionSerializer;
import serializers.ItemSerializer;


/**
 * Blocks of DefaultValueSupplier moved out unchanged, all library lambdas R8 merged into the class: kotlinx.serialization's
 * json element descriptors (16, 18, 20-24) and Compose composition-local defaults (11: foundation's
 * LocalAutofillHighlightBrush default, SolidColor(autofillHighlightColor() = 0x4DFFEB3B); 17: a `{ X.Default }` default
 * such as material3's LocalTextStyle).
 */
public final class DefaultValueSupplierRemoved {
    /**
     * Set once in the constructor; it picks the branch that invoke takes.
     */
    private final int kind;

    public DefaultValueSupplierRemoved(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind other than 11, 16 to 18 and 20 to 24 falls out of the switch to an
     * IllegalStateException that names the kind.
     */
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
            case 16:
                DescriptorKind unitKind = DescriptorKind.UNIT_KIND;
                ParameterList[] parameterLists = new ParameterList[0];
                // Checks the name and kind before building: a blank name or the CLASS kind throws
                // IllegalArgumentException.
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (unitKind.equals(DescriptorKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                // No element names are added, so the descriptor reports 0 elements and an empty
                // parameter list.
                DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                // The element count is read from the builder, so it always matches the builder's
                // names.
                return new Descriptor("kotlin.Unit", unitKind, builder.elementNames.size(), ListUtils.toList(parameterLists), builder);
            case 17:
                BlurConfig blurConfig2 = OwnerLocals.LOCAL;
                return Owners.DEFAULT;
            case 18:
                // Builds a new serializer on each call around the shared ItemSerializer instance.
                return new CollectionSerializer(ItemSerializer.INSTANCE);
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }

}
