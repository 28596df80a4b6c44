/*
 * Adapts two-argument callbacks onto a bound receiver chosen by kind: kind 0 forwards to
 * RectMapper.map, and any other kind tests one element of a serial descriptor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairAction<RectSource, RectFValues> extends Holder2 implements ContentFunction {
    public final int kind;

    public PairAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return RectMapper.map((RectMapper) this.receiver, (RectSource) obj, (RectFValues) obj2);
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int index = ((Number) obj2).intValue();
                Checks.checkParameter(serialDescriptor, "p0");
                DecoderState state = (DecoderState) this.receiver;
                boolean optional = serialDescriptor.isElementOptional(index);
                // The result is true only for an element that is required and whose descriptor is
                // nullable, and the same value is stored in the decoder state before it is
                // returned.
                boolean unmarkedNull = true;
                if (optional || !serialDescriptor.getElementDescriptor(index).isNullable()) {
                    unmarkedNull = false;
                }
                state.unmarkedNull = unmarkedNull;
                return Boolean.valueOf(unmarkedNull);
        }
    }
}
